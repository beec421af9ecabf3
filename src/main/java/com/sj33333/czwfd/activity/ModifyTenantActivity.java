/*
 * Edits an existing tenant. The bean from the launching intent's "data" extra fills the form, and
 * two requests load the house's rooms and the relationship choices for the chosen room. Photos
 * come from the camera or the album, and OCR on an ID photo fills name, gender, age, address,
 * identity number and head photo. A no-ID toggle swaps the identity fields for guardian and birth
 * fields, and checkNull, getBody and writeData all follow it. On submit, local images are
 * compressed, a changed identity or room triggers a duplicate check, and postBody sends a
 * multipart form; temporary files queued in postDelete are removed only after a successful update.
 */
package com.sj33333.czwfd.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.ChildrenInfoBean;
import com.sj33333.czwfd.bean.LayoutHeadData;
import com.sj33333.czwfd.bean.MessageEventBus;
import com.sj33333.czwfd.bean.RelativesBean;
import com.sj33333.czwfd.bean.TenantInfoBean;
import com.sj33333.czwfd.bean.UserInfo;
import com.sj33333.czwfd.databinding.ActivityModifyTenantBinding;
import com.sj33333.czwfd.network.NetWork;
import com.sj33333.czwfd.picker.utils.GlideEngine;
import com.sj33333.czwfd.picker.utils.ImageFileCropEngine;
import com.sj33333.czwfd.utils.AppUtil;
import com.sj33333.czwfd.utils.Base64Util;
import com.sj33333.czwfd.views.AlertDialogUtils;
import com.sj33333.czwfd.views.DateTimeDialogOnlyYMD;
import com.sj33333.czwfd.views.DialogchooseSex;
import com.sj33333.czwfd.views.RelativesSpinnerPopWindow;
import com.sj33333.czwfd.views.SelectPicPopupWindow;
import com.sj33333.czwfd.views.SpinnerPopWindow;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Extends BaseActivity, from which it inherits context, dataBinding, loadingDialog, netWork,
 * compositeDisposable and the permission helpers used below. It is also the click listener for
 * most views, dispatching on view id in onClick.
 */
