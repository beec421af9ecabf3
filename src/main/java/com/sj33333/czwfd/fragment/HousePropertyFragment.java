/*
 * Shows and edits a house's property details: area, floor, house number and facing as text, plus
 * five photo groups (facade, property, registration, business, insurance). newInstance stores a
 * RentInfo in the arguments, and initView then builds the five grids, applies view or edit
 * styling, loads the server photo URLs and fills the text fields. Entering edit mode snapshots
 * each photo list into its old* copy and appends an add tile. Clicking that tile records the group
 * in photoPattern and opens the gallery, and the request-6666 result swaps the tile for the picked
 * local files. Saving posts a multipart form built by getBody; a successful response is copied
 * back into rentInfo, the screen is redrawn in view mode and an "updata" event is posted.
 * Cancelling restores the snapshots instead.
 */
package com.sj33333.czwfd.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sj33333.czwfd.BR;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.activity.BaseActivity;
import com.sj33333.czwfd.activity.LandlordInfoActivity;
import com.sj33333.czwfd.activity.PictureShowActivity;
import com.sj33333.czwfd.adapter.HousePhotoAdapter;
import com.sj33333.czwfd.bean.HouserPhoto;
import com.sj33333.czwfd.bean.MessageEventBus;
import com.sj33333.czwfd.bean.PropertyBean;
import com.sj33333.czwfd.bean.RentInfo;
import com.sj33333.czwfd.databinding.FragmentHousePropertyBinding;
import com.sj33333.czwfd.manager.FullyGridLayoutManager;
import com.sj33333.czwfd.network.NetWork;
import com.sj33333.czwfd.picker.utils.GlideEngine;
import com.sj33333.czwfd.utils.AppUtil;
import com.sj33333.czwfd.views.AlertDialogUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import top.zibin.luban.Luban;

/**
 * Each photo group has a live list, a HousePhotoAdapter built over it and an old* snapshot list.
 * After setPicFrame the list fields are never reassigned, only cleared and refilled in place, so
 * the list each adapter and each click listener captured stays the one being edited.
 */
public class HousePropertyFragment extends BaseFragment {
    private static final String TAG = "HousePropertyFragment,";
    /**
     * Set in initView by casting the BaseFragment dataBinding field, so the layout returned by
     * getLayoutId must generate this binding class.
     */
    private FragmentHousePropertyBinding binding;
    /**
     * The host is cast to LandlordInfoActivity in initView. openChooser calls its
     * requestPermissons and showPermissionSettingTip, so the fragment has to be hosted by that
     * activity.
     */
    private LandlordInfoActivity activity;
    /**
     * Starts false (view mode). llEdit sets it true; cancelling or a successful save sets it back
     * to false. setting() reads it to choose input styling and add-tile handling, and init() reads
     * it to decide whether unit suffixes are shown.
     */
    private boolean isEdit = false;
    /**
     * Read from the "data" argument. A successful save overwrites its area, floor, direction,
     * house number and five photo lists with the server's answer, so writeIn and init always
     * redraw from the last saved state.
     */
    private RentInfo rentInfo;
    private HousePhotoAdapter facedePhotoAdapter;
    /**
     * The facade tiles as shown in the grid. In edit mode the last entry is the add tile appended
     * by addEmpPhoto; the other four groups follow the same layout.
     */
    private List<HouserPhoto> facadePhotos;
    /**
     * Shallow copy of facadePhotos taken when edit mode starts and again after a save; tvEsc
     * copies it back. It holds the same HouserPhoto objects, and setting() resets their flags
     * after a restore.
     */
    private List<HouserPhoto> oldFacadePhotos;
    private HousePhotoAdapter propertyPhotoAdapter;
    private List<HouserPhoto> propertyPhotos;
    private List<HouserPhoto> oldPropertyPhotos;
    private HousePhotoAdapter registrationPhotoAdapter;
    private List<HouserPhoto> registrationPhotos;
    private List<HouserPhoto> oldRegistrationPhotos;
    private HousePhotoAdapter businessPhotoAdapter;
    private List<HouserPhoto> businessPhotos;
    private List<HouserPhoto> oldBusinessPhotos;
    private HousePhotoAdapter insurancePhotoAdapter;
    private List<HouserPhoto> insurancePhotos;
    private List<HouserPhoto> oldInsurancePhotos;
    /**
     * The four inputs that setting() makes editable or read-only together. tvAddress is not in
     * this array, so the address is never editable here.
     */
    private EditText[] editLists;
    /**
     * Placeholder URL value. getStringList and getBodyData skip entries with this URL, and
     * setting() drops them when leaving edit mode.
     */
    public static String uriEmpty = "EMPTY";
    /**
     * Group keys. An add tile copies its group's key into photoPattern, and onActivityResult
     * compares photoPattern with these keys using equals to find the list the picked images belong
     * to.
     */
    public String facedePhotoPattern = "facede";
    public String propertyPhotoPattern = "property";
    public String registrationPhotoPattern = "registration";
    public String businessPhotoPattern = "business";
    public String insurancePhotoPattern = "insurance";
    /**
     * The group that last opened the picker. It is empty until an add tile is clicked. If it
     * matches no key when a result arrives, no branch runs and the picked images are ignored.
     */
    private String photoPattern = "";

