/*
 * Derives display text from a tenant's raw fields. getShowAge and getShowHuji turn an empty age or
 * huji_address into a placeholder, and the two status getters turn decimal-second timestamps into
 * yyyy-MM-dd strings through TimeUtil, multiplying by 1000 first. Every derived getter reads the
 * raw fields each time it is called, so it always shows their current values.
 */
package com.sj33333.czwfd.bean;

import com.sj33333.czwfd.utils.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One tenant, as api/Tenant/{id} returns it. Its keys are those of TenantsBean.ListBean, so a list
 * row turned into JSON parses into it too, and it carries the same derived getters for the details
 * screen. The texts that screens compare or show through equals start empty rather than null.
 */
public class TenantInfoBean implements Serializable {
    private int id;
    private int house_id;
    /**
     * Starts at -1, as in TenantsBean.ListBean, until the JSON sets it.
     */
    private int relationship = -1;
    /**
     * Null when absent; it holds text only for relationships whose label asks for a free-text
     * relative.
     */
    private String relative;
    private String room;
    /**
     * The strings that start empty stay non-null unless the JSON explicitly sets them to null, and
     * the equals calls in the Show getters rely on that.
     */
    private String live_num = "";
    private String identity;
    private String name;
    private String nation = "";
    private String gender = "";
    private String age = "";
    private String huji_address = "";
    private String mobile = "";
    private String address;
    /**
     * Compared with 1 in getStatus_check_out; an absent status reads as 0, so a missing key counts
     * as moved out.
     */
    private int status;// 1=在租 0=退租
    /**
     * Both times are decimal strings of seconds, not numbers, so they are parsed with
     * Long.valueOf; text that is not a number throws NumberFormatException.
     */
    private String check_in_time;
    private String check_out_time;
    private String birthday;
    private String head_img_url = "";
    private String identity_front_url = "";
    private String identity_back_url = "";
    private String has_id_card = "";
    private String guardian = "";
    private String guardian_mobile = "";
    /**
     * An int flag read straight from the JSON; it is 0 when absent.
     */
    private int need_children;
    /**
     * Starts empty, so the edit form can list the children of a tenant whose JSON has none.
     */
    private List<ChildrenInfoBean> children_arr = new ArrayList<>();

    public int getId() {
        return id;
    }

    public int getHouse_id() {
        return house_id;
    }

    public int getRelationship() {
        return relationship;
    }

    public String getRelative() {
        return relative;
    }

    public String getRoom() {
        return room;
    }

    public String getLive_num() {
        return live_num;
    }

    public String getIdentity() {
        return identity;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    /**
     * Empty age shows 未设置, and "30" shows 30岁.
     */
    public String getShowAge() {
        // Called on age itself, so it needs age to be non-null.
        if (age.equals("")) {
            return "未设置";
        }
        return age + "岁";
    }

    public String getHuji_address() {
        return huji_address;
    }

    /**
     * Empty huji_address shows 未设置; any other value is shown as is.
     */
    public String getShowHuji() {
        if (huji_address.equals("")) {
            return "未设置";
        }
        return huji_address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public int getStatus() {
        return status;
    }

    public String getCheck_in_time() {
        return check_in_time;
    }

    /**
     * check_in_time (decimal seconds) as yyyy-MM-dd; empty when unset, empty or "0".
     */
    public String getStatus_check_in() {
        if (check_in_time != null && !check_in_time.equals("") && !check_in_time.equals("0")) {
            // Seconds to milliseconds: "86400" becomes 86400000, one day after the epoch, and that
            // value is formatted.
            return TimeUtil.dateToString(Long.valueOf(check_in_time) * 1000, "yyyy-MM-dd");
        }
        return "";
    }

    /**
     * check_out_time as yyyy-MM-dd under the same rules, but empty while the tenant still rents
     * (status 1).
     */
    public String getStatus_check_out() {
        // The emptiness check comes first, so a blank time returns "" whatever the status; only
        // status other than 1 with a real time formats, e.g. status 0 with "172800" gives the date
        // two days after the epoch, while status 1 with the same time gives "".
        if (check_out_time != null && !check_out_time.equals("") && !check_out_time.equals("0")) {
            if (status == 1) {
                return "";
            }
            return TimeUtil.dateToString(Long.valueOf(check_out_time) * 1000, "yyyy-MM-dd");
        }
        return "";
    }

    public String getBirthday() {
        return birthday;
    }

    public String getHead_img_url() {
        return head_img_url;
    }

    public String getIdentity_front_url() {
        return identity_front_url;
    }

    public String getIdentity_back_url() {
        return identity_back_url;
    }

    public String getHas_id_card() {
        return has_id_card;
    }

    public String getGuardian() {
        return guardian;
    }

    public String getGuardian_mobile() {
        return guardian_mobile;
    }

    public int getNeed_children() {
        return need_children;
    }

    /**
     * Returns the live list, so adding to or ticking items in it changes this tenant in place.
     */
    public List<ChildrenInfoBean> getChildren_arr() {
        return children_arr;
    }

    /**
     * Replaces the list outright; passing null removes the empty-list default.
     */
    public void setChildren_arr(List<ChildrenInfoBean> children_arr) {
        this.children_arr = children_arr;
    }
}
