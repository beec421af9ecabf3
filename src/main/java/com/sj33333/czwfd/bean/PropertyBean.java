/*
 * Holds the data of the house-owner response: total area, floor, house number and direction as
 * strings, plus five lists of photo strings for facade, property, registration, business and
 * insurance images. It has no change notification and no defaults, so any field the response omits
 * stays null. Callers must check the photo lists before iterating them. The getters return the
 * stored list object itself, so changing a returned list changes this bean.
 */
package com.sj33333.czwfd.bean;

import java.util.List;

/**
 * 接口——getHomeOwner的data
 */
public class PropertyBean {

    /**
     * The area is kept as text, so callers parse it before doing arithmetic.
     */
    private String total_square;
    private String floor;
    private String house_number;
    private String direction;
    private List<String> facade_photo;
    private List<String> property_photo;
    private List<String> registration_photo;
    private List<String> business_photo;
    private List<String> insurance_photo;

    public List<String> getInsurance_photo() {
        return insurance_photo;
    }

    public void setInsurance_photo(List<String> insurance_photo) {
        this.insurance_photo = insurance_photo;
    }

    public String getTotal_square() {
        return total_square;
    }

    public void setTotal_square(String total_square) {
        this.total_square = total_square;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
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
}
