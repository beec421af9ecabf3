/*
 * Holds a page of tenant records: a count and a list of nested ListBean entries, each with the
 * tenant's identity, house, landlord and timing data. Besides plain getters, ListBean derives
 * display strings from its raw fields: check-in, check-out and status times, a status label, a
 * name with a gender suffix, age and household-address text, and the phone number to show.
 * Timestamps arrive as seconds and are scaled to milliseconds before TimeUtil.dateToString formats
 * them as yyyy-MM-dd. Each entry stores three click listeners for bound views to use.
 */
package com.sj33333.czwfd.bean;

import android.view.View;

import com.sj33333.czwfd.utils.TimeUtil;

import java.util.List;

public class TenantsBean {

    /**
     * count is set independently of list and is not checked against the list's size.
     */
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    private List<ListBean> list;

    /**
     * This nested ListBean is a different type from com.sj33333.czwfd.bean.ListBean; references to
     * ListBean inside TenantsBean resolve to this one.
     */
    public static class ListBean {

        /**
         * The exit-rent, modify and open-picture listeners are stored as given and never created
         * here, so each stays null until set.
         */
        private View.OnClickListener onclickExitRent;
        private View.OnClickListener onclickModify;
        private View.OnClickListener onclickOpenPic;
        private int id;
        /**
         * relationship stays -1 for any record whose data never set it.
         */
        private int relationship = -1;
        private String relationship_text;
        private String identity;
        private String name;
        /**
         * gender starts as "" so getNameGender can call equals on it before any value is set;
         * setting it to null would make that call throw.
         */
        private String gender = "";
        private String age;
        private String showAge;
        private String nation;
        private String huji_address;
        private String showHuji;
        private String nameGender;
        private String head_img;
        private String identity_front;
        private String identity_front_url;
        private String identity_back;
        private String identity_back_url;
        private String mobile;
        private int house_id;
        private int landlord_id;
        private String room;
        private String live_num;
        private String check_in_time;
        private String check_out_time;
        /**
         * Both times are in seconds. getStatus_time multiplies them by 1000 before formatting, and
         * 0 means there is no time to show.
         */
        private long create_time;
        private long update_time;
        private int sort;
        private int status;// 1=在租 0=退租
        private String address;
        private String landlord_name;
        private String landlord_mobile;
        private String head_img_url;
        private String birthday;// 生日
        private int need_children;//1 需要填写小孩
        private List<ChildrenInfoBean> children_arr;
        /**
         * These three fields start as "" rather than null, because getStatus_moblie calls equals
         * on has_id_card.
         */
        private String has_id_card = "";//是否有身份证
        private String guardian = "";//监护人姓名
        private String guardian_mobile = "";//监护人电话
        private String relative;

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        /**
         * Chooses the time by status: 1 formats create_time and 0 formats update_time, each only
         * when it is nonzero. Any other status, or a zero time, gives "". For example, a
         * create_time of 86400 becomes 86400000 ms before formatting.
         */
        public String getStatus_time() {
            if (status == 1) {
                if (create_time != 0) {
                    return TimeUtil.dateToString(create_time * 1000, "yyyy-MM-dd");
                }
            } else if (status == 0) {
                if (update_time != 0) {
                    return TimeUtil.dateToString(update_time * 1000, "yyyy-MM-dd");
                }
            }
            return "";
        }

        /**
         * Returns guardian_mobile only when has_id_card is exactly "1"; any other value, including
         * the default "", returns mobile.
         */
        public String getStatus_moblie() {
            if (has_id_card.equals("1")) {
                return guardian_mobile;
            }
            return mobile;
        }

        /**
         * Gives the label that goes with getStatus_time, using the same status cases: 1 and 0 get
         * their labels, and any other status gives "".
         */
        public String getStatus_timeTile() {
            if (status == 1) {
                return "在租时间：";
            } else if (status == 0) {
                return "退租时间：";
            }
            return "";
        }


        /**
         * check_out_time is a string of seconds; null, "" and "0" give "". While status is 1 the
         * check-out time is hidden even if set. Otherwise Long.valueOf parses the string, so a
         * non-numeric value throws NumberFormatException. "120" becomes 120000 ms before
         * formatting.
         */
        public String getStatus_check_out() {
            if (check_out_time != null && !check_out_time.equals("") && !check_out_time.equals("0")) {
                if (status == 1) {
                    return "";
                }
                return TimeUtil.dateToString(Long.valueOf(check_out_time) * 1000, "yyyy-MM-dd");
            }
            return "";
        }

