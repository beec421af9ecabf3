/*
 * A house record read from JSON. Every field is private and most have only getters, so after
 * parsing only house_id, floor, total_square, house_number, direction and the five document-photo
 * lists can be changed. The class is Serializable so a whole house can be put into an Intent as
 * "info"; its List fields must also be serializable at runtime for that to work. Fields without an
 * initializer are null, or 0 for ints, when the reply omits them, while home_tag, home_type, lat,
 * lng, floor and total_square start as empty strings.
 */
package com.sj33333.czwfd.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One house as api/House/{id} returns it. It travels between screens as the extra "info". status 1
 * means the landlord still manages it; lend_status 0 not listed for rent, 1 listed, 2 under review, 3
 * refused. home_tag and home_type are comma-separated tag ids; unit is 0 per month, 1 per day, 2 per
 * year.
 */
public class RentInfo implements Serializable {
    private int id;
    private int house_id;
    private String address;
    /**
     * Absent from the JSON, it reads as 0, the same as "no longer managed".
     */
    private int status;
    /**
     * Defaults to 0, not listed, when the key is missing.
     */
    private int lend_status;
    private String title;
    private String mobile;
    private String remark;
    private int space;
    /**
     * Read together with unit: min_price 1000, max_price 1500 and unit 0 describe a range of 1000
     * to 1500 per month.
     */
    private int min_price;
    private int max_price;
    private int unit;
    private int is_face;
    /**
     * hall, room and toilet are the three levels of the JsonBean house-type picker; each is 0 when
     * unset.
     */
    private int hall;
    private int room;
    private int toilet;
    /**
     * An empty string means no tags; split a value such as "2,5" on commas to get tag ids 2 and 5,
     * and note that splitting "" yields one empty element, not zero.
     */
    private String home_tag = "";
    private String home_type = "";
    /**
     * Empty until the JSON sets them; an empty string cannot be parsed as a number, so check for
     * it before converting.
     */
    private String lat = "";
    private String lng = "";
    /**
     * The only photo list with no setter, so it can be changed only through the list object
     * itself.
     */
    private List<String> photo;
    private String floor = "";
    private String total_square = "";
    private String house_number;
    private String direction;
    /**
     * The setters below replace a whole list rather than adding to it; each list is null until
     * parsed or set.
     */
    private List<String> facade_photo;
    private List<String> property_photo;
    private List<String> registration_photo;
    private List<String> business_photo;
    private List<String> insurance_photo;

    public int getId() {
        return id;
    }

    public int getHouse_id() {
        return house_id;
    }

    /**
     * Lets a screen attach the record to a house id after parsing, before the object is passed on.
     */
    public void setHouse_id(int house_id) {
        this.house_id = house_id;
    }

    public String getAddress() {
        return address;
    }

    public int getStatus() {
        return status;
    }

    public int getLend_status() {
        return lend_status;
    }

    public String getTitle() {
        return title;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRemark() {
        return remark;
    }

    public int getSpace() {
        return space;
    }

    public int getMin_price() {
        return min_price;
    }

    public int getMax_price() {
        return max_price;
    }

    public int getUnit() {
        return unit;
    }

    public int getIs_face() {
        return is_face;
    }

    public int getHall() {
        return hall;
    }

    public int getRoom() {
        return room;
    }

    public int getToilet() {
        return toilet;
    }

    public String getHome_tag() {
        return home_tag;
    }

    public String getHome_type() {
        return home_type;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public List<String> getPhoto() {
        return photo;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getTotal_square() {
        return total_square;
    }

    public void setTotal_square(String total_square) {
        this.total_square = total_square;
    }

    public String getHouse_number() {
        return house_number;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public List<String> getFacade_photo() {
        return facade_photo;
    }

    public void setFacade_photo(List<String> facade_photo) {
        this.facade_photo = facade_photo;
    }

    public List<String> getProperty_photo() {
        return property_photo;
    }

    public void setProperty_photo(List<String> property_photo) {
        this.property_photo = property_photo;
    }

    public List<String> getRegistration_photo() {
        return registration_photo;
    }

    public void setRegistration_photo(List<String> registration_photo) {
        this.registration_photo = registration_photo;
    }

    public List<String> getBusiness_photo() {
        return business_photo;
    }

    public void setBusiness_photo(List<String> business_photo) {
        this.business_photo = business_photo;
    }

    public List<String> getInsurance_photo() {
        return insurance_photo;
    }

    public void setInsurance_photo(List<String> insurance_photo) {
        this.insurance_photo = insurance_photo;
    }
}