    private ActivityResultLauncher<Intent> someActivityResultLauncher= registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                        List<Uri> uris = null;
                        if (data != null) {
                            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                            uris = AppUtil.getPictureSelectorUri(context,selectList);
                        }
                        if(photoPattern.equals(facedePhotoPattern)){
                            facadePhotos.remove(facadePhotos.size()-1);
                            for (int i = 0; i < uris.size(); i++) {
                                Uri uri = uris.get(i);
                                HouserPhoto houserPhoto = new HouserPhoto();
                                houserPhoto.setUrl(AppUtil.getPathFromUri(context,uri));
                                houserPhoto.setSetting(true);
                                houserPhoto.setOnClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        int i = facadePhotos.indexOf(houserPhoto);
                                        if(i==-1) i=0 ;
                                        Intent intent = new Intent(context, PictureShowActivity.class);
                                        intent.putStringArrayListExtra("list", getStringList(facadePhotos));
                                        intent.putExtra("position", i);
                                        context.startActivity(intent);
                                        ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                    }
                                });
                                houserPhoto.setOnDel(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        facadePhotos.remove(houserPhoto);
                                        facedePhotoAdapter.notifyDataSetChanged();
                                    }
                                });
                                facadePhotos.add(houserPhoto);
                            }
                            addEmpPhoto(facedePhotoPattern,facadePhotos,facedePhotoAdapter);
                        }else if(photoPattern.equals(propertyPhotoPattern)){
                            propertyPhotos.remove(propertyPhotos.size()-1);
                            for (int i = 0; i < uris.size(); i++) {
                                Uri uri = uris.get(i);
                                HouserPhoto houserPhoto = new HouserPhoto();
                                houserPhoto.setUrl(AppUtil.getPathFromUri(context,uri));
                                houserPhoto.setSetting(true);
                                houserPhoto.setOnClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        int i = propertyPhotos.indexOf(houserPhoto);
                                        if(i==-1) i=0 ;
                                        Intent intent = new Intent(context, PictureShowActivity.class);
                                        intent.putStringArrayListExtra("list", getStringList(propertyPhotos));
                                        intent.putExtra("position", i);
                                        context.startActivity(intent);
                                        ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                    }
                                });
                                houserPhoto.setOnDel(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        propertyPhotos.remove(houserPhoto);
                                        propertyPhotoAdapter.notifyDataSetChanged();
                                    }
                                });
                                propertyPhotos.add(houserPhoto);
                            }
                            addEmpPhoto(propertyPhotoPattern,propertyPhotos,propertyPhotoAdapter);
                        }else if(photoPattern.equals(registrationPhotoPattern)){
                            registrationPhotos.remove(registrationPhotos.size()-1);
                            for (int i = 0; i < uris.size(); i++) {
                                Uri uri = uris.get(i);
                                HouserPhoto houserPhoto = new HouserPhoto();
                                houserPhoto.setUrl(AppUtil.getPathFromUri(context,uri));
                                houserPhoto.setSetting(true);
                                houserPhoto.setOnClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        int i = registrationPhotos.indexOf(houserPhoto);
                                        if(i==-1) i=0 ;
                                        Intent intent = new Intent(context, PictureShowActivity.class);
                                        intent.putStringArrayListExtra("list", getStringList(registrationPhotos));
                                        intent.putExtra("position", i);
                                        context.startActivity(intent);
                                        ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                    }
                                });
                                houserPhoto.setOnDel(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        registrationPhotos.remove(houserPhoto);
                                        registrationPhotoAdapter.notifyDataSetChanged();
                                    }
                                });
                                registrationPhotos.add(houserPhoto);
                            }
                            addEmpPhoto(registrationPhotoPattern,registrationPhotos,registrationPhotoAdapter);
                        }else if(photoPattern.equals(businessPhotoPattern)){
                            businessPhotos.remove(businessPhotos.size()-1);
                            for (int i = 0; i < uris.size(); i++) {
                                Uri uri = uris.get(i);
                                HouserPhoto houserPhoto = new HouserPhoto();
                                houserPhoto.setUrl(AppUtil.getPathFromUri(context,uri));
                                houserPhoto.setSetting(true);
                                houserPhoto.setOnClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        int i = businessPhotos.indexOf(houserPhoto);
                                        if(i==-1) i=0 ;
                                        Intent intent = new Intent(context, PictureShowActivity.class);
                                        intent.putStringArrayListExtra("list", getStringList(businessPhotos));
                                        intent.putExtra("position", i);
                                        context.startActivity(intent);
                                        ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                    }
                                });
                                houserPhoto.setOnDel(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        businessPhotos.remove(houserPhoto);
                                        businessPhotoAdapter.notifyDataSetChanged();
                                    }
                                });
                                businessPhotos.add(houserPhoto);
                            }
                            addEmpPhoto(businessPhotoPattern,businessPhotos,businessPhotoAdapter);
                        }else if(photoPattern.equals(insurancePhotoPattern)){
                            insurancePhotos.remove(insurancePhotos.size()-1);
                            for (int i = 0; i < uris.size(); i++) {
                                Uri uri = uris.get(i);
                                HouserPhoto houserPhoto = new HouserPhoto();
                                houserPhoto.setUrl(AppUtil.getPathFromUri(context,uri));
                                houserPhoto.setSetting(true);
                                houserPhoto.setOnClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        int i = insurancePhotos.indexOf(houserPhoto);
                                        if(i==-1) i=0 ;
                                        Intent intent = new Intent(context, PictureShowActivity.class);
                                        intent.putStringArrayListExtra("list", getStringList(insurancePhotos));
                                        intent.putExtra("position", i);
                                        context.startActivity(intent);
                                        ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                    }
                                });
                                houserPhoto.setOnDel(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        insurancePhotos.remove(houserPhoto);
                                        insurancePhotoAdapter.notifyDataSetChanged();
                                    }
                                });
                                insurancePhotos.add(houserPhoto);
                            }
                            addEmpPhoto(insurancePhotoPattern,insurancePhotos,insurancePhotoAdapter);
                        }
                    }
                }
            });

    /**
     * Collects the image URLs passed to PictureShowActivity, skipping null, empty and uriEmpty
     * entries. The viewer position is an index into the unfiltered list, so the two line up only
     * while every skipped entry comes after the real photos.
     */
    private ArrayList<String> getStringList(List<HouserPhoto> list){
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String url = list.get(i).getUrl();
            if(url!=null&&!url.equals("")&&!url.equals(uriEmpty))
                arrayList.add(url);
        }
        return arrayList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_house_property;
    }

    /**
     * The RentInfo travels as a Serializable under the key "data", the same key initView reads. A
     * fragment created without this bundle never runs the setup steps in initView, so use this
     * factory.
     */
    public static HousePropertyFragment newInstance(RentInfo rentInfo) {
        HousePropertyFragment fragment = new HousePropertyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",rentInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        binding = (FragmentHousePropertyBinding) dataBinding;
        activity = (LandlordInfoActivity) getActivity();
        Bundle bundle = getArguments();
        if(bundle!=null){
            rentInfo = (RentInfo) bundle.getSerializable("data");
            // The order here only affects which input requestFocus reaches last in edit mode. All
            // four get the same treatment.
            editLists = new EditText[]{binding.etSpace,binding.etFloor,
                    binding.etHouseNumber,binding.etDirection};
            setPicFrame();
            setting();
            writeIn();
            init();
            initClick();
        }
    }

    /**
     * Creates each list, its snapshot and its adapter only when still null, so a second call keeps
     * the existing lists and photos instead of starting over. Every grid uses
     * FullyGridLayoutManager with three columns, and each cell binds one HouserPhoto through
     * BR.housePhoto.
     */
    private void setPicFrame(){
        activity.getWidthOfScreen();
        //面部照片
        if(facadePhotos==null){
            facadePhotos = new ArrayList<>();
            // The snapshot list is created together with the live list, so the clear/addAll calls
            // in initClick always find a non-null snapshot.
            oldFacadePhotos = new ArrayList<>();
        }
        if(facedePhotoAdapter==null){
            // The adapter receives the facadePhotos list object itself. Later edits to that list
            // reach the grid once notifyDataSetChanged is called.
            facedePhotoAdapter = new HousePhotoAdapter(facadePhotos,R.layout.item_house_propert,BR.housePhoto);
            binding.mRyFacadePhoto.setLayoutManager(new FullyGridLayoutManager(context, 3));
            binding.mRyFacadePhoto.setAdapter(facedePhotoAdapter);
        }

        //物业证照片
        if(propertyPhotos==null){
            propertyPhotos = new ArrayList<>();
            oldPropertyPhotos = new ArrayList<>();
        }
        if(propertyPhotoAdapter==null){
            propertyPhotoAdapter = new HousePhotoAdapter(propertyPhotos,R.layout.item_house_propert,BR.housePhoto);
            binding.mRyPropertyPhoto.setLayoutManager(new FullyGridLayoutManager(context, 3));
            binding.mRyPropertyPhoto.setAdapter(propertyPhotoAdapter);
        }

        //登记照片
        if(registrationPhotos==null){
            registrationPhotos = new ArrayList<>();
            oldRegistrationPhotos = new ArrayList<>();
        }
        if(registrationPhotoAdapter==null){
            registrationPhotoAdapter = new HousePhotoAdapter(registrationPhotos,R.layout.item_house_propert,BR.housePhoto);
            binding.mRyRegistrationPhoto.setLayoutManager(new FullyGridLayoutManager(context, 3));
            binding.mRyRegistrationPhoto.setAdapter(registrationPhotoAdapter);
        }

        //营业执照照片
        if(businessPhotos==null){
            businessPhotos = new ArrayList<>();
            oldBusinessPhotos = new ArrayList<>();
        }
        if(businessPhotoAdapter==null){
            businessPhotoAdapter = new HousePhotoAdapter(businessPhotos,R.layout.item_house_propert,BR.housePhoto);
            binding.mRyBusinessPhoto.setLayoutManager(new FullyGridLayoutManager(context, 3));
            binding.mRyBusinessPhoto.setAdapter(businessPhotoAdapter);
        }

        //保险照片
        if(insurancePhotos==null){
            insurancePhotos = new ArrayList<>();
            oldInsurancePhotos = new ArrayList<>();
        }
        if(insurancePhotoAdapter==null){
            insurancePhotoAdapter = new HousePhotoAdapter(insurancePhotos,R.layout.item_house_propert, BR.housePhoto);
            binding.mRyInsurancePhoto.setLayoutManager(new FullyGridLayoutManager(context, 3));
            binding.mRyInsurancePhoto.setAdapter(insurancePhotoAdapter);
        }
    }

    /**
     * Applies isEdit to the inputs and to every photo tile. In edit mode each tile gets
     * setSetting(true) and each group gets one new add tile at its end. In view mode tiles get
     * setSetting(false) and uriEmpty entries are removed. Callers make sure the add tile is gone
     * before leaving edit mode: tvEsc restores the tile-free snapshot and the save callback
     * reloads with writeIn, both before calling setting().
     */
    private void setting(){
        // Guards against being called before initView has built the input array.
        if(editLists==null) return;
        // Each call in edit mode appends another add tile to every non-null group. It must
        // therefore run once per entry into edit mode, which is how the llEdit handler uses it.
        if (isEdit) {
            for (int i = 0; i < editLists.length; i++) {
                EditText editText = editLists[i];
                // Black text with focus and cursor enabled marks the fields as editable. In view
                // mode the blue2 colour and disabled focus below keep them read-only.
                editText.setTextColor(getResources().getColor(R.color.black));
                editText.setFocusable(true);
                editText.setCursorVisible(true);
                editText.requestFocus();
                editText.setFocusableInTouchMode(true);
            }
            if(facadePhotos!=null){
                for (int i = 0; i < facadePhotos.size(); i++) {
                    facadePhotos.get(i).setSetting(true);
                }
                // Added after the setSetting loop, so the new tile keeps the default setting flag
                // of a fresh HouserPhoto instead of being switched to edit state.
                addEmpPhoto(facedePhotoPattern,facadePhotos,facedePhotoAdapter);
            }
            if(propertyPhotos!=null){
                for (int i = 0; i < propertyPhotos.size(); i++) {
                    propertyPhotos.get(i).setSetting(true);
                }
                addEmpPhoto(propertyPhotoPattern,propertyPhotos,propertyPhotoAdapter);
            }
            if(registrationPhotos!=null){
                for (int i = 0; i < registrationPhotos.size(); i++) {
                    registrationPhotos.get(i).setSetting(true);
                }
                addEmpPhoto(registrationPhotoPattern,registrationPhotos,registrationPhotoAdapter);
            }
            if(businessPhotos!=null){
                for (int i = 0; i < businessPhotos.size(); i++) {
                    businessPhotos.get(i).setSetting(true);
                }
                addEmpPhoto(businessPhotoPattern,businessPhotos,businessPhotoAdapter);
            }
            if(insurancePhotos!=null){
                for (int i = 0; i < insurancePhotos.size(); i++) {
                    insurancePhotos.get(i).setSetting(true);
                }
                addEmpPhoto(insurancePhotoPattern,insurancePhotos,insurancePhotoAdapter);
            }
        } else {
            for (int i = 0; i < editLists.length; i++) {
                EditText editText = editLists[i];
                editText.setTextColor(getResources().getColor(R.color.blue2));
                // setFocusable(false) also clears focusable-in-touch-mode, so a tap cannot bring
                // up the keyboard in view mode.
                editText.setFocusable(false);
                editText.setCursorVisible(false);
            }
            if(facadePhotos!=null){
                for (int i = 0; i < facadePhotos.size(); i++) {
                    HouserPhoto houserPhoto = facadePhotos.get(i);
                    houserPhoto.setSetting(false);
                    // Removes any entry whose URL is the uriEmpty marker, so it is no longer
                    // displayed or counted once editing ends.
                    if(houserPhoto.getUrl().equals(uriEmpty)) facadePhotos.remove(houserPhoto);
                }
                // One refresh per group after its loop, covering both the flag changes and any
                // removals.
                facedePhotoAdapter.notifyDataSetChanged();
            }
            if(propertyPhotos!=null){
                for (int i = 0; i < propertyPhotos.size(); i++) {
                    HouserPhoto houserPhoto = propertyPhotos.get(i);
                    houserPhoto.setSetting(false);
                    if(houserPhoto.getUrl().equals(uriEmpty)) propertyPhotos.remove(houserPhoto);
                }
                propertyPhotoAdapter.notifyDataSetChanged();
            }
            if(registrationPhotos!=null){
                for (int i = 0; i < registrationPhotos.size(); i++) {
                    HouserPhoto houserPhoto = registrationPhotos.get(i);
                    houserPhoto.setSetting(false);
                    if(houserPhoto.getUrl().equals(uriEmpty))  registrationPhotos.remove(houserPhoto);
                }
                registrationPhotoAdapter.notifyDataSetChanged();
            }
            if(businessPhotos!=null){
                for (int i = 0; i < businessPhotos.size(); i++) {
                    HouserPhoto houserPhoto = businessPhotos.get(i);
                    houserPhoto.setSetting(false);
                    if(houserPhoto.getUrl().equals(uriEmpty))  businessPhotos.remove(houserPhoto);
                }
                businessPhotoAdapter.notifyDataSetChanged();
            }
            if(insurancePhotos!=null){
                for (int i = 0; i < insurancePhotos.size(); i++) {
                    HouserPhoto houserPhoto = insurancePhotos.get(i);
                    houserPhoto.setSetting(false);
                    if(houserPhoto.getUrl().equals(uriEmpty))  insurancePhotos.remove(houserPhoto);
                }
                insurancePhotoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Rebuilds all five groups from the URL lists stored in rentInfo and then refreshes all five
     * grids. If rentInfo returns null for a group, setHttpPhoto leaves that list unchanged, so it
     * keeps whatever it held before, add tile included.
     */
    private void writeIn(){
        List<String> v_facade_photoList = rentInfo.getFacade_photo();
        List<String> v_property_photoList = rentInfo.getProperty_photo();
        List<String> v_registration_photoList = rentInfo.getRegistration_photo();
        List<String> v_business_photoList = rentInfo.getBusiness_photo();
        List<String> v_insurance_photoList = rentInfo.getInsurance_photo();
        // Each call passes the live list field itself, so the listeners created inside
        // setHttpPhoto act on the same list the adapter displays.
        setHttpPhoto(facadePhotos,v_facade_photoList,facedePhotoAdapter);
        setHttpPhoto(propertyPhotos,v_property_photoList,propertyPhotoAdapter);
        setHttpPhoto(registrationPhotos,v_registration_photoList,registrationPhotoAdapter);
        setHttpPhoto(businessPhotos,v_business_photoList,businessPhotoAdapter);
        setHttpPhoto(insurancePhotos,v_insurance_photoList,insurancePhotoAdapter);
        facedePhotoAdapter.notifyDataSetChanged();
        propertyPhotoAdapter.notifyDataSetChanged();
        registrationPhotoAdapter.notifyDataSetChanged();
        businessPhotoAdapter.notifyDataSetChanged();
        insurancePhotoAdapter.notifyDataSetChanged();
    }

    /**
     * Clears pics and adds one tile per non-empty URL, with view-on-click and delete-on-click
     * listeners. For example ["u1", "", "u2"] gives two tiles. The tiles are not given setSetting,
     * so their edit state is left to the next setting() call. Nothing happens if either list is
     * null.
     */
    private void setHttpPhoto(List<HouserPhoto> pics , List<String> v_pics , HousePhotoAdapter adapter ){
        if(pics!=null&&v_pics!=null){
            pics.clear();
            for (int j = 0; j < v_pics.size(); j++) {
                String url = v_pics.get(j);
                // Blank URLs from the server are skipped, so no empty cell is created.
                if(url.equals("")) continue;
                HouserPhoto houserPhoto = new HouserPhoto();
                houserPhoto.setUrl(url);
                houserPhoto.setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is looked up when the tile is clicked rather than taken
                        // from j, because deletions shift later tiles. For example, after the
                        // first of three photos is deleted, the old third photo is at index 1. If
                        // the tile is no longer in the list, the viewer opens at 0.
                        int i = pics.indexOf(houserPhoto);
                        if(i==-1) i=0 ;
                        Intent intent = new Intent(context, PictureShowActivity.class);
                        intent.putStringArrayListExtra("list", getStringList(pics));
                        intent.putExtra("position", i);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                    }
                });
                houserPhoto.setOnDel(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes this exact HouserPhoto object, not an index, so a stale position
                        // cannot remove the wrong photo.
                        pics.remove(houserPhoto);
                        adapter.notifyDataSetChanged();
                    }
                });
                pics.add(houserPhoto);
            }
        }
    }

    /**
     * Appends an add tile with no URL. Its click records the group in photoPattern and opens the
     * picker unless the group is full. The size includes the tile itself: 9 photos plus the tile
     * gives 10 and shows the nine-photo toast, while 8 photos plus the tile gives 9 and opens the
     * picker for one more image.
     */
    private void addEmpPhoto(String pattern, List<HouserPhoto> photos,HousePhotoAdapter adapter){
        HouserPhoto houserPhoto = new HouserPhoto();
        houserPhoto.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Must be set before openChooser, because onActivityResult uses photoPattern alone
                // to decide which group receives the picked images.
                photoPattern = pattern;
                if(photos.size()>=10) AppUtil.toast("目前只支持9张图片",context);
                else  openChooser(photos);
            }
        });
        photos.add(houserPhoto);
        // The grid is refreshed so the new tile shows up. This happens both when entering edit
        // mode and after each batch of picked images.
        adapter.notifyDataSetChanged();
    }

    /**
     * Fills the text fields from rentInfo. In view mode a non-empty area or floor gets its unit
     * suffix, so "85" becomes "85平方" and "3" becomes "3层". In edit mode the raw values are shown
     * so the user edits plain numbers. The area and floor values are compared with equals, so
     * rentInfo must hold non-null strings for them.
     */
    private void init()  {
        String floor = rentInfo.getFloor();
        String address = rentInfo.getAddress();
        String v_total_square = rentInfo.getTotal_square();
        String v_house_number = rentInfo.getHouse_number();
        String v_direction = rentInfo.getDirection();
        if(isEdit){
            binding.etSpace.setText(v_total_square);
            binding.etFloor.setText(floor);
        }else{
            if(!v_total_square.equals("")){
                binding.etSpace.setText(v_total_square+"平方");
            }else{
                binding.etSpace.setText("");
            }
            if(!floor.equals("")){
                binding.etFloor.setText(floor+"层");
            }else{
                binding.etFloor.setText("");
            }
        }
        // House number, direction and address are shown as stored in both modes, with no suffix.
        binding.etHouseNumber.setText(v_house_number);
        binding.etDirection.setText(v_direction);
        binding.tvAddress.setText(address);
    }

    /**
     * Wires the three mode controls: llEdit enters edit mode, tvSave confirms and uploads, and
     * tvEsc discards changes. Each one toggles the same views (llEdit, llModify, tvLayer,
     * tvSquare), so keep them consistent when changing the layout.
     */
    private void initClick(){
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialogUtils instance = AlertDialogUtils.getInstance();
                // The last argument and the button text are passed straight to AlertDialogUtils.
                // The outcome is handled by the listener set on the shared instance just below.
                AlertDialogUtils.showConfirmDialog(context, "是否保存当前数据？", "确定",true);
                instance.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick(AlertDialog dialog) {
                        dialog.dismiss();
                        loadingDialog.show();
                        // getBody blocks until every newly picked image has been compressed, and
                        // only then is the network call started. A null result is handled just
                        // below.
                        RequestBody body = getBody();
                        // A null body means a photo could not be compressed, so nothing is sent
                        // and the screen stays in edit mode.
                        if (body == null) {
                            loadingDialog.dismiss();
                            AppUtil.toast("选择的图片格式有误，请重新选择", context);
                            return;
                        }
                        // Posts the form with the header map from AppUtil. The subscription is
                        // added to compositeDisposable so it can be disposed together with the
                        // others the fragment holds.
                        compositeDisposable.add(netWork.connect(MyApp.apiService.postProperty(AppUtil.getHeaderMap(context),body), new NetWork.OnConnectCallBack<String>() {
                            @Override
                            public void onSuccess(String data) throws JSONException {
                                loadingDialog.dismiss();
                                // An empty response leaves rentInfo, the photo lists and edit mode
                                // unchanged; it is only logged below.
                                if(!data.equals("")){
                                    try{
                                        // The response is parsed as a PropertyBean, and each saved
                                        // field is copied into rentInfo so the redraw below shows
                                        // what the server stored.
                                        PropertyBean propertyBean = AppUtil.getGson().fromJson(data, PropertyBean.class);
                                        rentInfo.setTotal_square(propertyBean.getTotal_square());
                                        rentInfo.setFloor(propertyBean.getFloor());
                                        rentInfo.setDirection(propertyBean.getDirection());
                                        rentInfo.setHouse_number(propertyBean.getHouse_number());
                                        rentInfo.setFacade_photo(propertyBean.getFacade_photo());
                                        rentInfo.setProperty_photo(propertyBean.getProperty_photo());
                                        rentInfo.setRegistration_photo(propertyBean.getRegistration_photo());
                                        rentInfo.setBusiness_photo(propertyBean.getBusiness_photo());
                                        rentInfo.setInsurance_photo(propertyBean.getInsurance_photo());
                                        // The lists are reloaded from the returned URLs before the
                                        // snapshots are taken, so a later cancel restores the
                                        // saved server state and not the pre-edit one.
                                        writeIn();
                                        // isEdit is cleared before setting() and init(), so they
                                        // apply read-only styling and add the unit suffixes back.
                                        isEdit = false;
                                        binding.llEdit.setVisibility(View.VISIBLE);
                                        binding.llModify.setVisibility(View.GONE);
                                        binding.tvLayer.setVisibility(View.GONE);
                                        binding.tvSquare.setVisibility(View.GONE);
                                        // The snapshots are refreshed from the reloaded lists, so
                                        // they hold only server photos and no add tile.
                                        oldFacadePhotos.clear();oldFacadePhotos.addAll(facadePhotos);
                                        oldPropertyPhotos.clear();oldPropertyPhotos.addAll(propertyPhotos);
                                        oldRegistrationPhotos.clear();oldRegistrationPhotos.addAll(registrationPhotos);
                                        oldBusinessPhotos.clear();oldBusinessPhotos.addAll(businessPhotos);
                                        oldInsurancePhotos.clear();oldInsurancePhotos.addAll(insurancePhotos);
                                        setting();
                                        init();
                                        // Tells EventBus subscribers elsewhere in the app that the
                                        // house data changed.
                                        EventBus.getDefault().post(new MessageEventBus("updata"));
                                    }catch (Exception e){
                                        e.printStackTrace();
                                        AppUtil.toast("数据解析出现未知错误",context);
                                    }
                                }
                                Log.i(TAG, "onSuccess: "+data);
                            }

                            @Override
                            public void onFailed(Throwable throwable) {
                                loadingDialog.dismiss();
                                Log.e(TAG, "onFailed: "+throwable.getMessage() );
                            }
                        }));
                    }
                    @Override
                    public void onNegativeButtonClick(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
            }
        });

        // Cancel: the photo lists are restored from the snapshots, and init() refills the text
        // from rentInfo, which edits do not change. Typed text, deletions and newly picked photos
        // are all discarded.
        binding.tvEsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isEdit = false;
                binding.llEdit.setVisibility(View.VISIBLE);
                binding.llModify.setVisibility(View.GONE);
                binding.tvLayer.setVisibility(View.GONE);
                binding.tvSquare.setVisibility(View.GONE);
                // The snapshot was taken before the add tile was appended. Restoring it removes
                // the tile and any picked photos, and brings back photos deleted during the edit.
                facadePhotos.clear();facadePhotos.addAll(oldFacadePhotos);
                propertyPhotos.clear();propertyPhotos.addAll(oldPropertyPhotos);
                registrationPhotos.clear();registrationPhotos.addAll(oldRegistrationPhotos);
                businessPhotos.clear();businessPhotos.addAll(oldBusinessPhotos);
                insurancePhotos.clear();insurancePhotos.addAll(oldInsurancePhotos);
                // init runs while isEdit is already false, so area and floor get their unit
                // suffixes back. setting() then switches the inputs and tiles to read-only.
                init();
                setting();
            }
        });
        // Enter edit mode. The snapshot must be taken before setting(), because setting() appends
        // the add tile to each live list and the snapshot has to stay free of it.
        binding.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isEdit = true;
                binding.llEdit.setVisibility(View.GONE);
                binding.llModify.setVisibility(View.VISIBLE);
                binding.tvLayer.setVisibility(View.VISIBLE);
                binding.tvSquare.setVisibility(View.VISIBLE);
                oldFacadePhotos.clear();oldFacadePhotos.addAll(facadePhotos);
                oldPropertyPhotos.clear();oldPropertyPhotos.addAll(propertyPhotos);
                oldRegistrationPhotos.clear();oldRegistrationPhotos.addAll(registrationPhotos);
                oldBusinessPhotos.clear();oldBusinessPhotos.addAll(businessPhotos);
                oldInsurancePhotos.clear();oldInsurancePhotos.addAll(insurancePhotos);
                // Strips the unit suffixes added by init(), so "85平方" becomes "85" and the bare
                // number is what gets edited and later sent as total_square.
                binding.etSpace.setText(binding.etSpace.getText().toString().replace("平方", ""));
                binding.etFloor.setText(binding.etFloor.getText().toString().replace("层", ""));
                setting();
            }
        });
    }

    /**
     * Asks the host activity for both storage permissions. Result code 0 opens the gallery, and
     * code 2 shows a tip pointing the user to the permission settings. Any other code, and
     * doneAfterAll, do nothing.
     */
    private void openChooser(List<HouserPhoto> photos){
        activity.requestPermissons(new BaseActivity.OpenPermissonDone() {
                                       @Override
                                       public void doneAfterPermisson(int code) {
                                           if (code == 0) {
                                               int num = 10;
                                               // photos still contains the add tile here. For
                                               // example, 3 photos plus the tile give size 4, so up
                                               // to 6 more can be picked. With a null list the
                                               // limit is 10.
                                               if(photos!=null) num = 10-photos.size();
                                               // Images only, no camera, multi-select with at least
                                               // one and at most num images, in a four-column grid.
                                               // forResult(6666) sends the selection to
                                               // onActivityResult with request code 6666.
                                               PictureSelector.create(context)
                                                       .openGallery(SelectMimeType.ofImage())
                                                       .setSelectorUIStyle(AppUtil.getChooserStyle())
                                                       .isDisplayCamera(false)
                                                       .setSelectionMode(SelectModeConfig.MULTIPLE)
                                                       .setMaxSelectNum(num)
                                                       .setMinSelectNum(1)
                                                       .setImageSpanCount(4)//显示几列
                                                       .setImageEngine(GlideEngine.createGlideEngine())
                                                       .forResult(6666);
                                           } else if (code == 2) {
                                               activity.showPermissionSettingTip("权限申请","访问相册中的图片或视频需要开启获取存储空间权限，请去设置中开启存储权限");
                                           }
                                       }

                                       @Override
                                       public void doneAfterAll(boolean isAllDo) {
                                       }
                                   }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Must match the code passed to forResult in openChooser. Results for other requests are
        // left to the superclass.
        if (requestCode == 6666) {
            if (resultCode == Activity.RESULT_OK) {
                List<Uri> uris = null;
                if (data != null) {
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    // Converts the picker's LocalMedia entries to content URIs through AppUtil.
                    // Each one is then turned into a file path below.
                    uris = AppUtil.getPictureSelectorUri(context,selectList);
                }
                if(photoPattern.equals(facedePhotoPattern)){
                    // The tile clicked to open the picker sits last in the list, because
                    // addEmpPhoto always appends at the end, so removing the last index removes
                    // it.
                    facadePhotos.remove(facadePhotos.size()-1);
                    for (int i = 0; i < uris.size(); i++) {
                        Uri uri = uris.get(i);
                        HouserPhoto houserPhoto = new HouserPhoto();
                        // A local file path, not an http URL. getBodyData therefore treats this
                        // photo as a new file to compress and upload rather than a kept remote
                        // URL.
                        houserPhoto.setUrl(AppUtil.getPathFromUri(context,uri));
                        // Marked as editable right away, since photos can only be added while the
                        // screen is in edit mode.
                        houserPhoto.setSetting(true);
                        houserPhoto.setOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Looked up at click time for the same reason as in setHttpPhoto:
                                // deletions shift positions, and a missing tile falls back to
                                // index 0.
                                int i = facadePhotos.indexOf(houserPhoto);
                                if(i==-1) i=0 ;
                                Intent intent = new Intent(context, PictureShowActivity.class);
                                intent.putStringArrayListExtra("list", getStringList(facadePhotos));
                                intent.putExtra("position", i);
                                context.startActivity(intent);
                                ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                            }
                        });
                        houserPhoto.setOnDel(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Deleting only changes the live list. The snapshot still holds
                                // the pre-edit photos, so cancelling brings a deleted photo back.
                                facadePhotos.remove(houserPhoto);
                                facedePhotoAdapter.notifyDataSetChanged();
                            }
                        });
                        facadePhotos.add(houserPhoto);
                    }
                    // A fresh add tile is appended so more images can be picked, until the tile
                    // click's size check reaches 10.
                    addEmpPhoto(facedePhotoPattern,facadePhotos,facedePhotoAdapter);
                }else if(photoPattern.equals(propertyPhotoPattern)){
                    propertyPhotos.remove(propertyPhotos.size()-1);
                    for (int i = 0; i < uris.size(); i++) {
                        Uri uri = uris.get(i);
                        HouserPhoto houserPhoto = new HouserPhoto();
                        houserPhoto.setUrl(AppUtil.getPathFromUri(context,uri));
                        houserPhoto.setSetting(true);
                        houserPhoto.setOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int i = propertyPhotos.indexOf(houserPhoto);
                                if(i==-1) i=0 ;
                                Intent intent = new Intent(context, PictureShowActivity.class);
                                intent.putStringArrayListExtra("list", getStringList(propertyPhotos));
                                intent.putExtra("position", i);
                                context.startActivity(intent);
                                ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                            }
                        });
                        houserPhoto.setOnDel(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                propertyPhotos.remove(houserPhoto);
                                propertyPhotoAdapter.notifyDataSetChanged();
                            }
                        });
                        propertyPhotos.add(houserPhoto);
                    }
                    addEmpPhoto(propertyPhotoPattern,propertyPhotos,propertyPhotoAdapter);
                }else if(photoPattern.equals(registrationPhotoPattern)){
                    registrationPhotos.remove(registrationPhotos.size()-1);
                    for (int i = 0; i < uris.size(); i++) {
                        Uri uri = uris.get(i);
                        HouserPhoto houserPhoto = new HouserPhoto();
                        houserPhoto.setUrl(AppUtil.getPathFromUri(context,uri));
                        houserPhoto.setSetting(true);
                        houserPhoto.setOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int i = registrationPhotos.indexOf(houserPhoto);
                                if(i==-1) i=0 ;
                                Intent intent = new Intent(context, PictureShowActivity.class);
                                intent.putStringArrayListExtra("list", getStringList(registrationPhotos));
                                intent.putExtra("position", i);
                                context.startActivity(intent);
                                ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                            }
                        });
                        houserPhoto.setOnDel(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                registrationPhotos.remove(houserPhoto);
                                registrationPhotoAdapter.notifyDataSetChanged();
                            }
                        });
                        registrationPhotos.add(houserPhoto);
                    }
                    addEmpPhoto(registrationPhotoPattern,registrationPhotos,registrationPhotoAdapter);
                }else if(photoPattern.equals(businessPhotoPattern)){
                    businessPhotos.remove(businessPhotos.size()-1);
                    for (int i = 0; i < uris.size(); i++) {
                        Uri uri = uris.get(i);
                        HouserPhoto houserPhoto = new HouserPhoto();
                        houserPhoto.setUrl(AppUtil.getPathFromUri(context,uri));
                        houserPhoto.setSetting(true);
                        houserPhoto.setOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int i = businessPhotos.indexOf(houserPhoto);
                                if(i==-1) i=0 ;
                                Intent intent = new Intent(context, PictureShowActivity.class);
                                intent.putStringArrayListExtra("list", getStringList(businessPhotos));
                                intent.putExtra("position", i);
                                context.startActivity(intent);
                                ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                            }
                        });
                        houserPhoto.setOnDel(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                businessPhotos.remove(houserPhoto);
                                businessPhotoAdapter.notifyDataSetChanged();
                            }
                        });
                        businessPhotos.add(houserPhoto);
                    }
                    addEmpPhoto(businessPhotoPattern,businessPhotos,businessPhotoAdapter);
                }else if(photoPattern.equals(insurancePhotoPattern)){
                    insurancePhotos.remove(insurancePhotos.size()-1);
                    for (int i = 0; i < uris.size(); i++) {
                        Uri uri = uris.get(i);
                        HouserPhoto houserPhoto = new HouserPhoto();
                        houserPhoto.setUrl(AppUtil.getPathFromUri(context,uri));
                        houserPhoto.setSetting(true);
                        houserPhoto.setOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int i = insurancePhotos.indexOf(houserPhoto);
                                if(i==-1) i=0 ;
                                Intent intent = new Intent(context, PictureShowActivity.class);
                                intent.putStringArrayListExtra("list", getStringList(insurancePhotos));
                                intent.putExtra("position", i);
                                context.startActivity(intent);
                                ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                            }
                        });
                        houserPhoto.setOnDel(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                insurancePhotos.remove(houserPhoto);
                                insurancePhotoAdapter.notifyDataSetChanged();
                            }
                        });
                        insurancePhotos.add(houserPhoto);
                    }
                    addEmpPhoto(insurancePhotoPattern,insurancePhotos,insurancePhotoAdapter);
                }
            }
        }
    }

    /**
     * Builds the multipart save form. Text fields go as typed, kept remote photos go as
     * comma-joined y_* fields, and new local photos go as compressed file parts under the
     * *_photo[] names. Returns null when a photo cannot be compressed.
     */
    private RequestBody getBody(){
        // FORM type sends the body as multipart/form-data, so text fields and file parts share one
        // request.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        String space = binding.etSpace.getText().toString();
        String floor = binding.etFloor.getText().toString();
        String houseNumber = binding.etHouseNumber.getText().toString();
        String direction = binding.etDirection.getText().toString();
        // The id is concatenated with an empty string to get the text value addFormDataPart takes.
        builder.addFormDataPart("house_id",rentInfo.getHouse_id()+"");
        // Sent exactly as typed. In edit mode the unit suffixes were already stripped by the
        // llEdit handler, so the area and floor go without them.
        builder.addFormDataPart("total_square",space);
        builder.addFormDataPart("floor",floor);
        builder.addFormDataPart("house_number",houseNumber);
        builder.addFormDataPart("direction",direction);
        // If any group list is still null, no photo fields are added at all and only the five text
        // fields are sent.
        if(facadePhotos!=null
                &&propertyPhotos!=null
                &&registrationPhotos!=null
                &&businessPhotos!=null
                &&insurancePhotos!=null){
            StringBuffer facadePhotoUrl = new StringBuffer();
            StringBuffer propertyPhotoUrl = new StringBuffer();
            StringBuffer registrationPhotoUrl = new StringBuffer();
            StringBuffer businessPhotoUrl = new StringBuffer();
            StringBuffer insurancePhotoUrl = new StringBuffer();
            List<String> facadePhotoFileUrl = new ArrayList<>();
            getBodyData(facadePhotos,facadePhotoFileUrl,facadePhotoUrl);
            List<String> propertyPhotoFileUrl = new ArrayList<>();
            getBodyData(propertyPhotos,propertyPhotoFileUrl,propertyPhotoUrl);
            List<String> registrationPhotoFileUrl = new ArrayList<>();
            getBodyData(registrationPhotos,registrationPhotoFileUrl,registrationPhotoUrl);
            List<String> businessPhotoFileUrl = new ArrayList<>();
            getBodyData(businessPhotos,businessPhotoFileUrl,businessPhotoUrl);
            List<String> insurancePhotoFileUrl = new ArrayList<>();
            getBodyData(insurancePhotos,insurancePhotoFileUrl,insurancePhotoUrl);

            String facaPhotoUrls = facadePhotoUrl.toString();
            String propertyPhotoUrls = propertyPhotoUrl.toString();
            String registrationPhotoUrls = registrationPhotoUrl.toString();
            String businessPhotoUrls = businessPhotoUrl.toString();
            String insurancePhotoUrls = insurancePhotoUrl.toString();
            // Each y_* field is added even when its value is the empty string, for example after
            // every remote photo in a group was deleted.
            builder.addFormDataPart("y_facade_photo",facaPhotoUrls);
            builder.addFormDataPart("y_property_photo",propertyPhotoUrls);
            builder.addFormDataPart("y_registration_photo",registrationPhotoUrls);
            builder.addFormDataPart("y_business_photo",businessPhotoUrls);
            builder.addFormDataPart("y_insurance_photo",insurancePhotoUrls);

            // All five groups are compressed before any file part is added. If one throws, no
            // form is returned.
            try {
                List<File> facadePhotoFiles = compressImages(facadePhotoFileUrl);
                List<File> propertyPhotoFiles = compressImages(propertyPhotoFileUrl);
                List<File> registrationPhotoFiles = compressImages(registrationPhotoFileUrl);
                List<File> businessPhotoFiles = compressImages(businessPhotoFileUrl);
                List<File> insurancePhotoFiles = compressImages(insurancePhotoFileUrl);
                // Each compressed file becomes its own part under the repeated facade_photo[]
                // name, carrying the compressed file's name and a generic octet-stream type. The
                // other four groups below use their own names in the same way.
                for (File file : facadePhotoFiles) {
                    Log.i(TAG, "facadeFiles:"+file.getName());
                    builder.addFormDataPart("facade_photo[]",file.getName(),
                                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
                }
                for (File file : propertyPhotoFiles) {
                    Log.i(TAG, "propertyFiles:"+file.getName());
                    builder.addFormDataPart("property_photo[]",file.getName(),
                                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
                }
                for (File file : registrationPhotoFiles) {
                    Log.i(TAG, "registrationFiles:"+file.getName());
                    builder.addFormDataPart("registration_photo[]",file.getName(),
                                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
                }
                for (File file : businessPhotoFiles) {
                    Log.i(TAG, "businessFiles:"+file.getName());
                    builder.addFormDataPart("business_photo[]",file.getName(),
                                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
                }
                for (File file : insurancePhotoFiles) {
                    Log.i(TAG, "insuranceFiles:"+file.getName());
                    builder.addFormDataPart("insurance_photo[]",file.getName(),
                                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
                }
            } catch (IOException e) {
                e.printStackTrace();
                // The caller treats null as a compression failure: it closes the loading dialog,
                // shows a toast and skips the upload.
                return null;
            }
        }
        return builder.build();
    }

    /**
     * Compresses local images into AppUtil.fileCat, creating it if needed, and returns the
     * compressed files, blocking until done. An empty list returns an empty list without calling
     * Luban.
     */
    private List<File> compressImages(List<String> list) throws IOException {
        // An empty list returns at once, so groups with no new photos never start Luban.
        if(list!=null&&list.size()==0) return new ArrayList<>();
        File dir = new File(AppUtil.fileCat);
        if(!dir.exists()) dir.mkdirs();
        // Luban's get() compresses synchronously into AppUtil.fileCat and returns the output
        // files. It throws IOException if any image fails, which getBody turns into a null form.
        return Luban.with(context)
                .load(list)
                .setTargetDir(AppUtil.fileCat)
                .get();
    }

    private void getBodyData(List<HouserPhoto> photos,List<String> fileUrls,StringBuffer urlBuffer){
        for (int i = 0; i < photos.size(); i++) {
            String url = photos.get(i).getUrl();
            Log.i(TAG, "getBodyData: "+url);
            if(url.equals(uriEmpty)||url.equals("")) continue;
            if(url.contains("http://")||url.contains("https://")){
                // A comma is added only before the second and later entries. Appending "a" and
                // then "b" gives "a,b", with no leading or trailing comma.
                if(urlBuffer.length()>0) urlBuffer.append(","+url);
                else urlBuffer.append(url);
            }else{
                // A local path whose file no longer exists is dropped without notice, so that
                // photo is simply not uploaded.
                if(new File(url).exists()) fileUrls.add(url);
            }
        }
    }
}