        /**
         * Parses the same way as getStatus_check_out but without the status check, so a check-in
         * time shows for any status.
         */
        public String getStatus_check_in() {
            if (check_in_time != null && !check_in_time.equals("") && !check_in_time.equals("0")) {
                return TimeUtil.dateToString(Long.valueOf(check_in_time) * 1000, "yyyy-MM-dd");
            }
            return "";
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGender() {
            return gender;
        }

        public int getRelationship() {
            return relationship;
        }

        public void setRelationship(int relationship) {
            this.relationship = relationship;
        }

        public String getRelative() {
            return relative;
        }

        public void setRelative(String relative) {
            this.relative = relative;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getAge() {
            return age;
        }

        /**
         * age has no default, so it must be set before this is called. "" gives "未设置" and "25"
         * gives "25岁".
         */
        public String getShowAge() {
            if (age.equals("")) {
                return "未设置";
            }
            return age + "岁";
        }

        public void setShowAge(String showAge) {
            this.showAge = showAge;
        }

        /**
         * huji_address has no default and must be non-null here. "" shows "未设置", and any other
         * value is returned as it is.
         */
        public String getShowHuji() {
            if (huji_address.equals("")) {
                return "未设置";
            }
            return huji_address;
        }

        public void setNameGender(String nameGender) {
            this.nameGender = nameGender;
        }

        /**
         * Appends the gender in brackets: "1" adds (男), "2" adds (女), and any other value returns
         * the name alone.
         */
        public String getNameGender() {
            if (gender.equals("1")) {
                return name + "(男)";
            } else if (gender.equals("2")) {
                return name + "(女)";
            } else {
                return name;
            }
        }

        public void setShowHuji(String showHuji) {
            this.showHuji = showHuji;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getHuji_address() {
            return huji_address;
        }

        public void setHuji_address(String huji_address) {
            this.huji_address = huji_address;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getIdentity_front() {
            return identity_front;
        }

        public void setIdentity_front(String identity_front) {
            this.identity_front = identity_front;
        }

        public String getIdentity_back() {
            return identity_back;
        }

        public void setIdentity_back(String identity_back) {
            this.identity_back = identity_back;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getHouse_id() {
            return house_id;
        }

        public void setHouse_id(int house_id) {
            this.house_id = house_id;
        }

        public int getLandlord_id() {
            return landlord_id;
        }

        public void setLandlord_id(int landlord_id) {
            this.landlord_id = landlord_id;
        }

        public String getRoom() {
            return room;
        }

        public String getRelationship_text() {
            return relationship_text;
        }

        public void setRelationship_text(String relationship_text) {
            this.relationship_text = relationship_text;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        public String getLive_num() {
            return live_num;
        }

        public void setLive_num(String live_num) {
            this.live_num = live_num;
        }

        public String getCheck_in_time() {
            return check_in_time;
        }

        public void setCheck_in_time(String check_in_time) {
            this.check_in_time = check_in_time;
        }

        public String getCheck_out_time() {
            return check_out_time;
        }

        public void setCheck_out_time(String check_out_time) {
            this.check_out_time = check_out_time;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLandlord_name() {
            return landlord_name;
        }

        public void setLandlord_name(String landlord_name) {
            this.landlord_name = landlord_name;
        }

        public String getLandlord_mobile() {
            return landlord_mobile;
        }

        public void setLandlord_mobile(String landlord_mobile) {
            this.landlord_mobile = landlord_mobile;
        }

        public String getHead_img_url() {
            return head_img_url;
        }

        public void setHead_img_url(String head_img_url) {
            this.head_img_url = head_img_url;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        /**
         * need_children and children_arr are stored separately, and nothing here checks one
         * against the other.
         */
        public int getNeed_children() {
            return need_children;
        }

        public void setNeed_children(int need_children) {
            this.need_children = need_children;
        }

        public List<ChildrenInfoBean> getChildren_arr() {
            return children_arr;
        }

        public void setChildren_arr(List<ChildrenInfoBean> children_arr) {
            this.children_arr = children_arr;
        }

        public String getIdentity_front_url() {
            return identity_front_url;
        }

        public void setIdentity_front_url(String identity_front_url) {
            this.identity_front_url = identity_front_url;
        }

        public String getIdentity_back_url() {
            return identity_back_url;
        }

        public void setIdentity_back_url(String identity_back_url) {
            this.identity_back_url = identity_back_url;
        }

        public View.OnClickListener getOnclickExitRent() {
            return onclickExitRent;
        }

        public void setOnclickExitRent(View.OnClickListener onclickExitRent) {
            this.onclickExitRent = onclickExitRent;
        }

        public View.OnClickListener getOnclickModify() {
            return onclickModify;
        }

        public void setOnclickModify(View.OnClickListener onclickModify) {
            this.onclickModify = onclickModify;
        }

        public View.OnClickListener getOnclickOpenPic() {
            return onclickOpenPic;
        }

        public void setOnclickOpenPic(View.OnClickListener onclickOpenPic) {
            this.onclickOpenPic = onclickOpenPic;
        }

        public String getHas_id_card() {
            return has_id_card;
        }

        /**
         * Setting has_id_card to null would make getStatus_moblie throw, because it calls equals
         * on this value.
         */
        public void setHas_id_card(String has_id_card) {
            this.has_id_card = has_id_card;
        }

        public String getGuardian() {
            return guardian;
        }

        public void setGuardian(String guardian) {
            this.guardian = guardian;
        }

        public String getGuardian_mobile() {
            return guardian_mobile;
        }

        public void setGuardian_mobile(String guardian_mobile) {
            this.guardian_mobile = guardian_mobile;
        }
    }
}
