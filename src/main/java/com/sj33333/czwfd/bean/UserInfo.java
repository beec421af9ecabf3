/*
 * Holds the account data and menu settings from one reply. Fields without a default are null, or 0
 * for ints, when the reply omits them.
 */
package com.sj33333.czwfd.bean;

import java.util.List;

/**
 * The logged-in landlord, as api/Index returns it. role -1 means the account was cleared.
 * low_score "1" shows low_score_msg on the menu; czw_self_registration "0" means self-registration
 * is off.
 */
public class UserInfo {
    /**
     * An absent role also reads as 0, so -1 must be sent explicitly to mark a cleared account.
     */
    private int role;
    private String name;
    private String mobile;
    private int area_id;
    /**
     * Both flags start empty, so a missing key equals neither "1" nor "0"; a comparison against
     * "1" then does not show the message, and one against "0" does not count self-registration as
     * off.
     */
    private String low_score = "";
    private String low_score_msg;
    private String czw_self_registration = "";
    /**
     * Null when absent; each entry still needs setWidth before it is shown as a tile.
     */
    private List<FunctionArrBean> function_arr;
    private String token;

    public int getRole() {
        return role;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public int getArea_id() {
        return area_id;
    }

    public String getLow_score() {
        return low_score;
    }

    public String getLow_score_msg() {
        return low_score_msg;
    }

    public String getCzw_self_registration() {
        return czw_self_registration;
    }

    public List<FunctionArrBean> getFunction_arr() {
        return function_arr;
    }

    public String getToken() {
        return token;
    }
}