public class ModifyTenantActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Cast from the inherited dataBinding in initData; every view read and write below goes
     * through it, so nothing may touch it before initData has run.
     */
    private ActivityModifyTenantBinding binding;
    private static final String TAG = "ModifyTenantActivity,";
    /**
     * Each of the four photo request codes is passed both to the camera intent and to the album
     * picker, so onActivityResult routes either source to the right slot by code alone and uses
     * isTackPic to tell the sources apart.
     */
    private static final int HEADICON_REQUESTCODE = 501;  //头像拍照和相册选取
    private static final int ID_REQUESTCODE_ONE = 502;  //身份证第一张拍照或相册选取
    private static final int ID_REQUESTCODE_TWO = 503;     //身份证第二张拍照或相册选取
    private static final int OCR_REQUESTCODE = 504;     //身份证OCR拍照调取

    /**
     * onActivityResult reads the "children_arr" extra only when this code returns with RESULT_OK.
     */
    private static final int EDIT_CHILDREN = 201; // 子女信息界面返回码

    private Uri headUri, idOneUri, idTwoUri;
    /**
     * Compressed copies written by postData from local URIs; getBody attaches one only while the
     * matching URI slot is still set.
     */
    private File headFile, idOneFile, idTwoFile;
    /**
     * Points at a fresh timestamped file before each camera launch, and the OCR album branch
     * overwrites it with the picked image; onActivityResult and getOcr read it after the result
     * returns.
     */
    private Uri photoPath;  //身份证拍照uri
    private DialogchooseSex dialogchooseSex;  //选择性别对话框
    /**
     * Dates behind the check-in and birth fields. getBody sends them as Unix seconds (getTime() /
     * 1000), the same unit writeData multiplies by 1000 when reading the bean.
     */
    private Date check_in_time, dirth_time;
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd");
    private DateTimeDialogOnlyYMD dateTimeDialogOnly; //年月日选择器
    /**
     * One date dialog serves both fields, and this flag, set just before show(), tells onDateSet
     * which field to fill.
     */
    private boolean isPickingBirth = false;


    /**
     * Created once in init. It collects camera captures, compressed uploads and OCR outputs, and
     * deletePic removes them after a successful update, so a failed submit keeps them for a retry.
     */
    private List<File> postDelete;  //要提交没删除的图片文件,最后一起删除

    /**
     * Set by the photo popup before launching; onActivityResult uses it to choose between
     * photoPath and the picker's result list, and getOcr's failure path deletes the capture only
     * when it is true.
     */
    private boolean isTackPic; //是否拍照

    /**
     * Index-aligned with the prompt arrays below: entry i of a field array is named by entry i of
     * its prompt array, so both must keep the same order and length.
     */
    private EditText[] notNulls, notIdNulls;  //不能空的赋值对象
    private String[] notNullsString, notIdNullsString;   //不可空对象提示语

    private TenantInfoBean infoBean;   //需要修改的租客信息

    /**
     * The "part" list from the relationship response. It is handed to the relatives popup once and
     * afterwards cleared and refilled in place, after which updata() is called without arguments.
     */
    private List<RelativesBean.PartBean> relativesBeans;
    /**
     * -1 means unset: getBody omits "relationship" while relativesId is -1 and omits "relative"
     * while lable is -1. relationship holds the bean's stored id and is used only on the first
     * relationship response to preselect the matching entry.
     */
    private int relativesId = -1, lable = -1, relationship = -1;  //关系id，是否有其它输入项
    private RelativesSpinnerPopWindow relativesSpinnerPopWindow;

    /**
     * Starts as the bean's room and changes with each pick in the room popup; getRelativesData
     * sends it to fetch the choices for that room, while getBody and the duplicate check read
     * tvRoom's text instead.
     */
    private String room;   //房间号
    private SpinnerPopWindow roomSpinnerPopWindow;

    /**
     * True until the first relationship response with a non-empty part list. That response
     * preselects the stored relationship; later ones, after a room change, select the first choice
     * of the new room.
     */
    private boolean isNext = true;

    /**
     * True for a tenant without an ID card. bntNoId toggles it and writeData sets it when
     * has_id_card is "1"; it decides which required-field arrays checkNull walks and which fields
     * getBody sends.
     */
    private boolean isNoId = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_tenant;
    }

    @Override
    protected void initData(Intent intent) {
        // The cast holds only if the inherited dataBinding was built from the layout that
        // getLayoutId returns.
        binding = (ActivityModifyTenantBinding) dataBinding;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);   //键盘弹出时平移界面
        // Without extras infoBean stays null and writeData shows an error toast. The room and
        // relationship are copied out because a room pick later replaces room, and relationship
        // only serves the first preselection.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            infoBean = (TenantInfoBean) bundle.getSerializable("data");
            room = infoBean.getRoom();
            relationship = infoBean.getRelationship();   //关系
        }

    }

    @Override
    protected void initView() {
        // writeData fills the form and sets isNoId from the bean before the two requests go out;
        // queryRoomList and getRelativesData both read infoBean's house id, so they need the bean
        // that initData stored.
        initHeadView();
        init();
        initDateDialog();
        writeData();

        queryRoomList();
        getRelativesData();
    }

    @Override
    protected void initClick() {
        // Each of these views is dispatched by id in onClick; bntNoId and etIdentity get their own
        // listeners further down.
        binding.ivHeadIcon.setOnClickListener(this);
        binding.clOpenHeadIcon.setOnClickListener(this);
        binding.ivDelHeadIcon.setOnClickListener(this);
        binding.ivIdIconOne.setOnClickListener(this);
        binding.ivDelIdIconOne.setOnClickListener(this);
        binding.clOpenIdIconOne.setOnClickListener(this);
        binding.ivIdIconTwo.setOnClickListener(this);
        binding.ivDelIdIconTwo.setOnClickListener(this);
        binding.clOpenIdIconTwo.setOnClickListener(this);
        binding.postInfo.setOnClickListener(this);
        // Not focusable, so a tap raises the gender dialog instead of the keyboard; etBirth below
        // works the same way with the date dialog.
        binding.etGender.setFocusable(false);
        binding.etGender.setOnClickListener(this);
        binding.tvCheckIn.setOnClickListener(this);
        binding.bntOrr.setOnClickListener(this);
        binding.llRelativesSpinner.setOnClickListener(this);
        binding.llRoomSpinner.setOnClickListener(this);

        binding.etBirth.setFocusable(false);
        binding.etBirth.setOnClickListener(this);

        binding.llChildren.setOnClickListener(this);

        binding.bntNoId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first and then pushed into the button, so isNoId rather than
                // the button's own state drives the layout. The checked branch shows the guardian
                // and birth rows and hides identity, OCR, ID photos, mobile and address; the other
                // branch reverses each of these.
                isNoId = !isNoId;
                binding.bntNoId.setChecked(isNoId);
                // Same view changes as the has_id_card block in writeData, so a layout change for
                // no-ID mode has to be made in both places.
                if (binding.bntNoId.isChecked()) {//选上
                    binding.etIdentity.setHint("");
                    binding.etIdentity.setEnabled(false);
                    binding.bntOrr.setVisibility(View.INVISIBLE);
                    binding.tvIdPicTitle.setVisibility(View.GONE);
                    binding.llIdPicRoom.setVisibility(View.GONE);
                    binding.llGuarderName.setVisibility(View.VISIBLE);
                    binding.llGuarderMobile.setVisibility(View.VISIBLE);

                    binding.llMobile.setVisibility(View.GONE);
                    binding.etIdentity.setVisibility(View.GONE);
                    binding.llHujiAddress.setVisibility(View.GONE);
                    binding.llBirth.setVisibility(View.VISIBLE);
                } else {//取消
                    binding.etIdentity.setHint("请输入");
                    binding.etIdentity.setEnabled(true);
                    binding.bntOrr.setVisibility(View.VISIBLE);
                    binding.tvIdPicTitle.setVisibility(View.VISIBLE);
                    binding.llIdPicRoom.setVisibility(View.VISIBLE);
                    binding.llGuarderName.setVisibility(View.GONE);
                    binding.llGuarderMobile.setVisibility(View.GONE);
                    binding.llBirth.setVisibility(View.GONE);
                    binding.llMobile.setVisibility(View.VISIBLE);
                    binding.llHujiAddress.setVisibility(View.VISIBLE);
                    binding.etIdentity.setVisibility(View.VISIBLE);
                }

                binding.etIdentity.requestFocus();
            }
        });

        // 添加监听事件：根据身份证号填写年龄和性别
        binding.etIdentity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an 18-character number is parsed: characters 6 to 13 are read as a yyyyMMdd
                // birth date and character 16 as a sex digit, odd for 男 and even for 女. For
                // example, digits 19900101 at positions 6 to 13 and a 3 at position 16 give a 1990
                // birthday and 男. Any other length, including the 15 characters checkNull accepts,
                // clears age and gender.
                String identity = s.toString().trim();
                if (identity.length() == 18) {
                    String birthday = identity.substring(6, 14);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                    try {
                        Date birthDay = simpleDateFormat.parse(birthday);
                        // Only a positive age is shown; zero or less leaves the age field empty.
                        int age = AppUtil.getAge(birthDay, context);
                        if (age > 0) {
                            binding.etAge.setText(age + "");
                        } else {
                            binding.etAge.setText("");
                        }
                        try {
                            // A non-digit at position 16 lands in the catch below and blanks only
                            // the gender, keeping the age just written.
                            String sexCode = identity.substring(16, 17);
                            int sex = Integer.parseInt(sexCode);
                            if (sex % 2 == 0) {
                                binding.etGender.setText("女");
                            } else {
                                binding.etGender.setText("男");
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            binding.etGender.setText("");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        binding.etAge.setText("");
                        binding.etGender.setText("");
                    }
                } else {
                    binding.etAge.setText("");
                    binding.etGender.setText("");
                }
            }
        });  //结束

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Asks the same question as onBackPressed before leaving.
            case R.id.rl_header_left:
                back("是否放弃修改该页面?", "确定", true);
                break;
            case R.id.tv_check_in:  //入住时间
                if (dateTimeDialogOnly != null) {
                    isPickingBirth = false;
                    dateTimeDialogOnly.show();
                }
                break;
            case R.id.bnt_orr:  //OCR拍照
                showSelectPicDialog(OCR_REQUESTCODE);
                break;
            // With an image in the slot, tapping the picture opens it full size; the separate open
            // control only starts a pick while the slot is empty, and the delete icon clears the
            // URI.
            case R.id.iv_headIcon:
                if (headUri == null) {
                    showSelectPicDialog(HEADICON_REQUESTCODE);
                } else {
                    showPic(headUri);
                }
                break;
            case R.id.cl_openHeadIcon:
                if (headUri == null) {
                    showSelectPicDialog(HEADICON_REQUESTCODE);
                }
                break;
            case R.id.iv_delHeadIcon:
                // Only the URI is cleared. headFile may still hold an earlier compressed copy, but
                // getBody checks the URI first and sends an empty head_img, so the server drops
                // the photo.
                headUri = null;
                binding.ivHeadIcon.setImageResource(R.mipmap.tenant_head_icon);
                binding.ivDelHeadIcon.setVisibility(View.GONE);
                break;
            case R.id.iv_idIconOne:
                if (idOneUri == null) {
                    showSelectPicDialog(ID_REQUESTCODE_ONE);
                } else {
                    showPic(idOneUri);
                }
                break;
            case R.id.cl_openIdIconOne:
                if (idOneUri == null) {
                    showSelectPicDialog(ID_REQUESTCODE_ONE);
                }
                break;
            case R.id.iv_delIdIconOne:
                idOneUri = null;
                binding.ivIdIconOne.setImageResource(R.mipmap.idcard1);
                binding.ivDelIdIconOne.setVisibility(View.GONE);
                break;
            case R.id.iv_idIconTwo:
                if (idTwoUri == null) {
                    showSelectPicDialog(ID_REQUESTCODE_TWO);
                } else {
                    showPic(idTwoUri);
                }
                break;
            case R.id.cl_openIdIconTwo:
                if (idTwoUri == null) {
                    showSelectPicDialog(ID_REQUESTCODE_TWO);
                }
                break;
            case R.id.iv_delIdIconTwo:
                idTwoUri = null;
                binding.ivIdIconTwo.setImageResource(R.mipmap.idcard2);
                binding.ivDelIdIconTwo.setVisibility(View.GONE);
                break;
            case R.id.post_info:
                // The button is disabled so a second tap cannot start another submission while one
                // is running; the failure and cancel paths in postData, postBody and the duplicate
                // dialogs turn it back on.
                if (checkNull()) {
                    Log.i("AAAAAA", "onClick:post_info ");
                    binding.postInfo.setClickable(false);
                    postData();
                }
                break;
            case R.id.et_gender:  //选择性别
                showGenderDialog();
                break;
            case R.id.et_birth:
                if (dateTimeDialogOnly != null) {
                    isPickingBirth = true;
                    dateTimeDialogOnly.show();
                }
                break;
            case R.id.ll_relatives_spinner:  //选择关系
                if (relativesSpinnerPopWindow != null) {
                    // The popup is sized to the row's width and dropped below it. It stays null
                    // until a response with at least one entry has arrived, so taps before that do
                    // nothing.
                    relativesSpinnerPopWindow.setWidth(v.getWidth());
                    relativesSpinnerPopWindow.showAsDropDown(binding.llRelativesSpinner);
                }
                break;

            case R.id.ll_room_spinner:  //选择房号
                if (roomSpinnerPopWindow != null) {
                    roomSpinnerPopWindow.setWidth(v.getWidth());
                    roomSpinnerPopWindow.showAsDropDown(binding.llRoomSpinner);
                }
                break;
            // Sends the current children list as JSON along with room, house id and tenant id. The
            // EDIT_CHILDREN result writes the returned list back into infoBean, so reopening the
            // editor starts from the edited list.
            case R.id.ll_children: //孩子信息
                Bundle bundle = new Bundle();
                String childrens_arr = AppUtil.getGson().toJson(infoBean.getChildren_arr());
                bundle.putString("room", room);
                bundle.putString("children_arr", childrens_arr);
                bundle.putInt("house_id", infoBean.getHouse_id());
                bundle.putInt("tenant_id", infoBean.getId());
                Intent intent = new Intent(context, ChildrenActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, EDIT_CHILDREN);

                break;

        }
    }

    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        LayoutHeadData data = new LayoutHeadData(true, "修改租客信息", "", false);
        binding.setHeadData(data);
    }

    private void init() {
        // Guarded so a repeated call keeps the existing arrays and, above all, the postDelete list
        // with the files already queued in it.
        if (notNulls != null) {
            return;
        }
        // For example, index 5 pairs etHujiAddress in notNulls with the address prompt in
        // notNullsString, and index 3 pairs etBirth in notIdNulls with the birth-date prompt.
        notNulls = new EditText[]{binding.etIdentity, binding.etName, binding.etGender, binding.etNation, binding.etAge, binding.etHujiAddress, binding.etMobile};

        notIdNulls = new EditText[]{binding.etName, binding.etGender, binding.etNation, binding.etBirth, binding.etAge, binding.etGuarderName, binding.etGuarderMobile};

        notNullsString = new String[]{"身份证号码", "姓名", "性别", "民族", "年龄", "户籍地址", "联系电话"};
        notIdNullsString = new String[]{"姓名", "性别", "民族", "出生年月日", "年龄", "监护人", "监护人电话"};

        postDelete = new ArrayList<>();
    }

    private void initDateDialog() {
        // Built once and reused for both date fields, and it stays non-null after this call, so
        // the null checks in onClick pass from then on.
        dateTimeDialogOnly = new DateTimeDialogOnlyYMD(context, new DateTimeDialogOnlyYMD.MyOnDateSetListener() {
            @Override
            public void onDateSet(Date date, int tag) {
                // Only tag 3 is handled. isPickingBirth is set by the click that opened the dialog:
                // true writes the birth date, false writes the check-in time.
                if (tag == 3) {
                    if (isPickingBirth) {
                        dirth_time = date;
                        binding.etBirth.setText(mFormatter.format(date));
                    } else {
                        check_in_time = date;
                        binding.tvCheckIn.setText(mFormatter.format(date));
                    }

                }
            }
        }, true, true, true);
    }

    private void writeData() {
        // A missing bean leaves the form blank after the toast.
        if (infoBean == null) {
            AppUtil.toast("数据源出现未知错误", context);
            return;
        }

        String live_num = infoBean.getLive_num();//房间人数
        // A stored count of "0" is shown as an empty field, so a save with the room-count row
        // visible then stops in checkNull until a count is typed.
        if (live_num.equals("0")) {
            binding.etLiveNum.setText("");
        } else {
            binding.etLiveNum.setText(live_num);
        }


        String room = infoBean.getRoom();//房号
        binding.tvRoom.setText(room);

        String identity = infoBean.getIdentity();  //身份证号码
        // When the identity watcher is attached, setting this text recomputes or clears age and
        // gender. The bean's gender and age are written after it, so stored values "1"/"2" and any
        // non-empty age take precedence.
        binding.etIdentity.setText(identity);

        String name = infoBean.getName();  //姓名
        binding.etName.setText(name);

        String nation = infoBean.getNation();//民族
        binding.etNation.setText(nation);

        String gender = infoBean.getGender(); //性别
        // Stored "1" and "2" become 男 and 女, which getBody maps back; any other stored value
        // leaves the field to the identity watcher.
        if (gender.equals("1")) {
            binding.etGender.setText("男");
        } else if (gender.equals("2")) {
            binding.etGender.setText("女");
        }

        String age = infoBean.getAge();//年龄
        if (!age.equals("")) {
            binding.etAge.setText(age);
        }

        String huji_address = infoBean.getHuji_address();  //户籍地址
        if (!huji_address.equals("")) {
            binding.etHujiAddress.setText(huji_address);
            // Puts the cursor after the last character of the restored address.
            binding.etHujiAddress.setSelection(huji_address.length());
        }

        String mobile = infoBean.getMobile();  //联系电话
        if (!mobile.equals("")) {
            binding.etMobile.setText(mobile);
        }
        //孩子信息
        if (infoBean.getNeed_children() == 1) {
            binding.llChildren.setVisibility(View.VISIBLE);
            List<ChildrenInfoBean> childrens = infoBean.getChildren_arr();
            String names="";
            for (ChildrenInfoBean bean:childrens) {
                if(names.length()==0){
                    names=bean.getName();
                }else{
                    names=names+"、"+bean.getName();
                }
            }
            binding.tvChildren.setText(names);

        } else {
            binding.llChildren.setVisibility(View.GONE);
        }

        String check_in_time = infoBean.getCheck_in_time(); //入住时间
        // The stored check-in value is Unix seconds as text, and empty, "null" and "0" all mean
        // unset. For example, "1700000000" becomes 1700000000000 ms, which is kept in
        // check_in_time for getBody and shown as yyyy-MM-dd.
        if (check_in_time != null && !check_in_time.equals("") && !check_in_time.equals("null") && !check_in_time.equals("0")) {
            Log.i(TAG, "writeData: " + check_in_time);
            Long timeLong = Long.valueOf(check_in_time) * 1000;
            this.check_in_time = new Date(timeLong);
            binding.tvCheckIn.setText(mFormatter.format(this.check_in_time));
        }
        //出生年月
        String dirth_time = infoBean.getBirthday(); //出生年月日
        // Same seconds-to-Date conversion for the birthday, which is kept in dirth_time and sent
        // by getBody in no-ID mode.
        if (dirth_time != null && !dirth_time.equals("") && !dirth_time.equals("null") && !dirth_time.equals("0")) {
            Log.i(TAG, "writeData: " + dirth_time);
            Long timeLong = Long.valueOf(dirth_time) * 1000;
            this.dirth_time = new Date(timeLong);
            binding.etBirth.setText(mFormatter.format(this.dirth_time));
        }


        String head_img_url = infoBean.getHead_img_url();   //头像地址
        if (!head_img_url.equals("")) {
            this.headUri = Uri.parse(head_img_url);
            Glide.with(context).load(this.headUri).centerCrop().error(R.mipmap.error_icon).into(binding.ivHeadIcon);
            binding.ivDelHeadIcon.setVisibility(View.VISIBLE);
        }
        String identity_front_url = infoBean.getIdentity_front_url();  //身份证正面照片地址
        if (!identity_front_url.equals("")) {
            this.idOneUri = Uri.parse(identity_front_url);
            Glide.with(context).load(this.idOneUri).centerCrop().error(R.mipmap.error_icon).into(binding.ivIdIconOne);
            binding.ivDelIdIconOne.setVisibility(View.VISIBLE);
        }

        String identity_back_url = infoBean.getIdentity_back_url();  //身份证反面照片地址
        if (!identity_back_url.equals("")) {
            this.idTwoUri = Uri.parse(identity_back_url);
            Glide.with(context).load(this.idTwoUri).centerCrop().error(R.mipmap.error_icon).into(binding.ivIdIconTwo);
            binding.ivDelIdIconTwo.setVisibility(View.VISIBLE);
        }


        String has_id_card= infoBean.getHas_id_card();  //是否有身份证
        Log.i(TAG, "writeData: "+has_id_card);
        // has_id_card "1" is the value getBody sends for no-ID mode, so the form opens in that
        // mode with the guardian's name and mobile filled in.
        if (has_id_card.equals("1")) {
            Log.i(TAG, "writeData: "+infoBean.toString());
            isNoId=true;
            binding.bntNoId.setChecked(true);
            binding.etIdentity.setHint("");
            binding.etIdentity.setEnabled(false);
            binding.bntOrr.setVisibility(View.INVISIBLE);
            binding.tvIdPicTitle.setVisibility(View.GONE);
            binding.llIdPicRoom.setVisibility(View.GONE);
            binding.llGuarderName.setVisibility(View.VISIBLE);
            binding.llGuarderMobile.setVisibility(View.VISIBLE);

            binding.llMobile.setVisibility(View.GONE);
            binding.etIdentity.setVisibility(View.GONE);
            binding.llBirth.setVisibility(View.VISIBLE);
            String guarder_name = infoBean.getGuardian();//监护人
            String guarder_mobile = infoBean.getGuardian_mobile();  //监护人电话
            binding.etGuarderName.setText(guarder_name);
            binding.etGuarderMobile.setText(guarder_mobile);

            binding.llHujiAddress.setVisibility(View.GONE);
        }


    }

    //租客房间
    private void queryRoomList() {
        loadingDialog.show();
        compositeDisposable.add(netWork.connect(MyApp.apiService.getRoomList(AppUtil.getHeaderMap(context), infoBean.getHouse_id()), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                loadingDialog.dismiss();
                Log.i("AAAAAA", "onSuccess: " + s);
                // The body is a JSON array of room strings, and empty strings are dropped.
                JSONArray array = new JSONArray(s);
                List<String> mRoomList = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    String room = array.getString(i);
                    if (!room.equals("")) {
                        mRoomList.add(room);
                    }
                }

                // The first non-empty list creates the popup and later ones refresh it through
                // updata; an empty list drops the popup, so the room row stops responding to taps.
                if (mRoomList.size() > 0) {
                    if (roomSpinnerPopWindow == null) {
                        roomSpinnerPopWindow = new SpinnerPopWindow(context, mRoomList, new SpinnerPopWindow.PopupWindowListener() {
                            @Override
                            public void onItemSelected(String name, int position) {
                                // A pick updates room and its label, then reloads the relationship
                                // choices for that room. Once the first relationship response has
                                // been handled, isNext is false and the reload selects the first
                                // choice of the new room.
                                room = name;
                                binding.tvRoom.setText(room);
                                getRelativesData();
                                if (roomSpinnerPopWindow != null) {
                                    roomSpinnerPopWindow.dismiss();
                                }
                            }
                        });
                    } else {
                        roomSpinnerPopWindow.updata(mRoomList);
                    }
                } else {
                    roomSpinnerPopWindow = null;
                }

            }

            @Override
            public void onFailed(Throwable throwable) {
                // On failure the room label and any existing popup are left as they were.
                loadingDialog.dismiss();
                Log.e("AAAAAA", "onFailed: " + throwable.getMessage());
            }
        }));
    }

    //获取租客与房主关系
    private void getRelativesData() {
        loadingDialog.show();
        compositeDisposable.add(netWork.connect(MyApp.apiService.getRelationship(AppUtil.getHeaderMap(context), infoBean.getHouse_id(), room, infoBean.getId()), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                loadingDialog.dismiss();
                Log.i("AAAAAA", "getRelativesData/onSuccess: " + s);
                // The response carries two lists: part, the choices offered in the popup, and
                // whole, searched once for the stored relationship id.
                RelativesBean bean = AppUtil.getGson().fromJson(s, RelativesBean.class);
                List<RelativesBean.PartBean> part = bean.getPart();
                // An empty part leaves the previous choices, label and popup unchanged.
                if (part.size() > 0) {
                    if (relativesBeans == null) {
                        relativesBeans = new ArrayList<>();
                    } else {
                        relativesBeans.clear();
                    }
                    relativesBeans.addAll(part);

                    // Runs on the first non-empty response only. A match shows the stored
                    // relationship, and lable 1 also shows the free-text row prefilled with the
                    // bean's relative; with no match relativesId stays -1, so getBody omits
                    // relationship.
                    if (isNext) {
                        isNext = false;
                        List<RelativesBean.WholeBean> whole = bean.getWhole();
                        for (int i = 0; i < whole.size(); i++) {
                            RelativesBean.WholeBean wholeBean = whole.get(i);
                            int id = wholeBean.getId();
                            if (id == relationship) {
                                relativesId = id;
                                binding.tvRelatives.setText(wholeBean.getText());
                                lable = wholeBean.getLabel();
                                if (lable == 1) {  //显示其它内容项
                                    binding.etRelativesContext.setText(infoBean.getRelative());
                                    binding.llRelativesContent.setVisibility(View.VISIBLE);
                                } else {
                                    binding.etRelativesContext.setText("");
                                    binding.llRelativesContent.setVisibility(View.GONE);
                                }
                                //隐藏房间信息
                                binding.llLiveNum.setVisibility(View.GONE);
                                binding.tvLiveNumLin.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // After a room change the first choice replaces the previous selection.
                        setRelativesUI(relativesBeans.get(0));
                    }
                    // The popup works on relativesBeans, so the position passed to onItemSelected
                    // indexes that list.
                    if (relativesSpinnerPopWindow == null) {
                        relativesSpinnerPopWindow = new RelativesSpinnerPopWindow(context, relativesBeans, new RelativesSpinnerPopWindow.PopupWindowListener() {
                            @Override
                            public void onItemSelected(String name, int position) {
                                setRelativesUI(relativesBeans.get(position));

                                if (relativesSpinnerPopWindow != null) {
                                    relativesSpinnerPopWindow.dismiss();
                                }
                            }
                        });
                    } else {
                        relativesSpinnerPopWindow.updata();
                    }
                }


            }

            @Override
            public void onFailed(Throwable throwable) {
                loadingDialog.dismiss();
                Log.i("AAAAAA", "getRelativesData/throwable: " + throwable.getMessage());
                // Clearing the label makes checkNull refuse to submit until a later load fills it
                // again.
                binding.tvRelatives.setText("");
                AppUtil.toast("获取租房人关系数据失败", context);
            }
        }));
    }

    /**
     * Applies one choice: stores its id and label flag and shows or hides the free-text row.
     * Unlike the first-load path it neither prefills nor clears etRelativesContext, so text typed
     * for an earlier choice stays, and getBody sends it whenever lable is not -1.
     */
    private void setRelativesUI(RelativesBean.PartBean partBean) {
        relativesId = partBean.getId();
        binding.tvRelatives.setText(partBean.getText());
        lable = partBean.getLabel();
        if (lable == 1) {  //显示其它内容项
            binding.llRelativesContent.setVisibility(View.VISIBLE);
        } else {
            binding.llRelativesContent.setVisibility(View.GONE);
        }

        //隐藏房间信息
        binding.llLiveNum.setVisibility(View.GONE);
        binding.tvLiveNumLin.setVisibility(View.GONE);
    }


    //选择性别
    private void showGenderDialog() {
        // Created on first use and reused; each button writes the display text that getBody maps
        // back to "1" or "2".
        if (dialogchooseSex == null) {
            dialogchooseSex = new DialogchooseSex(this) {
                @Override
                public void btnWoman() {
                    binding.etGender.setText("女");
                }

                @Override
                public void btnMan() {
                    binding.etGender.setText("男");
                }
            };
        }
        dialogchooseSex.show();
    }

    //选择拍照或者相册对话框
    private void showSelectPicDialog(final int requestcode) {
        // A new popup on each call. The request code is captured so the camera or album result
        // comes back under the same code, and isTackPic records which source was chosen.
        SelectPicPopupWindow picPopupWindow = new SelectPicPopupWindow(ModifyTenantActivity.this) {
            @Override
            public void tackPhoto() {    //拍照
                isTackPic = true;
                openPicture(requestcode);
            }

            @Override
            public void pickPhoto() {    //相册选择
                isTackPic = false;
                openChooser(requestcode);
            }
        };
        picPopupWindow.show();
    }

    //非空验证
    private boolean checkNull() {
        // Checks run in a fixed order and stop at the first failure with a toast: room, bean,
        // visible room count, check-in, relationship, then the fields for the current mode.
        if (binding.tvRoom.getText().toString().equals("")) {
            AppUtil.toast("租住房间号不能为空", context);
            return false;
        }
        if (infoBean == null) {
            AppUtil.toast("数据源发生未知错误", context);
            return false;
        }
        // The room count is required only while its row is shown, that is, before any relationship
        // has been applied.
        if (binding.llLiveNum.getVisibility() == View.VISIBLE&&binding.etLiveNum.getText().toString().equals("")) {
            AppUtil.toast("『房间总人数』内容项不能为空", context);
            return false;
        }

        if (binding.tvCheckIn.getText().toString().equals("")) {
            AppUtil.toast("入住时间不能为空", context);
            return false;
        }

        if (binding.tvRelatives.getText().toString().equals("")) {
            AppUtil.toast("『与房租人关系』内容项不能为空", context);
            return false;
        }

        // With an ID card, every field in notNulls must be non-empty, the identity must have 15 or
        // 18 characters, and a mobile that is non-empty after trimming must match the phone
        // pattern.
        if (!isNoId) {
            int i = 0;
            while (i < notNulls.length) {
                if (notNulls[i].getText().toString().equals("")) {
                    AppUtil.toast("『" + notNullsString[i] + "』内容项不能为空", context);
                    return false;
                }
                i++;
            }

            // The length is taken from the raw text, so spaces count: an 18-digit number with a
            // trailing space has length 19 and is refused.
            int codeLenth = binding.etIdentity.getText().toString().length();
            if (codeLenth != 15 && codeLenth != 18) {
                AppUtil.toast("请输入正确的身份证号码！", context);
                return false;
            }

            String mobile = binding.etMobile.getText().toString().trim();
            if (!mobile.equals("") && !checkMobileString(mobile)) {
                AppUtil.toast("请填写正确的手机号码！", context);
                return false;
            }
        } else {
            // Without an ID card, notIdNulls requires the guardian fields and the birth date, only
            // the guardian mobile is pattern-checked, and the identity field is not examined.
            int i = 0;
            while (i < notIdNulls.length) {
                if (notIdNulls[i].getText().toString().equals("")) {
                    AppUtil.toast("『" + notIdNullsString[i] + "』内容项不能为空", context);
                    return false;
                }
                i++;
            }

            String gurderMobile = binding.etGuarderMobile.getText().toString().trim();
            if (!gurderMobile.equals("") && !checkMobileString(gurderMobile)) {
                AppUtil.toast("请填写正确的监护人手机号码！", context);
                return false;
            }
        }


        return true;
    }

    //验证手机号码格式
    private boolean checkMobileString(String moble) {
        // Accepts exactly 11 digits starting with 1 and a second digit from 3 to 9; with both
        // anchors, find() acts as a full match, so an 11-digit string starting 13 passes and one
        // starting 12 fails.
        Pattern pattern = Pattern.compile("^1[3456789]\\d{9}$");
        return pattern.matcher(moble).find();
    }

    //判断是否删除文件
    private void markForDelete(Uri uri) {
        // Turns a file: URI into a File and queues it for deletion after a successful save; a file
        // that does not exist is not queued.
        Log.i(TAG, "markForDelete: " + uri.toString());
        File file = null;
        try {
            file = new File(new URI(uri.toString()));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        if (file.exists()) {
            postDelete.add(file);
        }
    }

    //查看大图
    private void showPic(Uri uri) {
        // Opens PictureShowActivity with a one-item list at position 0, holding the URL itself for
        // server images and otherwise a filesystem path resolved from the URI.
        if (uri == null) {
            AppUtil.toast("选择照片地址出现未知错误", context);
            return;
        }
        Intent intent = new Intent(context, PictureShowActivity.class);
        intent.putStringArrayListExtra("list", getStringList(uri));
        intent.putExtra("position", 0);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    private ArrayList<String> getStringList(Uri uri) {
        ArrayList<String> list = new ArrayList<>();
        String uriStr = uri.toString();
        if (uriStr.contains("http://") || uriStr.contains("https://")) {
            list.add(uriStr);
        } else {
            list.add(AppUtil.getPathFromUri(context, uri));
        }
        return list;
    }

    private boolean checkHttp(Uri uri) {
        String uriStr = uri.toString();
        if (uriStr.contains("http://") || uriStr.contains("https://")) {
            return true;
        }
        return false;
    }

    //压缩并返回file
    private File compressUri(Uri uri) throws IOException {
        // A null URI gives null. Otherwise the path is resolved and Luban's synchronous get(path)
        // returns a compressed copy written into AppUtil.fileCat; an IOException propagates to
        // postData's catch.
        File file = null;
        if (uri != null) {
            String path = AppUtil.getPathFromUri(context, uri);
            file = Luban.with(context).load(path).setTargetDir(AppUtil.fileCat).get(path);
        }
        return file;
    }

    //上传数据
    private void postData() {
        // Connectivity is checked first; without it the button is re-enabled and nothing is
        // compressed or sent.
        if (isNetworkConnected(context)) {
            loadingDialog.show();
        } else {
            AppUtil.toast("请打开网络", context);
            binding.postInfo.setClickable(true);
            return;
        }
        try {  //如果缓存文件夹不存在，create
            // The cache directory must exist before Luban writes compressed copies into it.
            File file = new File(AppUtil.fileCat);
            if (!file.exists()) {
                file.mkdir();
            }

            // Checked again because checkNull only looks at the check-in label, while getBody
            // needs the Date.
            if (check_in_time == null) {
                AppUtil.toast("入住时间不能为空", context);
                binding.postInfo.setClickable(true);
                loadingDialog.dismiss();
                return;
            }


            // Only local images are compressed and queued for deletion; for server URLs the File
            // fields keep their values, and getBody sends no part while they are null.
            if (headUri != null) {
                if (!checkHttp(headUri)) {
                    headFile = compressUri(headUri);
                    postDelete.add(headFile);
                }
            }
            if (idOneUri != null) {
                if (!checkHttp(idOneUri)) {
                    idOneFile = compressUri(idOneUri);
                    postDelete.add(idOneFile);
                }
            }
            if (idTwoUri != null) {
                if (!checkHttp(idTwoUri)) {
                    idTwoFile = compressUri(idTwoUri);
                    postDelete.add(idTwoFile);
                }
            }

            // No-ID tenants skip the duplicate check and submit with repeat "0".
            if (isNoId) {
                RequestBody body = getBody("0");
                if (body != null) {
                    postBody(body);
                } else {
                    loadingDialog.dismiss();
                }

            } else {
                // The logged-in user's area id is needed only for the duplicate check below.
                UserInfo userInfo = AppUtil.getUserInfo(context);
                if (userInfo == null) {
                    AppUtil.toast("用户数据出现未知错误", context);
                    binding.postInfo.setClickable(true);
                    loadingDialog.dismiss();
                    return;
                }
                int area_id = userInfo.getArea_id();
                String oldIdentity = infoBean.getIdentity();
                String oldRoom = infoBean.getRoom();
                String identity = binding.etIdentity.getText().toString();
                String room = binding.tvRoom.getText().toString();
                // Unchanged identity and room skip the server check. Otherwise checkTenantId
                // decides through "repeat": "1" asks for confirmation and sends repeat "1" if
                // accepted, "0" submits at once, and any other value shows a notice and re-enables
                // the button.
                if (identity.equals(oldIdentity) && oldRoom.equals(room)) {
                    postBody(getBody("0"));
                }else{

                    compositeDisposable.add(netWork.connect(MyApp.apiService.checkTenantId(AppUtil.getHeaderMap(context), identity, area_id, room,""+infoBean.getHouse_id()), new NetWork.OnConnectCallBack<String>() {
                        @Override
                        public void onSuccess(String s) throws JSONException {
                            // The loading dialog closes here, and postBody shows it again if the
                            // form is sent.
                            loadingDialog.dismiss();
                            Log.i("AAAAA", "onSuccess: " + s);
                            JSONObject jsonObject = new JSONObject(s);
                            String repeat = jsonObject.getString("repeat");
                            if (repeat.equals("1")) {
                                String info = jsonObject.getString("info");
                                AlertDialogUtils utils = AlertDialogUtils.getInstance();
                                // An empty or missing info text falls back to a fixed prompt;
                                // otherwise the server's text is shown.
                                if (info == null || info.equals("")) {
                                    AlertDialogUtils.showConfirmDialog(context, "该租客有多处登记地址，确定登记？");
                                } else {
                                    AlertDialogUtils.showConfirmDialog(context, info);
                                }
                                utils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                                    @Override
                                    public void onPositiveButtonClick(AlertDialog dialog) {
                                        dialog.dismiss();
                                        postBody(getBody(repeat));
                                    }

                                    @Override
                                    public void onNegativeButtonClick(AlertDialog dialog) {
                                        dialog.dismiss();
                                        binding.postInfo.setClickable(true);
                                    }
                                });

                            } else {
                                if (repeat.equals("0")) {

                                    postBody(getBody(repeat));

                                } else {
                                    //弹出提示，租客已登记，不能再次登记
                                    AlertDialogUtils utils = AlertDialogUtils.getInstance();
                                    String info = jsonObject.getString("info");
                                    if (info == null || info.equals("")) {
                                        AlertDialogUtils.showConfirmDialogFinish(context, "该租客有多处登记地址，不能再次登记。");
                                    } else {
                                        AlertDialogUtils.showConfirmDialogFinish(context, info);
                                    }

                                    utils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                                        @Override
                                        public void onPositiveButtonClick(AlertDialog dialog) {
                                            binding.postInfo.setClickable(true);
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onNegativeButtonClick(AlertDialog dialog) {
                                            dialog.dismiss();
                                            binding.postInfo.setClickable(true);
                                        }
                                    });

                                }
                            }

                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            loadingDialog.dismiss();
                            AppUtil.toast("效验身份证失败", context);
                            Log.e("AAAAAA", "onFailed: " + throwable.getMessage());
                            binding.postInfo.setClickable(true);
                        }
                    }));
                }
            }
        } catch (Exception e) {
            // Any exception thrown in this block, including an IOException from compression,
            // re-enables the button with an image-format toast.
            e.printStackTrace();
            loadingDialog.dismiss();
            AppUtil.toast("选择的图片格式有误，请重新选择", context);
            binding.postInfo.setClickable(true);
        }
    }


    /**
     * Sends the update. On success it deletes the temporary files, posts four EventBus messages so
     * other screens reload, then shows the success dialog; the button stays disabled after
     * success.
     */
    private void postBody(RequestBody body) {
        loadingDialog.show();
        compositeDisposable.add(netWork.connect(MyApp.apiService.updateTenant(AppUtil.getHeaderMap(context), body), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                Log.i(TAG, "onSuccess: " + s);
                loadingDialog.dismiss();
                deletePic();
                //发送更新通知
                EventBus.getDefault().post(new MessageEventBus("tenantUpdata"));  //租客场景更新

                EventBus.getDefault().post(new MessageEventBus("manageUpdata"));   //管理场景更新

                EventBus.getDefault().post(new MessageEventBus("manageFloorUpdata"));  //楼宇场景更新
                EventBus.getDefault().post(new MessageEventBus("floorTenantUpData"));//更新楼宇中的租客信息

                successDialog("租客信息上传成功");

            }

            @Override
            public void onFailed(Throwable throwable) {
                // On failure the button is re-enabled, and a message containing "timeout" gets a
                // network hint while others are only logged. postDelete keeps its files so a retry
                // can still clean them up later.
                binding.postInfo.setClickable(true);
                Log.e(TAG, "onFailed: " + throwable.getMessage());
                if (throwable.getMessage().contains("timeout")) {
                    AppUtil.toast("访问服务器超时，请检查网络是否可用。", context);
                }
                loadingDialog.dismiss();

            }
        }));
    }

    /**
     * Builds the update form from the current views and fields. The repeat argument carries the
     * duplicate-check answer, and isNoId, lable, relativesId and the image slots decide which
     * optional parts are added.
     */
    private RequestBody getBody(String repeat) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("id", infoBean.getId() + "");
        builder.addFormDataPart("house_id", infoBean.getHouse_id() + "");
        // live_num is sent only while its row is shown, which matches the checkNull rule for it.
        if(binding.llLiveNum.getVisibility()==View.VISIBLE) {
            builder.addFormDataPart("live_num", binding.etLiveNum.getText().toString());
        }
        builder.addFormDataPart("room", binding.tvRoom.getText().toString());
        // An empty repeat is sent as "0".
        if (repeat.equals("")) {
            repeat = "0";
        }

        builder.addFormDataPart("repeat", repeat);  //1代表继续登记，0代表第一次
        // No-ID mode sends has_id_card "1", the guardian data, the guardian mobile again as
        // mobile, and the birthday in seconds when set. ID mode sends has_id_card "0", the
        // identity and the tenant's own mobile.
        if (isNoId) {
            builder.addFormDataPart("has_id_card", "1");  //1代表无证登记
            builder.addFormDataPart("guardian", binding.etGuarderName.getText().toString());
            builder.addFormDataPart("guardian_mobile", binding.etGuarderMobile.getText().toString());
            builder.addFormDataPart("mobile",binding.etGuarderMobile.getText().toString());
            if(dirth_time!=null){
                builder.addFormDataPart("birthday",  dirth_time.getTime() / 1000 + ""); //时间戳
            }

        }else{
            builder.addFormDataPart("has_id_card", "0");
            builder.addFormDataPart("identity", binding.etIdentity.getText().toString());
            builder.addFormDataPart("mobile", binding.etMobile.getText().toString());
        }
        builder.addFormDataPart("name", binding.etName.getText().toString());
        builder.addFormDataPart("age", binding.etAge.getText().toString());

        builder.addFormDataPart("nation", binding.etNation.getText().toString());
        // The display text 男 or 女 becomes "1" or "2"; any other text is sent unchanged.
        String gender = binding.etGender.getText().toString();
        if (gender.equals("男")) {
            gender = "1";
        } else if (gender.equals("女")) {
            gender = "2";
        }
        builder.addFormDataPart("gender", gender);
        builder.addFormDataPart("huji_address", binding.etHujiAddress.getText().toString());

        // relative goes out whenever a relationship choice has been applied, even when its
        // free-text row is hidden.
        if (lable != -1) {
            builder.addFormDataPart("relative", binding.etRelativesContext.getText().toString());
        }
        if (relativesId != -1) {
            builder.addFormDataPart("relationship", relativesId + "");
        }
        if (check_in_time != null) {
            builder.addFormDataPart("check_in_time", check_in_time.getTime() / 1000 + ""); //时间戳
        }
        // Each image slot has three outcomes: a local image with a compressed file sends the file,
        // a set URI with no file (as for a server image never replaced) sends nothing so the
        // server keeps it, and an empty slot sends an empty value.
        if (headUri != null) {
            if (headFile != null) {
                builder.addFormDataPart("head_img", headFile.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), headFile));
            }
        } else {
            builder.addFormDataPart("head_img", "");
        }

        if (idOneUri != null) {
            if (idOneFile != null) {
                builder.addFormDataPart("identity_front", idOneFile.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), idOneFile));
            }
        } else {
            builder.addFormDataPart("identity_front", "");
        }

        if (idTwoUri != null) {
            if (idTwoFile != null) {
                builder.addFormDataPart("identity_back", idTwoFile.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), idTwoFile));
            }
        } else {
            builder.addFormDataPart("identity_back", "");
        }
        return builder.build();
    }

    /**
     * Asks for the storage permissions first. Status 0 opens a single-image album picker without a
     * camera tile, status 2 shows a settings tip, and other statuses do nothing.
     */
    private void openChooser(final int requestCode) {
        requestPermissons(new OpenPermissonDone() {
            @Override
            public void doneAfterPermisson(int status) {
                if (status == 0) {

                    // Only the head photo gets a 1:1 crop engine; for the other codes the engine
                    // passed on is null.
                    ImageFileCropEngine imageFileCropEngine = null;
                    if (requestCode == HEADICON_REQUESTCODE) {
                        imageFileCropEngine = new ImageFileCropEngine(context, 1, 1);
                    }
                    PictureSelector.create(context).openGallery(SelectMimeType.ofImage()).setSelectorUIStyle(AppUtil.getChooserStyle()).isDisplayCamera(false).setCropEngine(imageFileCropEngine).setSelectionMode(SelectModeConfig.SINGLE).setMaxSelectNum(1)
                            .setMinSelectNum(1)
                            .setImageSpanCount(4)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(requestCode);

                } else if (status == 2) {
                    showPermissionSettingTip("权限申请", "访问相册中的图片或视频需要开启获取存储空间权限，请去设置中开启存储权限");

                }
            }

            @Override
            public void doneAfterAll(boolean isAllok) {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch requires RESULT_OK, so a cancelled camera or picker leaves the slot as it
        // was.
        if (requestCode == HEADICON_REQUESTCODE && resultCode == RESULT_OK) {
            if (isTackPic) {
                //拍照
                Log.i(TAG, "onActivityResult: " + photoPath);
                // Camera captures live in the app cache, so they are queued for deletion; album
                // picks are never queued.
                markForDelete(photoPath);
                this.headUri = photoPath;
                Glide.with(context).load(photoPath).centerCrop().into(binding.ivHeadIcon);
                binding.ivDelHeadIcon.setVisibility(View.VISIBLE);
            } else {
                //相册选择
                List<Uri> uris = data != null ? AppUtil.getPictureSelectorUri(context, PictureSelector.obtainSelectorList(data)) : null;
                this.headUri = uris.get(0);
                Glide.with(context).load(this.headUri).centerCrop().into(binding.ivHeadIcon);
                binding.ivDelHeadIcon.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == ID_REQUESTCODE_ONE && resultCode == RESULT_OK) {
            if (isTackPic) {//拍照
                markForDelete(photoPath);
                this.idOneUri = photoPath;
                Log.i(TAG, "onActivityResult: " + photoPath);
                Glide.with(context).load(photoPath).centerCrop().into(binding.ivIdIconOne);
                binding.ivDelIdIconOne.setVisibility(View.VISIBLE);
            } else {   //相册选择
                List<Uri> uris = data != null ? AppUtil.getPictureSelectorUri(context, PictureSelector.obtainSelectorList(data)) : null;
                this.idOneUri = uris.get(0);
                Glide.with(context).load(this.idOneUri).centerCrop().into(binding.ivIdIconOne);
                binding.ivDelIdIconOne.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == ID_REQUESTCODE_TWO && resultCode == RESULT_OK) {
            if (isTackPic) {//拍照
                markForDelete(photoPath);
                this.idTwoUri = photoPath;
                Glide.with(context).load(photoPath).centerCrop().into(binding.ivIdIconTwo);
                binding.ivDelIdIconTwo.setVisibility(View.VISIBLE);
            } else {//相册选择
                List<Uri> uris = data != null ? AppUtil.getPictureSelectorUri(context, PictureSelector.obtainSelectorList(data)) : null;
                this.idTwoUri = uris.get(0);
                Glide.with(context).load(this.idTwoUri).centerCrop().into(binding.ivIdIconTwo);
                binding.ivDelIdIconTwo.setVisibility(View.VISIBLE);
            }

        } else if (requestCode == OCR_REQUESTCODE && resultCode == RESULT_OK) {  //OCR识别

            // OCR flow: the capture or picked image is compressed asynchronously, and the
            // compressed copy is queued for deletion and sent by getOcr, which later shows
            // photoPath as the second ID image.
            File file = new File(AppUtil.fileCat);
            if (!file.exists()) {
                file.mkdirs();
            }

            if (isTackPic) {//拍照
                markForDelete(photoPath);
            } else {//相册选择
                List<Uri> uris = data != null ? AppUtil.getPictureSelectorUri(context, PictureSelector.obtainSelectorList(data)) : null;
                // Storing the pick in photoPath lets getOcr reuse it for the second ID image.
                photoPath = uris.get(0);
            }
            String path = AppUtil.getPathFromUri(context, photoPath);
            Luban.with(context).load(path).setTargetDir(AppUtil.fileCat).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(int index, File file) {
                    postDelete.add(file);
                    // The compressed copy, not the original, is what the OCR request uploads.
                    getOcr(file);
                }

                @Override
                public void onError(int index, Throwable e) {
                    Log.i("AAAAAAAAAA", "e:" + e.getMessage());
                    AppUtil.toast("选择的图片格式有误，请重新选择", context);
                }
            }).launch();

        } else if (requestCode == EDIT_CHILDREN && resultCode == RESULT_OK) {
            // The editor returns its list as JSON under "children_arr". A null parse leaves the
            // label and bean unchanged, and an empty list clears the label.
            String children_arr = data.getStringExtra("children_arr");
            Type type = new TypeToken<List<ChildrenInfoBean>>() {
            }.getType();
            List<ChildrenInfoBean> list = AppUtil.getGson().fromJson(children_arr, type);
            if (list != null) {
                String names="";
                for (ChildrenInfoBean bean:list) {
                    if(names.length()==0){
                        names=bean.getName();
                    }else{
                        names=names+"、"+bean.getName();
                    }
                }

                binding.tvChildren.setText(names);
                infoBean.setChildren_arr(list);
            }

        }
    }

    //识别身份证照片
    private void getOcr(File ocrFile) {
        // Uploads the compressed ID image and fills the form from the reply. The loading dialog
        // opened here is closed at the end of either callback.
        loadingDialog.show();
        compositeDisposable.add(netWork.connect(MyApp.apiService.getOcrInfo(AppUtil.getHeaderMap(context), getOrcBody(ocrFile)), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                Log.i("AAAAA", "getOcr,onSuccess: " + s);
                // All five fields are read before any view changes, so a reply missing one throws
                // JSONException and leaves the form untouched.
                JSONObject jsonObject = new JSONObject(s);
                String huji_address = jsonObject.getString("huji_address");
                int gender = jsonObject.getInt("gender");
                String name = jsonObject.getString("name");
                String identity = jsonObject.getString("identity");
                String age = jsonObject.getString("age");
                try {//头像照片
                    // The portrait arrives as base64 and is decoded and saved to a new cache file.
                    // It then becomes the head photo and is queued for deletion; a failure here
                    // only shows a toast, and the other fields are still filled.
                    String head_img = jsonObject.getString("photo"); //base64头像照片
                    Bitmap bitmap = Base64Util.base642Bitmap(head_img);  //base64=====> bitmap
                    File photoFile = saveBitmapFile(bitmap);
                    if (photoFile != null) {
                        Uri uri = Uri.fromFile(photoFile);
                        markForDelete(uri);
                        headUri = uri;
                        Glide.with(context).load(photoFile).centerCrop().into(binding.ivHeadIcon);
                        binding.ivDelHeadIcon.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtil.toast("ocr头像数据出错...", context);
                }

                binding.etHujiAddress.setText(huji_address);
                if (gender == 1) {
                    binding.etGender.setText("男");
                } else if (gender == 2) {
                    binding.etGender.setText("女");
                } else {
                    binding.etGender.setText("");
                }

                binding.etName.setText(name);
                binding.etAge.setText(age);
                binding.etIdentity.setText(identity);
                // The picture sent for OCR becomes the second ID image and replaces whatever that
                // slot held.
                idTwoUri = photoPath;
                Glide.with(context).load(idTwoUri).centerCrop().into(binding.ivIdIconTwo);
                binding.ivDelIdIconTwo.setVisibility(View.VISIBLE);
                loadingDialog.dismiss();

            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.i("AAAAA", "getOcr,throwable: " + throwable.getMessage());
                // An HTTP error asks for a new photo, and other failures show a generic message.
                if (throwable instanceof HttpException) {
                    AppUtil.toast("请重新拍照！", context);
                } else {
                    AppUtil.toast("发生未知错误！", context);
                }
                // Only a capture is deleted, never a picture chosen from the album.
                if (photoPath != null && isTackPic) {
                    File deleteFile = new File(photoPath.getPath());
                    if (deleteFile.exists()) {
                        deleteFile.delete();
                    }
                }
                loadingDialog.dismiss();
            }
        }));
    }

    /**
     * Wraps the file as a single "image" part, and a null or missing file adds no part.
     */
    private RequestBody getOrcBody(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (file != null) {
            if (file.exists()) {
                builder.addFormDataPart("image", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
        }
        return builder.build();
    }

    //启动相机.获取路径
    private void openPicture(final int requestCode) {
        // When the camera and both storage permissions are already granted, the camera starts at
        // once; otherwise the same launch runs after requestPermissons reports status 0, and
        // status 2 shows a settings tip.
        boolean ispassingPermiss = true;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ispassingPermiss = false;
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ispassingPermiss = false;
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ispassingPermiss = false;
        }

        // photoPath points at a new timestamped file that is passed as EXTRA_OUTPUT, so the result
        // is read from that path rather than from the returned intent.
        if (ispassingPermiss) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            photoPath = Uri.fromFile(getSavePhotoFile());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoPath);
            startActivityForResult(intent, requestCode);
            return;
        }

        requestPermissons(new OpenPermissonDone() {
            @Override
            public void doneAfterPermisson(int status) {
                if (status == 0) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    photoPath = Uri.fromFile(getSavePhotoFile());
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoPath);
                    startActivityForResult(intent, requestCode);
                } else if (status == 2) {
                    showPermissionSettingTip("权限申请", "拍照需要开启相机权限和存储权限，请去设置中开启");
                }
            }

            @Override
            public void doneAfterAll(boolean isAllok) {

            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    // 根据当前时间生成图片的绝对路径
    private File getSavePhotoFile() {
        // The name comes from the current milliseconds, for example camera_1700000000000.jpg.
        // Missing parent directories are created, but the file itself is not.
        String path = AppUtil.fileCat + "/camera_" + System.currentTimeMillis() + ".jpg";
        File f = new File(path);
        if (!f.getParentFile().exists()) {
            f.getParentFile().mkdirs();
        }
        return f;
    }

    //将bitmap数据保存到本地，并且得到图片对应的地址
    public File saveBitmapFile(Bitmap bitmap) {
        // Writes the bitmap as JPEG at quality 100. On IOException it returns null, and getOcr
        // then skips the head photo.
        File mFile = getSavePhotoFile();
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(mFile));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            // The bitmap is recycled after writing, so callers must not use it afterwards.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return mFile;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Deletes every queued file but does not clear the list.
     */
    private void deletePic() {
        for (File f : postDelete) {
            f.delete();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key asks the same question as the header's left button before leaving.
        back("是否放弃修改该页面?", "确定", true);
    }


}
