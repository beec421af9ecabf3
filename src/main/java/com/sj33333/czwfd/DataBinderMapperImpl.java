/*
 * Turns layout resource ids and view tags into typed binding objects for this app's 57 bindable
 * layouts. Resource ids from R.layout are first mapped to compact internal ids, 1 to 57.
 * getDataBinder then splits those ids into blocks of 50 and hands each block to one of two switch
 * helpers. Each helper checks the root view's tag against the exact expected string before it
 * builds the matching BindingImpl. Two lazily loaded holder classes answer the reverse questions:
 * tag string to layout resource id, and numeric property id to property name. The library's base
 * adapter mapper is reported as the only dependency.
 */
package com.sj33333.czwfd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj33333.czwfd.databinding.ActivityAddTenantBindingImpl;
import com.sj33333.czwfd.databinding.ActivityChildrenBindingImpl;
import com.sj33333.czwfd.databinding.ActivityDetailsBindingImpl;
import com.sj33333.czwfd.databinding.ActivityFilepickerBindingImpl;
import com.sj33333.czwfd.databinding.ActivityFloorTenantBindingImpl;
import com.sj33333.czwfd.databinding.ActivityForgotPwdBindingImpl;
import com.sj33333.czwfd.databinding.ActivityGridDetailsBindingImpl;
import com.sj33333.czwfd.databinding.ActivityGridEvaluatelandlordsBindingImpl;
import com.sj33333.czwfd.databinding.ActivityGridLandlordsBindingImpl;
import com.sj33333.czwfd.databinding.ActivityGridMainBindingImpl;
import com.sj33333.czwfd.databinding.ActivityGridMsgBindingImpl;
import com.sj33333.czwfd.databinding.ActivityGridOnrentTenantBindingImpl;
import com.sj33333.czwfd.databinding.ActivityGridRentBindingImpl;
import com.sj33333.czwfd.databinding.ActivityGridRentDetailsBindingImpl;
import com.sj33333.czwfd.databinding.ActivityGridTenantBindingImpl;
import com.sj33333.czwfd.databinding.ActivityLandlordInfoBindingImpl;
import com.sj33333.czwfd.databinding.ActivityLoginBindingImpl;
import com.sj33333.czwfd.databinding.ActivityMainBindingImpl;
import com.sj33333.czwfd.databinding.ActivityMenu2BindingImpl;
import com.sj33333.czwfd.databinding.ActivityMenuBindingImpl;
import com.sj33333.czwfd.databinding.ActivityModifyTenantBindingImpl;
import com.sj33333.czwfd.databinding.ActivityPictureBindingImpl;
import com.sj33333.czwfd.databinding.ActivityRoominfoBindingImpl;
import com.sj33333.czwfd.databinding.ActivityTenantBindingImpl;
import com.sj33333.czwfd.databinding.ActivityTenantInfoBindingImpl;
import com.sj33333.czwfd.databinding.ActivityTenantManageBindingImpl;
import com.sj33333.czwfd.databinding.ActivityTenantRecordBindingImpl;
import com.sj33333.czwfd.databinding.ActivityWebBindingImpl;
import com.sj33333.czwfd.databinding.FragmentHousePropertyBindingImpl;
import com.sj33333.czwfd.databinding.FragmentLandlord2BindingImpl;
import com.sj33333.czwfd.databinding.FragmentLandlordInfoBindingImpl;
import com.sj33333.czwfd.databinding.FragmentManageFloorBindingImpl;
import com.sj33333.czwfd.databinding.FragmentManageTenantBindingImpl;
import com.sj33333.czwfd.databinding.FragmentSelfBindingImpl;
import com.sj33333.czwfd.databinding.FragmentTenantBindingImpl;
import com.sj33333.czwfd.databinding.ItemChildrenSelectBindingImpl;
import com.sj33333.czwfd.databinding.ItemFloorAddBindingImpl;
import com.sj33333.czwfd.databinding.ItemFloorBindingImpl;
import com.sj33333.czwfd.databinding.ItemFloorRoomBindingImpl;
import com.sj33333.czwfd.databinding.ItemFloorTenant2BindingImpl;
import com.sj33333.czwfd.databinding.ItemFloorTenantBindingImpl;
import com.sj33333.czwfd.databinding.ItemGridHouseinfoBindingImpl;
import com.sj33333.czwfd.databinding.ItemGridLandlordBindingImpl;
import com.sj33333.czwfd.databinding.ItemGridMsgBindingImpl;
import com.sj33333.czwfd.databinding.ItemGridOnrentTenantBindingImpl;
import com.sj33333.czwfd.databinding.ItemGridTenantBindingImpl;
import com.sj33333.czwfd.databinding.ItemHouseBindingImpl;
import com.sj33333.czwfd.databinding.ItemHousePropertBindingImpl;
import com.sj33333.czwfd.databinding.ItemMenuArrBindingImpl;
import com.sj33333.czwfd.databinding.ItemRoominfoBindingImpl;
import com.sj33333.czwfd.databinding.ItemRoominfoHometypeBindingImpl;
import com.sj33333.czwfd.databinding.ItemRoominfoPicBindingImpl;
import com.sj33333.czwfd.databinding.ItemTenantRecordBindingImpl;
import com.sj33333.czwfd.databinding.LayoutHead2BindingImpl;
import com.sj33333.czwfd.databinding.LayoutHead3BindingImpl;
import com.sj33333.czwfd.databinding.LayoutHeadBindingImpl;
import com.sj33333.czwfd.databinding.LayoutHeadWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder reads 0 as "not a layout of this mapper". Each constant must stay unique and
   * within 1 to 57, and must match a case in one of the two helper switches.
   */
  private static final int LAYOUT_ACTIVITYADDTENANT = 1;

  private static final int LAYOUT_ACTIVITYCHILDREN = 2;

  private static final int LAYOUT_ACTIVITYDETAILS = 3;

  private static final int LAYOUT_ACTIVITYFILEPICKER = 4;

  private static final int LAYOUT_ACTIVITYFLOORTENANT = 5;

  private static final int LAYOUT_ACTIVITYFORGOTPWD = 6;

  private static final int LAYOUT_ACTIVITYGRIDDETAILS = 7;

  private static final int LAYOUT_ACTIVITYGRIDEVALUATELANDLORDS = 8;

  private static final int LAYOUT_ACTIVITYGRIDLANDLORDS = 9;

  private static final int LAYOUT_ACTIVITYGRIDMAIN = 10;

  private static final int LAYOUT_ACTIVITYGRIDMSG = 11;

  private static final int LAYOUT_ACTIVITYGRIDONRENTTENANT = 12;

  private static final int LAYOUT_ACTIVITYGRIDRENT = 13;

  private static final int LAYOUT_ACTIVITYGRIDRENTDETAILS = 14;

  private static final int LAYOUT_ACTIVITYGRIDTENANT = 15;

  private static final int LAYOUT_ACTIVITYLANDLORDINFO = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMENU = 19;

  private static final int LAYOUT_ACTIVITYMENU2 = 20;

  private static final int LAYOUT_ACTIVITYMODIFYTENANT = 21;

  private static final int LAYOUT_ACTIVITYPICTURE = 22;

  private static final int LAYOUT_ACTIVITYROOMINFO = 23;

  private static final int LAYOUT_ACTIVITYTENANT = 24;

  private static final int LAYOUT_ACTIVITYTENANTINFO = 25;

  private static final int LAYOUT_ACTIVITYTENANTMANAGE = 26;

  private static final int LAYOUT_ACTIVITYTENANTRECORD = 27;

  private static final int LAYOUT_ACTIVITYWEB = 28;

  /**
   * Values 29 to 35 are fragment layouts; they are numbered and dispatched exactly like the
   * activity layouts before them.
   */
  private static final int LAYOUT_FRAGMENTHOUSEPROPERTY = 29;

  private static final int LAYOUT_FRAGMENTLANDLORD2 = 30;

  private static final int LAYOUT_FRAGMENTLANDLORDINFO = 31;

  private static final int LAYOUT_FRAGMENTMANAGEFLOOR = 32;

  private static final int LAYOUT_FRAGMENTMANAGETENANT = 33;

  private static final int LAYOUT_FRAGMENTSELF = 34;

  private static final int LAYOUT_FRAGMENTTENANT = 35;

  private static final int LAYOUT_ITEMCHILDRENSELECT = 36;

  private static final int LAYOUT_ITEMFLOOR = 37;

  private static final int LAYOUT_ITEMFLOORADD = 38;

  private static final int LAYOUT_ITEMFLOORROOM = 39;

  private static final int LAYOUT_ITEMFLOORTENANT = 40;

  private static final int LAYOUT_ITEMFLOORTENANT2 = 41;

  private static final int LAYOUT_ITEMGRIDHOUSEINFO = 42;

  private static final int LAYOUT_ITEMGRIDLANDLORD = 43;

  private static final int LAYOUT_ITEMGRIDMSG = 44;

  private static final int LAYOUT_ITEMGRIDONRENTTENANT = 45;

  private static final int LAYOUT_ITEMGRIDTENANT = 46;

  private static final int LAYOUT_ITEMHOUSE = 47;

  private static final int LAYOUT_ITEMHOUSEPROPERT = 48;

  private static final int LAYOUT_ITEMMENUARR = 49;

  /**
   * 50 is the last id the first helper handles: (50 - 1) / 50 = 0, so getDataBinder routes it to
   * internalGetViewDataBinding0. Renumbering across this boundary means moving the matching case
   * to the other helper.
   */
  private static final int LAYOUT_ITEMROOMINFO = 50;

  /**
   * 51 is the first id of the second block: (51 - 1) / 50 = 1, so it and every id up to 57 go to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMROOMINFOHOMETYPE = 51;

  private static final int LAYOUT_ITEMROOMINFOPIC = 52;

  private static final int LAYOUT_ITEMTENANTRECORD = 53;

  private static final int LAYOUT_LAYOUTHEAD = 54;

  private static final int LAYOUT_LAYOUTHEAD2 = 55;

  private static final int LAYOUT_LAYOUTHEAD3 = 56;

  private static final int LAYOUT_LAYOUTHEADWEB = 57;

  /**
   * Capacity 57 matches the number of put calls below, so the array needs no growth while the
   * static block fills it. This field is declared above the static block on purpose: Java runs
   * static initializers in source order, so the array already exists when the block starts calling
   * put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Keys are the R.layout values and the values are the internal ids. Any layout left out of
    // this block returns 0 from the lookup, and getDataBinder then returns null for it instead of
    // throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_tenant, LAYOUT_ACTIVITYADDTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_children, LAYOUT_ACTIVITYCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filepicker, LAYOUT_ACTIVITYFILEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_floor_tenant, LAYOUT_ACTIVITYFLOORTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pwd, LAYOUT_ACTIVITYFORGOTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid_details, LAYOUT_ACTIVITYGRIDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid_evaluatelandlords, LAYOUT_ACTIVITYGRIDEVALUATELANDLORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid_landlords, LAYOUT_ACTIVITYGRIDLANDLORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid_main, LAYOUT_ACTIVITYGRIDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid_msg, LAYOUT_ACTIVITYGRIDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid_onrent_tenant, LAYOUT_ACTIVITYGRIDONRENTTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid_rent, LAYOUT_ACTIVITYGRIDRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid_rent_details, LAYOUT_ACTIVITYGRIDRENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid_tenant, LAYOUT_ACTIVITYGRIDTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landlord_info, LAYOUT_ACTIVITYLANDLORDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu2, LAYOUT_ACTIVITYMENU2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_tenant, LAYOUT_ACTIVITYMODIFYTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture, LAYOUT_ACTIVITYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roominfo, LAYOUT_ACTIVITYROOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tenant, LAYOUT_ACTIVITYTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tenant_info, LAYOUT_ACTIVITYTENANTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tenant_manage, LAYOUT_ACTIVITYTENANTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tenant_record, LAYOUT_ACTIVITYTENANTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_house_property, LAYOUT_FRAGMENTHOUSEPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landlord2, LAYOUT_FRAGMENTLANDLORD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landlord_info, LAYOUT_FRAGMENTLANDLORDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_floor, LAYOUT_FRAGMENTMANAGEFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_tenant, LAYOUT_FRAGMENTMANAGETENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self, LAYOUT_FRAGMENTSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tenant, LAYOUT_FRAGMENTTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_children_select, LAYOUT_ITEMCHILDRENSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floor, LAYOUT_ITEMFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floor_add, LAYOUT_ITEMFLOORADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floor_room, LAYOUT_ITEMFLOORROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floor_tenant, LAYOUT_ITEMFLOORTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floor_tenant2, LAYOUT_ITEMFLOORTENANT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_houseinfo, LAYOUT_ITEMGRIDHOUSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_landlord, LAYOUT_ITEMGRIDLANDLORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_msg, LAYOUT_ITEMGRIDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_onrent_tenant, LAYOUT_ITEMGRIDONRENTTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_tenant, LAYOUT_ITEMGRIDTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_house, LAYOUT_ITEMHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_house_propert, LAYOUT_ITEMHOUSEPROPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_arr, LAYOUT_ITEMMENUARR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_roominfo, LAYOUT_ITEMROOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_roominfo_hometype, LAYOUT_ITEMROOMINFOHOMETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_roominfo_pic, LAYOUT_ITEMROOMINFOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tenant_record, LAYOUT_ITEMTENANTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head, LAYOUT_LAYOUTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head2, LAYOUT_LAYOUTHEAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head3, LAYOUT_LAYOUTHEAD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_web, LAYOUT_LAYOUTHEADWEB);
  }

  /**
   * Builds the binding for internal ids 1 to 50. component and view go to the chosen BindingImpl
   * constructor unchanged. tag is the root view's tag, which the caller has already checked is not
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case accepts exactly one tag string. The literal is the receiver of equals, so a tag
    // that is not a String, or even a null tag, simply fails the comparison instead of throwing a
    // NullPointerException.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDTENANT: {
        // The tag must equal "layout/activity_add_tenant_0" character for character. This is the
        // same key InnerLayoutIdLookup maps back to R.layout.activity_add_tenant, so the two
        // tables have to change together.
        if ("layout/activity_add_tenant_0".equals(tag)) {
          return new ActivityAddTenantBindingImpl(component, view);
        }
        // If the layout id matches but the tag does not, the view was not built from this layout,
        // so the call fails loudly with the tag it got. Returning null here would look like
        // "unknown layout" to the caller.
        throw new IllegalArgumentException("The tag for activity_add_tenant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHILDREN: {
        if ("layout/activity_children_0".equals(tag)) {
          return new ActivityChildrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_children is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILS: {
        if ("layout/activity_details_0".equals(tag)) {
          return new ActivityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEPICKER: {
        if ("layout/activity_filepicker_0".equals(tag)) {
          return new ActivityFilepickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filepicker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLOORTENANT: {
        if ("layout/activity_floor_tenant_0".equals(tag)) {
          return new ActivityFloorTenantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_floor_tenant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPWD: {
        if ("layout/activity_forgot_pwd_0".equals(tag)) {
          return new ActivityForgotPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRIDDETAILS: {
        if ("layout/activity_grid_details_0".equals(tag)) {
          return new ActivityGridDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grid_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRIDEVALUATELANDLORDS: {
        if ("layout/activity_grid_evaluatelandlords_0".equals(tag)) {
          return new ActivityGridEvaluatelandlordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grid_evaluatelandlords is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRIDLANDLORDS: {
        if ("layout/activity_grid_landlords_0".equals(tag)) {
          return new ActivityGridLandlordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grid_landlords is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRIDMAIN: {
        if ("layout/activity_grid_main_0".equals(tag)) {
          return new ActivityGridMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grid_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRIDMSG: {
        if ("layout/activity_grid_msg_0".equals(tag)) {
          return new ActivityGridMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grid_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRIDONRENTTENANT: {
        if ("layout/activity_grid_onrent_tenant_0".equals(tag)) {
          return new ActivityGridOnrentTenantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grid_onrent_tenant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRIDRENT: {
        if ("layout/activity_grid_rent_0".equals(tag)) {
          return new ActivityGridRentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grid_rent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRIDRENTDETAILS: {
        if ("layout/activity_grid_rent_details_0".equals(tag)) {
          return new ActivityGridRentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grid_rent_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRIDTENANT: {
        if ("layout/activity_grid_tenant_0".equals(tag)) {
          return new ActivityGridTenantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grid_tenant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANDLORDINFO: {
        if ("layout/activity_landlord_info_0".equals(tag)) {
          return new ActivityLandlordInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landlord_info is invalid. Received: " + tag);
      }
      // Worked example: a view inflated from activity_login with tag "layout/activity_login_0"
      // arrives as internal id 17. This case matches it and returns a new
      // ActivityLoginBindingImpl; any other tag throws.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMENU: {
        if ("layout/activity_menu_0".equals(tag)) {
          return new ActivityMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMENU2: {
        if ("layout/activity_menu2_0".equals(tag)) {
          return new ActivityMenu2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_menu2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYTENANT: {
        if ("layout/activity_modify_tenant_0".equals(tag)) {
          return new ActivityModifyTenantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_tenant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTURE: {
        if ("layout/activity_picture_0".equals(tag)) {
          return new ActivityPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMINFO: {
        if ("layout/activity_roominfo_0".equals(tag)) {
          return new ActivityRoominfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roominfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTENANT: {
        if ("layout/activity_tenant_0".equals(tag)) {
          return new ActivityTenantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tenant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTENANTINFO: {
        if ("layout/activity_tenant_info_0".equals(tag)) {
          return new ActivityTenantInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tenant_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTENANTMANAGE: {
        if ("layout/activity_tenant_manage_0".equals(tag)) {
          return new ActivityTenantManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tenant_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTENANTRECORD: {
        if ("layout/activity_tenant_record_0".equals(tag)) {
          return new ActivityTenantRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tenant_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // Fragment layouts follow the same rule as activities: one exact tag per internal id, and an
      // IllegalArgumentException when it doesn't match.
      case  LAYOUT_FRAGMENTHOUSEPROPERTY: {
        if ("layout/fragment_house_property_0".equals(tag)) {
          return new FragmentHousePropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_property is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDLORD2: {
        if ("layout/fragment_landlord2_0".equals(tag)) {
          return new FragmentLandlord2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landlord2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDLORDINFO: {
        if ("layout/fragment_landlord_info_0".equals(tag)) {
          return new FragmentLandlordInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landlord_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEFLOOR: {
        if ("layout/fragment_manage_floor_0".equals(tag)) {
          return new FragmentManageFloorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_floor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGETENANT: {
        if ("layout/fragment_manage_tenant_0".equals(tag)) {
          return new FragmentManageTenantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_tenant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELF: {
        if ("layout/fragment_self_0".equals(tag)) {
          return new FragmentSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTENANT: {
        if ("layout/fragment_tenant_0".equals(tag)) {
          return new FragmentTenantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tenant is invalid. Received: " + tag);
      }
      // Item layouts, 36 to 50 in this helper, are checked the same way. The same code runs for
      // every inflated item row, so a wrong tag fails on the first row built.
      case  LAYOUT_ITEMCHILDRENSELECT: {
        if ("layout/item_children_select_0".equals(tag)) {
          return new ItemChildrenSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_children_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOOR: {
        if ("layout/item_floor_0".equals(tag)) {
          return new ItemFloorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOORADD: {
        if ("layout/item_floor_add_0".equals(tag)) {
          return new ItemFloorAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOORROOM: {
        if ("layout/item_floor_room_0".equals(tag)) {
          return new ItemFloorRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOORTENANT: {
        if ("layout/item_floor_tenant_0".equals(tag)) {
          return new ItemFloorTenantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_tenant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOORTENANT2: {
        if ("layout/item_floor_tenant2_0".equals(tag)) {
          return new ItemFloorTenant2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_tenant2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDHOUSEINFO: {
        if ("layout/item_grid_houseinfo_0".equals(tag)) {
          return new ItemGridHouseinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_houseinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDLANDLORD: {
        if ("layout/item_grid_landlord_0".equals(tag)) {
          return new ItemGridLandlordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_landlord is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDMSG: {
        if ("layout/item_grid_msg_0".equals(tag)) {
          return new ItemGridMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDONRENTTENANT: {
        if ("layout/item_grid_onrent_tenant_0".equals(tag)) {
          return new ItemGridOnrentTenantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_onrent_tenant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDTENANT: {
        if ("layout/item_grid_tenant_0".equals(tag)) {
          return new ItemGridTenantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_tenant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOUSE: {
        if ("layout/item_house_0".equals(tag)) {
          return new ItemHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOUSEPROPERT: {
        if ("layout/item_house_propert_0".equals(tag)) {
          return new ItemHousePropertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_propert is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUARR: {
        if ("layout/item_menu_arr_0".equals(tag)) {
          return new ItemMenuArrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_arr is invalid. Received: " + tag);
      }
      // Last case of this helper (id 50). Its successor, item_roominfo_hometype (51), is handled
      // in internalGetViewDataBinding1 because of the divide-by-50 dispatch.
      case  LAYOUT_ITEMROOMINFO: {
        if ("layout/item_roominfo_0".equals(tag)) {
          return new ItemRoominfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_roominfo is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case here. getDataBinder sends this helper only ids
    // 1 to 50, and each of them has a case, so on that path the method either returns a binding or
    // throws.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 57. It follows the same tag-check-then-construct
   * pattern as internalGetViewDataBinding0 and expects the same non-null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked example: R.layout.item_roominfo_hometype maps to 51, and (51 - 1) / 50 = 1 routes
      // it here. The tag "layout/item_roominfo_hometype_0" then yields an
      // ItemRoominfoHometypeBindingImpl.
      case  LAYOUT_ITEMROOMINFOHOMETYPE: {
        if ("layout/item_roominfo_hometype_0".equals(tag)) {
          return new ItemRoominfoHometypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_roominfo_hometype is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROOMINFOPIC: {
        if ("layout/item_roominfo_pic_0".equals(tag)) {
          return new ItemRoominfoPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_roominfo_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTENANTRECORD: {
        if ("layout/item_tenant_record_0".equals(tag)) {
          return new ItemTenantRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tenant_record is invalid. Received: " + tag);
      }
      // The header layouts (54 to 57) are handled in this helper like any other layout; each of
      // them still needs its own exact tag.
      case  LAYOUT_LAYOUTHEAD: {
        if ("layout/layout_head_0".equals(tag)) {
          return new LayoutHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEAD2: {
        if ("layout/layout_head2_0".equals(tag)) {
          return new LayoutHead2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_head2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEAD3: {
        if ("layout/layout_head3_0".equals(tag)) {
          return new LayoutHead3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_head3 is invalid. Received: " + tag);
      }
      // Highest internal id, 57: (57 - 1) / 50 = 1, so it stays in this helper's range.
      case  LAYOUT_LAYOUTHEADWEB: {
        if ("layout/layout_head_web_0".equals(tag)) {
          return new LayoutHeadWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_head_web is invalid. Received: " + tag);
      }
    }
    // Only an id outside 51 to 57 reaches this line; getDataBinder never passes such an id here.
    return null;
  }

  /**
   * Entry point for a single root view. The result is null when layoutId is not one of this
   * mapper's layouts; it throws when the layout is known but the tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id into the compact 1 to 57 range. Any resource id missing from the
    // table comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means "not ours", so the method skips the tag check and returns null. That lets a
    // caller try other mappers, such as the one from collectDependencies, without an exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so it fails here before
      // either helper is called. A wrong but non-null tag fails later, inside the helper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the ids into blocks of 50, one helper per block. Trace for activity_login: internal
      // id 17, (17 - 1) / 50 = 0, so case 0 calls internalGetViewDataBinding0. For id 57, (57 - 1)
      // / 50 = 1. With ids capped at 57 only the two cases below can occur.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown. With known ids, both switch cases return, and their
    // helpers either return a binding or throw.
    return null;
  }

  /**
   * Variant for a layout whose content is given as several root views. Only the first view's tag
   * is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view whose tag could be read, so it returns null before
    // views[0] could fail.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-internal id table as the single-view getDataBinder; 0 again means
    // the layout is not one of this mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for a known layout with a tagged first view the method falls
      // through to the null below. The only way it ends differently is the missing-tag exception
      // above.
      switch((localizedLayoutId-1)/50) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup: takes a root view's tag string and returns the R.layout id it was inflated
   * from. The result is 0 for a null tag and for any tag not in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check returns 0 before the holder class is touched, so a null tag neither loads
    // InnerLayoutIdLookup nor queries the map.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block, so the 57 string
    // keys are built only when a tag lookup is first needed. Example: "layout/item_floor_0"
    // returns R.layout.item_floor.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown key; that null is turned into 0 so the unboxing to
    // int cannot throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric property id to its name through InnerBrLookup, for example 2 to "title" and 25
   * to "user". Ids outside 0 to 25 get null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one relies on. A fresh list holding one new base adapter mapper from
   * the data binding library is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper is added so the binding framework can consult it alongside this
    // one. Its lookups cover that library's bindings, not the layouts listed here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the property-name table. Its static block runs the first time sKeys is read,
   * which in this file happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keys are dense integers from 0 up, so a SparseArray avoids boxing them. Each name must keep
     * the number the rest of the program uses for that property, or convertBrIdToString would
     * report the wrong name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 is paired with "_all" rather than with a single property; every other id up to 25
      // names one property.
      sKeys.put(0, "_all");
      sKeys.put(1, "select");
      sKeys.put(2, "title");
      sKeys.put(3, "setting");
      sKeys.put(4, "menu_landlordsCount");
      sKeys.put(5, "itemHouse");
      sKeys.put(6, "rightView");
      sKeys.put(7, "floor");
      sKeys.put(8, "headData");
      sKeys.put(9, "selected");
      sKeys.put(10, "tenant");
      sKeys.put(11, "info");
      sKeys.put(12, "iv_more");
      sKeys.put(13, "arr");
      sKeys.put(14, "tv_right");
      sKeys.put(15, "menu_rentCount");
      sKeys.put(16, "storey");
      sKeys.put(17, "childrenInfo");
      sKeys.put(18, "room");
      sKeys.put(19, "txt");
      sKeys.put(20, "gridTenant");
      sKeys.put(21, "menu_tenantCount");
      sKeys.put(22, "housePhoto");
      sKeys.put(23, "gridRend");
      sKeys.put(24, "detail");
      sKeys.put(25, "user");
    }
  }

  /**
   * Holder class for the tag-to-layout table. Keeping it nested means the map is filled only on
   * the first getLayoutId call with a non-null tag, not when DataBinderMapperImpl itself is
   * loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 57 tags below. The values are R.layout resource ids, not the 1 to 57 internal
     * ids, so getLayoutId's result can be passed straight back into getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Each key here must be identical to the tag literal checked in the matching helper case,
      // for example "layout/activity_add_tenant_0" for activity_add_tenant. Otherwise getLayoutId
      // and getDataBinder disagree about which tag belongs to the layout.
      sKeys.put("layout/activity_add_tenant_0", R.layout.activity_add_tenant);
      sKeys.put("layout/activity_children_0", R.layout.activity_children);
      sKeys.put("layout/activity_details_0", R.layout.activity_details);
      sKeys.put("layout/activity_filepicker_0", R.layout.activity_filepicker);
      sKeys.put("layout/activity_floor_tenant_0", R.layout.activity_floor_tenant);
      sKeys.put("layout/activity_forgot_pwd_0", R.layout.activity_forgot_pwd);
      sKeys.put("layout/activity_grid_details_0", R.layout.activity_grid_details);
      sKeys.put("layout/activity_grid_evaluatelandlords_0", R.layout.activity_grid_evaluatelandlords);
      sKeys.put("layout/activity_grid_landlords_0", R.layout.activity_grid_landlords);
      sKeys.put("layout/activity_grid_main_0", R.layout.activity_grid_main);
      sKeys.put("layout/activity_grid_msg_0", R.layout.activity_grid_msg);
      sKeys.put("layout/activity_grid_onrent_tenant_0", R.layout.activity_grid_onrent_tenant);
      sKeys.put("layout/activity_grid_rent_0", R.layout.activity_grid_rent);
      sKeys.put("layout/activity_grid_rent_details_0", R.layout.activity_grid_rent_details);
      sKeys.put("layout/activity_grid_tenant_0", R.layout.activity_grid_tenant);
      sKeys.put("layout/activity_landlord_info_0", R.layout.activity_landlord_info);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_menu_0", R.layout.activity_menu);
      sKeys.put("layout/activity_menu2_0", R.layout.activity_menu2);
      sKeys.put("layout/activity_modify_tenant_0", R.layout.activity_modify_tenant);
      sKeys.put("layout/activity_picture_0", R.layout.activity_picture);
      sKeys.put("layout/activity_roominfo_0", R.layout.activity_roominfo);
      sKeys.put("layout/activity_tenant_0", R.layout.activity_tenant);
      sKeys.put("layout/activity_tenant_info_0", R.layout.activity_tenant_info);
      sKeys.put("layout/activity_tenant_manage_0", R.layout.activity_tenant_manage);
      sKeys.put("layout/activity_tenant_record_0", R.layout.activity_tenant_record);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/fragment_house_property_0", R.layout.fragment_house_property);
      sKeys.put("layout/fragment_landlord2_0", R.layout.fragment_landlord2);
      sKeys.put("layout/fragment_landlord_info_0", R.layout.fragment_landlord_info);
      sKeys.put("layout/fragment_manage_floor_0", R.layout.fragment_manage_floor);
      sKeys.put("layout/fragment_manage_tenant_0", R.layout.fragment_manage_tenant);
      sKeys.put("layout/fragment_self_0", R.layout.fragment_self);
      sKeys.put("layout/fragment_tenant_0", R.layout.fragment_tenant);
      sKeys.put("layout/item_children_select_0", R.layout.item_children_select);
      sKeys.put("layout/item_floor_0", R.layout.item_floor);
      sKeys.put("layout/item_floor_add_0", R.layout.item_floor_add);
      sKeys.put("layout/item_floor_room_0", R.layout.item_floor_room);
      sKeys.put("layout/item_floor_tenant_0", R.layout.item_floor_tenant);
      sKeys.put("layout/item_floor_tenant2_0", R.layout.item_floor_tenant2);
      sKeys.put("layout/item_grid_houseinfo_0", R.layout.item_grid_houseinfo);
      sKeys.put("layout/item_grid_landlord_0", R.layout.item_grid_landlord);
      sKeys.put("layout/item_grid_msg_0", R.layout.item_grid_msg);
      sKeys.put("layout/item_grid_onrent_tenant_0", R.layout.item_grid_onrent_tenant);
      sKeys.put("layout/item_grid_tenant_0", R.layout.item_grid_tenant);
      sKeys.put("layout/item_house_0", R.layout.item_house);
      sKeys.put("layout/item_house_propert_0", R.layout.item_house_propert);
      sKeys.put("layout/item_menu_arr_0", R.layout.item_menu_arr);
      sKeys.put("layout/item_roominfo_0", R.layout.item_roominfo);
      sKeys.put("layout/item_roominfo_hometype_0", R.layout.item_roominfo_hometype);
      sKeys.put("layout/item_roominfo_pic_0", R.layout.item_roominfo_pic);
      sKeys.put("layout/item_tenant_record_0", R.layout.item_tenant_record);
      sKeys.put("layout/layout_head_0", R.layout.layout_head);
      sKeys.put("layout/layout_head2_0", R.layout.layout_head2);
      sKeys.put("layout/layout_head3_0", R.layout.layout_head3);
      sKeys.put("layout/layout_head_web_0", R.layout.layout_head_web);
    }
  }
}
