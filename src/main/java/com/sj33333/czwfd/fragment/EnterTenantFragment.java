/*
 * Collects one tenant's details for a room of a rented house and uploads them as a multipart form,
 * with optional head and two ID-card images. initView reads the house and room from the arguments,
 * builds the required-field tables, wires the listeners, and loads the room list and the
 * relationship options from the server. Pictures come from the camera or the gallery: isTackPic
 * and photoPath carry the choice from the pickers to onActivityResult, and an ID-card photo can
 * also be compressed and sent to an OCR endpoint whose answer fills the form. On submit, checkNull
 * validates, postData compresses the chosen images and, for tenants with an ID number, first asks
 * the server whether the person is already registered; postBody then sends getBody's form. Every
 * temporary file is collected in postDelete and removed only after a successful upload, which also
 * broadcasts refresh events over EventBus.
 */
package com.sj33333.czwfd.fragment;

import android.Manifest;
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
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.activity.AddTenantActivity;
import com.sj33333.czwfd.activity.BaseActivity;
import com.sj33333.czwfd.activity.PictureShowActivity;
import com.sj33333.czwfd.bean.MessageEventBus;
import com.sj33333.czwfd.bean.RelativesBean;
import com.sj33333.czwfd.bean.RentInfo;
import com.sj33333.czwfd.bean.UserInfo;
import com.sj33333.czwfd.databinding.FragmentTenantBinding;
import com.sj33333.czwfd.network.NetWork;
import com.sj33333.czwfd.picker.utils.GlideEngine;
import com.sj33333.czwfd.picker.utils.ImageFileCropEngine;
import com.sj33333.czwfd.utils.AppUtil;
import com.sj33333.czwfd.utils.Base64Util;
import com.sj33333.czwfd.utils.URLEncodeingUtil;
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

public class EnterTenantFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Request codes tell onActivityResult which slot a returned picture fills; the OCR code sends
     * the picture to recognition instead of storing it in a slot.
     */
    private static final int HEADICON_REQUESTCODE = 501;
    private static final int ID_REQUESTCODE_ONE = 502;
    private static final int ID_REQUESTCODE_TWO = 503;
    private static final int OCR_REQUESTCODE = 504;
    /**
     * True when the latest picture request went to the camera, false for the gallery;
     * onActivityResult reads it to choose between photoPath and the selector's result list.
     */
    private boolean isTackPic;
    private FragmentTenantBinding binding;
    /**
     * Chosen images for the head, ID front and ID back slots; null means the slot is empty, and
     * getBody only adds an image part for a non-null Uri.
     */
    private Uri headUri, idOneUri, idTwoUri;
    private DateTimeDialogOnlyYMD dateTimeDialogOnly;
    private Date check_in_time;
    /**
     * notNulls and notNullsString are parallel, as are notIdNulls and notIdNullsString: entry i of
     * the text array labels field i in checkNull's message.
     */
    private EditText[] notNulls;
    private EditText[] notIdNulls;
    private String[] notNullsString;
    private String[] notIdNullsString;
    /**
     * Birth date picked in the no-ID mode; getBody sends it only when it is set and isNoId is
     * true.
     */
    private Date dirth_time;
    private boolean isNoId = false;
    private RentInfo rentInfo;
    private DialogchooseSex dialogchooseSex;

    /**
     * Compressed copies of the three images, made by compressUri in postData and read by getBody
     * when it attaches the files.
     */
    private File headFile, idOneFile, idTwoFile;
    /**
     * Temporary files to remove after a successful upload: camera shots, compressed images and
     * files saved from OCR.
     */
    private List<File> postDelete;
    /**
     * File Uri the camera writes to; set just before the capture intent starts and, for OCR from
     * the gallery, overwritten with the gallery Uri.
     */
    private Uri photoPath;
    private String room;
    private RelativesSpinnerPopWindow relativesSpinnerPopWindow;
    private SpinnerPopWindow roomSpinnerPopWindow;
    private List<RelativesBean.PartBean> relativesBeans;
    /**
     * Id and label of the selected relationship; -1 means none has been loaded, and getBody then
     * leaves out the matching form fields.
     */
    private int relativesId = -1;
    private int lable = -1;
    /**
     * Shared formatter for both date fields, giving text such as yyyy-MM-dd with zero-padded month
     * and day.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Stores the house under "data" as a Serializable and the room under "room"; initView reads
     * the same two keys, so a rename must change both places.
     */
    public static EnterTenantFragment newInstance(RentInfo rentInfo, String room) {
        EnterTenantFragment fragment = new EnterTenantFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", rentInfo);
        bundle.putString("room", room);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tenant;
    }

    @Override
    protected void initView() {
        // The base class inflates the layout from getLayoutId, so this cast holds only while that
        // layout stays fragment_tenant.
        binding = (FragmentTenantBinding) dataBinding;
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.rentInfo = (RentInfo) bundle.getSerializable("data");
            // Missing room text falls back to an empty string, which checkNull later rejects as an
            // empty room.
            room = bundle.getString("room", "");
            binding.tvRoom.setText(room);
        }

        // init must run before any click handler or checkNull reads the field tables; its guard
        // makes a second call a no-op.
        init();

        initOnClick();

        initDateDialog();

        // Room list and relationship requests start together; each one shows the shared loading
        // dialog and dismisses it in both of its callbacks.
        queryRoomList();

        getRelativesData();
    }

    // true: the date dialog edits the birth date, false: the check-in date
    private boolean isPickingBirth = false;

    /**
     * Check-in defaults to today. One dialog serves two fields: isPickingBirth, set by onClick just
     * before show, chooses the field. Only callbacks with type 3 are applied.
     */
    private void initDateDialog() {
        // Check-in starts as the current moment, so the form can be submitted without ever opening
        // the date dialog.
        check_in_time = new Date();
        binding.tvCheckIn.setText(mFormatter.format(check_in_time));
        dateTimeDialogOnly = new DateTimeDialogOnlyYMD(context, new DateTimeDialogOnlyYMD.MyOnDateSetListener() {
            @Override
            public void onDateSet(Date date, int type) {
                // Callbacks with any other type leave both dates and both fields untouched.
                if (type == 3) {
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

    /**
     * Loads the room list for the house. Empty room names are dropped. The
     * popup is built once and refreshed with updata later. With no rooms left it is set to null,
     * which makes the room spinner click do nothing.
     */
    private void queryRoomList() {
        loadingDialog.show();
        compositeDisposable.add(netWork.connect(MyApp.apiService.getRoomList(AppUtil.getHeaderMap(context), rentInfo.getHouse_id()), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String json) throws JSONException {
                loadingDialog.dismiss();
                Log.i("AAAAAA", "onSuccess: " + json);
                // The body is a JSON array of room names; for example ["", "A", "B"] yields the
                // list [A, B] because empty names are skipped.
                JSONArray jsonArray = new JSONArray(json);
                List<String> arrayList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    String s = jsonArray.getString(i);
                    if (!s.equals("")) arrayList.add(s);
                }
                if (arrayList.size() > 0) {
                    // An existing popup keeps its original listener and only receives the new
                    // list, so the selection callback is created once.
                    if (roomSpinnerPopWindow == null)
                        roomSpinnerPopWindow = new SpinnerPopWindow(context, arrayList, new SpinnerPopWindow.PopupWindowListener() {
                            @Override
                            public void onItemSelected(String str, int i) {
                                // Choosing a room reloads the relationship options, because
                                // getRelationship is queried per house and room.
                                room = str;
                                binding.tvRoom.setText(room);
                                getRelativesData();
                                if (roomSpinnerPopWindow != null) roomSpinnerPopWindow.dismiss();
                            }
                        });
                    else roomSpinnerPopWindow.updata(arrayList);
                } else {
                    roomSpinnerPopWindow = null;
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                loadingDialog.dismiss();
                // Clearing the relationship text makes checkNull refuse submission until a later
                // load succeeds.
                AppUtil.toast("获取租房人关系数据失败", context);
                binding.tvRelatives.setText("");
                Log.e("AAAAAA", "onFailed: " + throwable.getMessage());
            }
        }));
    }

    private void getRelativesData() {
        loadingDialog.show();
        compositeDisposable.add(netWork.connect(MyApp.apiService.getRelationship(AppUtil.getHeaderMap(context), rentInfo.getHouse_id(), room), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                loadingDialog.dismiss();
                Log.i("AAAAAA", "getRelativesData/onSuccess: " + s);
                // Gson maps the body into RelativesBean; only its part list is used.
                RelativesBean relatives = AppUtil.getGson().fromJson(s, RelativesBean.class);
                List<RelativesBean.PartBean> part = relatives.getPart();
                // An empty list leaves the previous options and the current selection as they
                // were.
                if (part.size() > 0) {
                    // The list object is cleared and refilled instead of replaced, so the
                    // reference given to the popup when it was built stays the same object.
                    if (relativesBeans == null) relativesBeans = new ArrayList<>();
                    else relativesBeans.clear();
                    relativesBeans.addAll(part);
                    // The first option is preselected, which sets relativesId and lable and fills
                    // tvRelatives so checkNull passes without opening the spinner.
                    setRelativesUI(relativesBeans.get(0));
                    if (relativesSpinnerPopWindow == null)
                        relativesSpinnerPopWindow = new RelativesSpinnerPopWindow(context, relativesBeans, new RelativesSpinnerPopWindow.PopupWindowListener() {
                            @Override
                            public void onItemSelected(String name, int position) {
                                // The popup reports the position in relativesBeans, which is
                                // why it indexes the list directly.
                                setRelativesUI(relativesBeans.get(position));
                                if (relativesSpinnerPopWindow != null)
                                    relativesSpinnerPopWindow.dismiss();
                            }
                        });
                    else relativesSpinnerPopWindow.updata();
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                loadingDialog.dismiss();
                AppUtil.toast("获取租房人关系数据失败", context);
                binding.tvRelatives.setText("");
                Log.i("AAAAAA", "getRelativesData/throwable: " + throwable.getMessage());
            }
        }));
    }

    /**
     * Applies one relationship option: label 1 shows the free-text row, any other label empties
     * and hides it, so a stale text is not sent in the "relative" field.
     */
    private void setRelativesUI(RelativesBean.PartBean bean) {
        relativesId = bean.getId();
        binding.tvRelatives.setText(bean.getText());
        lable = bean.getLabel();
        if (lable == 1) {
            binding.llRelativesContent.setVisibility(View.VISIBLE);
        } else {
            binding.etRelativesContext.setText("");
            binding.llRelativesContent.setVisibility(View.GONE);
        }
        // The live-count row is always hidden here, so checkNull skips its check and getBody
        // leaves out live_num.
        binding.llLiveNum.setVisibility(View.GONE);
        binding.tvLiveNumLin.setVisibility(View.GONE);
    }

    /**
     * Clicks on these views all go to onClick, which dispatches by view id; the no-ID toggle and
     * the ID-number watcher get their own listeners below.
     */
    private void initOnClick() {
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
        // Not focusable, so a tap opens the gender dialog instead of the keyboard; gender is set
        // only by that dialog, the ID-number watcher or OCR.
        binding.etGender.setFocusable(false);
        binding.etGender.setOnClickListener(this);
        binding.bntOrr.setOnClickListener(this);
        binding.tvCheckIn.setOnClickListener(this);
        binding.llRelativesSpinner.setOnClickListener(this);
        binding.llRoomSpinner.setOnClickListener(this);
        binding.etBirth.setFocusable(false);
        binding.etBirth.setOnClickListener(this);

        binding.bntNoId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isNoId is the state that checkNull, postData and getBody read; the checkbox is
                // set from it, so the two stay in step.
                isNoId = !isNoId;
                binding.bntNoId.setChecked(isNoId);
                if (binding.bntNoId.isChecked()) {
                    // Clearing the number also fires the identity watcher, which blanks age and
                    // gender because the length is no longer 18.
                    binding.etIdentity.setText("");
                    binding.etIdentity.setHint("");
                    binding.etIdentity.setEnabled(false);
                    binding.bntOrr.setVisibility(View.INVISIBLE);
                    binding.tvIdPicTitle.setVisibility(View.GONE);
                    binding.llIdPicRoom.setVisibility(View.GONE);

                    // Guardian name, guardian mobile and birth date become visible; these are the
                    // fields notIdNulls requires in this mode.
                    binding.llGuarderName.setVisibility(View.VISIBLE);
                    binding.llGuarderMobile.setVisibility(View.VISIBLE);
                    binding.llMobile.setVisibility(View.GONE);
                    binding.etIdentity.setVisibility(View.GONE);
                    binding.llHujiAddress.setVisibility(View.GONE);
                    // The household address is cleared as well as hidden, since getBody always
                    // sends huji_address.
                    binding.etHujiAddress.setText("");
                    binding.llBirth.setVisibility(View.VISIBLE);
                } else {
                    binding.etIdentity.setHint("请输入");
                    binding.etIdentity.setEnabled(true);
                    binding.bntOrr.setVisibility(View.VISIBLE);
                    binding.tvIdPicTitle.setVisibility(View.VISIBLE);
                    binding.llIdPicRoom.setVisibility(View.VISIBLE);
                    binding.llGuarderName.setVisibility(View.GONE);
                    binding.llGuarderMobile.setVisibility(View.GONE);
                    binding.llBirth.setVisibility(View.GONE);
                    // Guardian values are cleared when leaving the no-ID mode so they cannot be
                    // confused with the tenant's own data.
                    binding.etGuarderName.setText("");
                    binding.etGuarderMobile.setText("");

                    binding.llMobile.setVisibility(View.VISIBLE);
                    binding.llHujiAddress.setVisibility(View.VISIBLE);
                    binding.etIdentity.setVisibility(View.VISIBLE);
                }
                binding.etIdentity.requestFocus();
            }
        });

        binding.etIdentity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String identity = editable.toString().trim();
                if (identity.length() == 18) {
                    // Characters 6 to 13 are read as yyyyMMdd; for example a number holding
                    // 19900101 there parses to that day, and AppUtil.getAge turns it into the age.
                    String birth = identity.substring(6, 14);
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                        Date date = sdf.parse(birth);
                        int age = AppUtil.getAge(date, context);
                        // A non-positive age is shown as an empty field, which checkNull then
                        // reports as missing.
                        if (age > 0) binding.etAge.setText("" + age);
                        else binding.etAge.setText("");
                        try {
                            // The character at index 16 decides gender by parity: an even digit
                            // gives 女 and an odd one gives 男, so a 3 there gives 男.
                            int i = Integer.parseInt(identity.substring(16, 17));
                            if (i % 2 == 0) binding.etGender.setText("女");
                            else binding.etGender.setText("男");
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
        });
    }

    private void init() {
        // Guard against building the tables twice if initView runs again.
        if (notNulls != null) return;
        notNulls = new EditText[]{
                binding.etIdentity,
                binding.etName,
                binding.etGender,
                binding.etNation,
                binding.etAge,
                binding.etHujiAddress,
                binding.etMobile
        };
        notIdNulls = new EditText[]{
                binding.etName,
                binding.etGender,
                binding.etNation,
                binding.etBirth,
                binding.etAge,
                binding.etGuarderName,
                binding.etGuarderMobile
        };
        notNullsString = new String[]{
                "身份证号码",
                "姓名",
                "性别",
                "民族",
                "年龄",
                "户籍地址",
                "联系电话"
        };
        notIdNullsString = new String[]{
                "姓名",
                "性别",
                "民族",
                "出生年月日",
                "年龄",
                "监护人",
                "监护人电话"
        };
        postDelete = new ArrayList<>();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_room_spinner:
                // With no rooms loaded the popup is null and the tap does nothing.
                if (roomSpinnerPopWindow != null) {
                    // Matching the popup width to the tapped row makes the list line up under it.
                    roomSpinnerPopWindow.setWidth(view.getWidth());
                    roomSpinnerPopWindow.showAsDropDown(binding.llRoomSpinner);
                }
                break;
            case R.id.ll_relatives_spinner:
                if (relativesSpinnerPopWindow != null) {
                    relativesSpinnerPopWindow.setWidth(view.getWidth());
                    relativesSpinnerPopWindow.showAsDropDown(binding.llRelativesSpinner);
                }
                break;
            case R.id.tv_check_in:
                if (dateTimeDialogOnly != null) {
                    // The flag must be set before show, because the shared dialog's callback reads
                    // it to pick the target field.
                    isPickingBirth = false;
                    dateTimeDialogOnly.show();
                }
                break;
            case R.id.et_birth:
                if (dateTimeDialogOnly != null) {
                    isPickingBirth = true;
                    dateTimeDialogOnly.show();
                }
                break;
            case R.id.bnt_orr:
                showSelectPicDialog(OCR_REQUESTCODE);
                break;
            case R.id.et_gender:
                showGenderDialog();
                break;
            // A filled slot opens a full-screen preview; an empty slot opens the camera-or-gallery
            // choice.
            case R.id.iv_headIcon:
                if (headUri == null) showSelectPicDialog(HEADICON_REQUESTCODE);
                else showPic(headUri);
                break;
            case R.id.cl_openHeadIcon:
                // The open-area only starts a pick for an empty slot, so it never replaces an
                // image that is already chosen.
                if (headUri == null) showSelectPicDialog(HEADICON_REQUESTCODE);
                break;
            case R.id.iv_delHeadIcon:
                // Dropping the Uri is enough to keep this image out of the upload, since getBody
                // checks headUri before attaching headFile.
                headUri = null;
                binding.ivHeadIcon.setImageResource(R.mipmap.tenant_head_icon);
                binding.ivDelHeadIcon.setVisibility(View.GONE);
                break;
            case R.id.iv_idIconOne:
                if (idOneUri == null) showSelectPicDialog(ID_REQUESTCODE_ONE);
                else showPic(idOneUri);
                break;
            case R.id.cl_openIdIconOne:
                if (idOneUri == null) showSelectPicDialog(ID_REQUESTCODE_ONE);
                break;
            case R.id.iv_delIdIconOne:
                idOneUri = null;
                binding.ivIdIconOne.setImageResource(R.mipmap.idcard1);
                binding.ivDelIdIconOne.setVisibility(View.GONE);
                break;
            case R.id.iv_idIconTwo:
                if (idTwoUri == null) showSelectPicDialog(ID_REQUESTCODE_TWO);
                else showPic(idTwoUri);
                break;
            case R.id.cl_openIdIconTwo:
                if (idTwoUri == null) showSelectPicDialog(ID_REQUESTCODE_TWO);
                break;
            case R.id.iv_delIdIconTwo:
                idTwoUri = null;
                binding.ivIdIconTwo.setImageResource(R.mipmap.idcard2);
                binding.ivDelIdIconTwo.setVisibility(View.GONE);
                break;
            case R.id.post_info:
                // The button is disabled before the upload so repeated taps cannot send twice; the
                // failure paths below make it clickable again.
                if (checkNull()) {
                    Log.i("AAAAAA", "onClick:post_info ");
                    binding.postInfo.setClickable(false);
                    postData();
                }
                break;
        }
    }

    private void showGenderDialog() {
        // Built once and reused; its two buttons write the fixed gender text that getBody later
        // maps to a code.
        if (dialogchooseSex == null) {
            dialogchooseSex = new DialogchooseSex(getActivity()) {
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

    /**
     * A new popup per request; both choices capture requestCode and record isTackPic before
     * starting, so the result is routed to the right slot.
     */
    private void showSelectPicDialog(int requestCode) {
        SelectPicPopupWindow selectPicPopupWindow = new SelectPicPopupWindow(getActivity()) {
            @Override
            public void tackPhoto() {
                isTackPic = true;
                openPicture(requestCode);
            }

            @Override
            public void pickPhoto() {
                isTackPic = false;
                openChooser(requestCode);
            }
        };
        selectPicPopupWindow.show();
    }

    private void openChooser(int requestCode) {
        // A result of 0 opens the gallery, 2 shows a tip leading to the settings page, and any
        // other result does nothing.
        BaseActivity.OpenPermissonDone permissionCallback = new BaseActivity.OpenPermissonDone() {
            @Override
            public void doneAfterPermisson(int result) {
                if (result == 0) {
                    ImageFileCropEngine imageFileCropEngine = null;
                    // Only the head image is cropped, to a 1:1 square; ID images pass a null crop
                    // engine.
                    if (requestCode == HEADICON_REQUESTCODE) {
                        imageFileCropEngine = new ImageFileCropEngine(context, 1, 1);
                    }
                    // Single-image gallery without a camera tile, four columns wide; the selection
                    // comes back under the same request code.
                    PictureSelector.create(context).openGallery(SelectMimeType.ofImage()).setSelectorUIStyle(AppUtil.getChooserStyle()).isDisplayCamera(false).setCropEngine(imageFileCropEngine).setSelectionMode(SelectModeConfig.SINGLE).setMaxSelectNum(1).setMinSelectNum(1).setImageSpanCount(4).setImageEngine(GlideEngine.createGlideEngine()).forResult(requestCode);
                } else if (result == 2) {
                    ((AddTenantActivity) getActivity()).showPermissionSettingTip("权限申请", "访问相册中的图片或视频需要开启获取存储空间权限，请去设置中开启存储权限");
                }
            }

            @Override
            public void doneAfterAll(boolean b) {

            }
        };
        ((AddTenantActivity) getActivity()).requestPermissons(permissionCallback, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every case acts only on RESULT_OK, so a cancelled pick leaves the slot's previous image
        // in place.
        switch (requestCode) {
            case HEADICON_REQUESTCODE:
                if (resultCode == Activity.RESULT_OK) {
                    if (isTackPic) {
                        // A camera shot is the file at photoPath, already set by openPicture; it
                        // is queued for deletion because it exists only for this form.
                        markForDelete(photoPath);
                        headUri = photoPath;
                        Glide.with(context).load(photoPath).centerCrop().into(binding.ivHeadIcon);
                        binding.ivDelHeadIcon.setVisibility(View.VISIBLE);
                    } else {
                        // A gallery pick uses the first Uri, since the selector was limited to one
                        // image.
                        List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                        List<Uri> uris = AppUtil.getPictureSelectorUri(context, result);
                        headUri = uris.get(0);
                        Glide.with(context).load(headUri).centerCrop().into(binding.ivHeadIcon);
                        binding.ivDelHeadIcon.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case ID_REQUESTCODE_ONE:
                if (resultCode == Activity.RESULT_OK) {
                    if (isTackPic) {
                        markForDelete(photoPath);
                        idOneUri = photoPath;
                        Glide.with(context).load(photoPath).centerCrop().into(binding.ivIdIconOne);
                        binding.ivDelIdIconOne.setVisibility(View.VISIBLE);
                    } else {
                        List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                        List<Uri> uris = AppUtil.getPictureSelectorUri(context, result);
                        idOneUri = uris.get(0);
                        Glide.with(context).load(idOneUri).centerCrop().into(binding.ivIdIconOne);
                        binding.ivDelIdIconOne.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case ID_REQUESTCODE_TWO:
                if (resultCode == Activity.RESULT_OK) {
                    if (isTackPic) {
                        markForDelete(photoPath);
                        idTwoUri = photoPath;
                        Glide.with(context).load(photoPath).centerCrop().into(binding.ivIdIconTwo);
                        binding.ivDelIdIconTwo.setVisibility(View.VISIBLE);
                    } else {
                        List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                        List<Uri> uris = AppUtil.getPictureSelectorUri(context, result);
                        idTwoUri = uris.get(0);
                        Glide.with(context).load(idTwoUri).centerCrop().into(binding.ivIdIconTwo);
                        binding.ivDelIdIconTwo.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case OCR_REQUESTCODE:
                if (resultCode == Activity.RESULT_OK) {
                    // The target folder must exist before Luban writes its compressed copy there.
                    File fileCat = new File(AppUtil.fileCat);
                    if (!fileCat.exists()) fileCat.mkdirs();

                    if (isTackPic) {
                        markForDelete(photoPath);
                    } else {
                        List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                        List<Uri> uris = AppUtil.getPictureSelectorUri(context, result);
                        // For a gallery pick photoPath is replaced by the chosen Uri, so getOcr's
                        // success later shows this same image in the ID-back slot.
                        photoPath = uris.get(0);
                    }
                    String filePath = AppUtil.getPathFromUri(context, photoPath);
                    // Luban compresses in the background; only on success is the copy queued for
                    // deletion and sent to OCR, while an error is just logged.
                    Luban.with(context).load(filePath).setTargetDir(AppUtil.fileCat).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(int index, File file) {
                            postDelete.add(file);
                            getOcr(file);
                        }

                        @Override
                        public void onError(int index, Throwable e) {
                            Log.i("AAAAAAAAAA", "e:" + e.getMessage());
                        }
                    }).launch();
                }
                break;
        }

    }

    /**
     * Expects a file Uri such as those Uri.fromFile builds in openPicture and getOcr; only a file
     * that exists is queued.
     */
    private void markForDelete(Uri uri) {
        File delPic = null;
        try {
            delPic = new File(new URI(uri.toString()));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        if (delPic.exists()) postDelete.add(delPic);
    }

    private void showPic(Uri uri) {
        if (uri == null) {
            AppUtil.toast("选择照片地址出现未知错误", context);
            return;
        }
        Intent intent = new Intent(context, PictureShowActivity.class);
        // The preview screen takes a list of paths and a start position; a single path at position
        // 0 shows just this image.
        intent.putStringArrayListExtra("list", getStringList(uri));
        intent.putExtra("position", 0);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    private ArrayList<String> getStringList(Uri uri) {
        ArrayList<String> list = new ArrayList<>();
        list.add(AppUtil.getPathFromUri(context, uri));
        return list;
    }

    /**
     * Checks run in a fixed order and the first failure shows its message and returns false, so
     * the user sees one problem at a time.
     */
    private boolean checkNull() {
        if (binding.tvRoom.getText().toString().equals("")) {
            AppUtil.toast("租住房间号不能为空", context);
            return false;
        }
        if (rentInfo == null) {
            AppUtil.toast("数据源发生未知错误", context);
            return false;
        }
        // The live-count check only applies while that row is shown.
        if (binding.llLiveNum.getVisibility() == View.VISIBLE && binding.etLiveNum.getText().toString().equals("")) {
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
        // The ID mode requires notNulls, the no-ID mode notIdNulls; both loops stop at the first
        // empty field and name it through the parallel label table.
        if (!isNoId) {
            for (int i = 0; i < notNulls.length; i++) {
                if (notNulls[i].getText().toString().equals("")) {
                    AppUtil.toast("『" + notNullsString[i] + "』内容项不能为空", context);
                    return false;
                }
            }
            // Accepts 15 or 18 characters, for example 17 fails; only 18 characters feed the age
            // and gender derivation.
            int length = binding.etIdentity.getText().toString().length();
            if (length != 15 && length != 18) {
                AppUtil.toast("请输入正确的身份证号码！", context);
                return false;
            }
            String mobile = binding.etMobile.getText().toString().trim();
            // An empty mobile number has already been rejected by the loop above, so this step
            // only checks the format.
            if (!mobile.equals("") && !checkMobileString(mobile)) {
                AppUtil.toast("请填写正确的手机号码！", context);
                return false;
            }
        } else {
            for (int i = 0; i < notIdNulls.length; i++) {
                if (notIdNulls[i].getText().toString().equals("")) {
                    AppUtil.toast("『" + notIdNullsString[i] + "』内容项不能为空", context);
                    return false;
                }
            }
            String gurMoblie = binding.etGuarderMobile.getText().toString().trim();
            // Same format rule as the tenant's mobile, applied to the guardian number in the no-ID
            // mode.
            if (!gurMoblie.equals("") && !checkMobileString(gurMoblie)) {
                AppUtil.toast("请填写正确的监护人手机号码！", context);
                return false;
            }
        }
        return true;
    }

    private boolean checkMobileString(String str) {
        // Accepts 11 characters: a leading 1, one digit from 3 to 9, then nine digits (1 + 1 + 9).
        Pattern pattern = Pattern.compile("^1[3456789]\\d{9}$");
        return pattern.matcher(str).find();
    }


    private void postData() {
        // Without a connection nothing is compressed or sent, and the submit button is enabled
        // again.
        if (isNetworkConnected(context)) {
            loadingDialog.show();
            try {
                File fileCat = new File(AppUtil.fileCat);
                // Compressed copies are written into this folder, so it must exist first.
                if (!fileCat.exists()) fileCat.mkdir();
                if (headUri != null) {
                    // Each chosen image is compressed on the calling thread and the copy is queued
                    // for deletion; an exception from compression falls to the catch below, which
                    // reports a bad image format.
                    headFile = compressUri(headUri);
                    postDelete.add(headFile);
                }
                if (idOneUri != null) {
                    idOneFile = compressUri(idOneUri);
                    postDelete.add(idOneFile);
                }
                if (idTwoUri != null) {
                    idTwoFile = compressUri(idTwoUri);
                    postDelete.add(idTwoFile);
                }
                // Without an ID number the duplicate check is skipped and the form goes out with
                // repeat sent as 0.
                if (isNoId) {
                    RequestBody body = getBody("");
                    if (body == null) {
                        loadingDialog.dismiss();
                        return;
                    }
                    postBody(body);
                } else {
                    // The stored user's area id is part of the duplicate check, so without a
                    // stored user the upload stops here.
                    UserInfo userInfo = AppUtil.getUserInfo(context);
                    if (userInfo == null) {
                        loadingDialog.dismiss();
                        AppUtil.toast("用户数据出现未知错误", context);
                        binding.postInfo.setClickable(true);
                        return;
                    }
                    String identity = binding.etIdentity.getText().toString();
                    String room = binding.tvRoom.getText().toString();
                    int areaId = userInfo.getArea_id();
                    // Asks the server whether this ID number is already registered, passing the
                    // number, area, room and house.
                    compositeDisposable.add(netWork.connect(MyApp.apiService.checkTenantId(AppUtil.getHeaderMap(context), identity, areaId, room, rentInfo.getHouse_id() + ""), new NetWork.OnConnectCallBack<String>() {
                        @Override
                        public void onSuccess(String json) throws JSONException {
                            loadingDialog.dismiss();
                            Log.i("AAAAA", "onSuccess: " + json);
                            JSONObject object = new JSONObject(json);
                            // repeat "1" asks for confirmation and, if accepted, resends with
                            // repeat 1; "0" uploads at once; any other value shows a closing
                            // dialog and blocks the upload.
                            String repeat = object.getString("repeat");
                            if (repeat.equals("1")) {
                                String info = object.getString("info");
                                AlertDialogUtils instance = AlertDialogUtils.getInstance();
                                // The server's info text is shown when present; otherwise a fixed
                                // message is used.
                                if (info != null && !info.equals("")) {
                                    AlertDialogUtils.showConfirmDialog(context, info);
                                } else {
                                    AlertDialogUtils.showConfirmDialog(context, "该租客有多处登记地址，确定登记？");
                                }
                                instance.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                                    @Override
                                    public void onPositiveButtonClick(AlertDialog alertDialog) {
                                        alertDialog.dismiss();
                                        postBody(getBody(repeat));
                                    }

                                    @Override
                                    public void onNegativeButtonClick(AlertDialog alertDialog) {
                                        // Declining keeps the form as it is and enables the submit
                                        // button again.
                                        alertDialog.dismiss();
                                        binding.postInfo.setClickable(true);
                                    }
                                });

                            } else if (repeat.equals("0")) {
                                postBody(getBody(repeat));
                            } else {
                                AlertDialogUtils instance = AlertDialogUtils.getInstance();
                                String info = object.getString("info");
                                if (info != null && !info.equals("")) {
                                    AlertDialogUtils.showConfirmDialogFinish(context, info);
                                } else {
                                    AlertDialogUtils.showConfirmDialogFinish(context, "该租客有多处登记地址，不能再次登记。");
                                }
                                instance.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                                    @Override
                                    public void onPositiveButtonClick(AlertDialog alertDialog) {
                                        binding.postInfo.setClickable(true);
                                        alertDialog.dismiss();
                                    }

                                    @Override
                                    public void onNegativeButtonClick(AlertDialog alertDialog) {
                                        alertDialog.dismiss();
                                        binding.postInfo.setClickable(true);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            loadingDialog.dismiss();
                            // A failed duplicate check stops the upload; nothing is sent.
                            AppUtil.toast("效验身份证失败", context);
                            Log.e("AAAAAA", "onFailed: " + throwable.getMessage());
                            binding.postInfo.setClickable(true);
                        }
                    }));
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("AAAAA", "postData: " + e.getMessage());
                loadingDialog.dismiss();
                AppUtil.toast("选择的图片格式有误，请重新选择", context);
                binding.postInfo.setClickable(true);
            }
        } else {
            AppUtil.toast("请打开网络", context);
            binding.postInfo.setClickable(true);
        }
    }

    private void postBody(RequestBody body) {
        // Success deletes the temporary files and keeps the button disabled, leaving the next step
        // to the activity's success dialog.
        loadingDialog.show();
        compositeDisposable.add(netWork.connect(MyApp.apiService.postTenant(AppUtil.getHeaderMap(context), body), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                Log.i("AAAAA", "onSuccess: " + s);
                loadingDialog.dismiss();
                deletePic();
                ((AddTenantActivity) getActivity()).successDialog("租客信息上传成功");
                // These four events let other screens refresh their tenant and floor lists after
                // an upload.
                EventBus.getDefault().post(new MessageEventBus("manageUpdata"));
                EventBus.getDefault().post(new MessageEventBus("manageFloorUpdata"));
                EventBus.getDefault().post(new MessageEventBus("floorTenantUpData"));
                EventBus.getDefault().post(new MessageEventBus("childrenUpData"));
            }

            @Override
            public void onFailed(Throwable throwable) {
                binding.postInfo.setClickable(true);
                Log.e("AAAAA", "onFailed: " + throwable.getMessage());
                // A message containing "timeout" gets a network hint; an HTTP error shows its
                // URL-decoded status message; any other failure gets no toast.
                if (throwable.getMessage() != null && throwable.getMessage().contains("timeout")) {
                    AppUtil.toast("访问服务器超时，请检查网络是否可用。", context);
                } else if (throwable != null && throwable.getMessage() != null && throwable instanceof HttpException) {
                    AppUtil.toast(URLEncodeingUtil.toURLDecoder(((HttpException) throwable).message()), context);
                }
                loadingDialog.dismiss();
            }
        }));
    }

    /**
     * Deletes every queued file; results of delete are not checked, and the list is not cleared.
     */
    private void deletePic() {
        for (File file : postDelete) {
            Log.i("AAAAA", "deletePic: " + file.getAbsolutePath());
            file.delete();
        }
    }

    /**
     * Builds the upload form from the current fields; image parts use the File fields filled by
     * postData for the same non-null Uris.
     */
    private RequestBody getBody(String repeat) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("house_id", rentInfo.getHouse_id() + "");
        if (binding.llLiveNum.getVisibility() == View.VISIBLE) {
            builder.addFormDataPart("live_num", binding.etLiveNum.getText().toString());
        }
        builder.addFormDataPart("room", binding.tvRoom.getText().toString());
        // An empty repeat, as passed in the no-ID mode, is sent as 0.
        builder.addFormDataPart("repeat", repeat.equals("") ? "0" : repeat);

        if (isNoId) {
            // The no-ID form sends the guardian's mobile as both guardian_mobile and mobile.
            builder.addFormDataPart("has_id_card", "1");
            builder.addFormDataPart("guardian", "" + binding.etGuarderName.getText().toString());
            builder.addFormDataPart("guardian_mobile", "" + binding.etGuarderMobile.getText().toString());
            builder.addFormDataPart("mobile", binding.etGuarderMobile.getText().toString());
            if (dirth_time != null)
                builder.addFormDataPart("birthday", dirth_time.getTime() / 1000 + "");
        } else {
            builder.addFormDataPart("has_id_card", "0");
            builder.addFormDataPart("identity", binding.etIdentity.getText().toString());
            builder.addFormDataPart("mobile", binding.etMobile.getText().toString());
        }
        builder.addFormDataPart("name", binding.etName.getText().toString());
        builder.addFormDataPart("age", binding.etAge.getText().toString());
        builder.addFormDataPart("nation", binding.etNation.getText().toString());
        String gender = binding.etGender.getText().toString();
        // 男 is sent as 1 and 女 as 2; any other text is sent unchanged.
        if (gender.equals("男")) gender = "1";
        else if (gender.equals("女")) gender = "2";
        builder.addFormDataPart("gender", gender);
        builder.addFormDataPart("huji_address", binding.etHujiAddress.getText().toString());
        // 与房租人关系标签
        if (lable != -1) {
            // Sent whenever a relationship is loaded, so a label other than 1 sends the emptied
            // free-text field.
            builder.addFormDataPart("relative", binding.etRelativesContext.getText().toString());
        }
        if (relativesId != -1) {
            builder.addFormDataPart("relationship", relativesId + "");
        }
        if (check_in_time != null) {
            builder.addFormDataPart("check_in_time", "" + check_in_time.getTime() / 1000);
        }
        if (headUri != null) {
            // Each image goes as a binary part with the compressed file's own name.
            builder.addFormDataPart("head_img", headFile.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), headFile));
        }
        if (idOneUri != null) {
            builder.addFormDataPart("identity_front", idOneFile.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), idOneFile));
        }
        if (idTwoUri != null) {
            builder.addFormDataPart("identity_back", idTwoFile.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), idTwoFile));
        }

        return builder.build();
    }

    /**
     * Returns null for a null Uri; otherwise Luban's get compresses synchronously into
     * AppUtil.fileCat, with ignoreBy(600) as its size threshold.
     */
    private File compressUri(Uri uri) throws IOException {
        File file = null;
        if (uri != null) {
            String filePath = AppUtil.getPathFromUri(context, uri);
            file = Luban.with(context).load(filePath).ignoreBy(600).setTargetDir(AppUtil.fileCat).get(filePath);
        }
        return file;
    }

    private void getOcr(File file) {
        loadingDialog.show();
        // Sends the compressed ID photo to the OCR endpoint; the loading dialog stays up until the
        // result is applied.
        compositeDisposable.add(netWork.connect(MyApp.apiService.getOcrInfo(AppUtil.getHeaderMap(context), getOrcBody(file)), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                Log.i("AAAAA", "getOcr,onSuccess: " + s);
                // Each getString or getInt throws JSONException when a key is missing, which ends
                // the handler before any field is filled.
                JSONObject object = new JSONObject(s);
                String huji_address = object.getString("huji_address");
                int gender = object.getInt("gender");
                String name = object.getString("name");
                String identity = object.getString("identity");
                String age = object.getString("age");
                String nation = object.getString("nation");
                try {
                    // The base64 portrait is decoded, saved with the camera naming scheme, shown
                    // as the head image and queued for deletion; if that fails only a toast
                    // appears and the text fields are still filled.
                    String photo = object.getString("photo");
                    Bitmap base642Bitmap = Base64Util.base642Bitmap(photo);
                    File photoFile = saveBitmapFile(base642Bitmap);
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
                // Gender code 1 gives 男, 2 gives 女, any other code empties the field.
                if (gender == 1) binding.etGender.setText("男");
                else if (gender == 2) binding.etGender.setText("女");
                else binding.etGender.setText("");
                binding.etName.setText(name);
                binding.etAge.setText(age);
                // Identity is set after age and gender, and setText runs the identity watcher,
                // which replaces those two values with ones derived from the number, or blanks
                // them when it is not 18 characters long.
                binding.etIdentity.setText(identity);
                binding.etNation.setText(nation);
                // The recognised picture itself is placed in the ID-back slot.
                idTwoUri = photoPath;
                Glide.with(context).load(idTwoUri).centerCrop().into(binding.ivIdIconTwo);
                binding.ivDelIdIconTwo.setVisibility(View.VISIBLE);
                loadingDialog.dismiss();
            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.i("AAAAA", "getOcr,throwable: " + throwable.getMessage());
                if (throwable instanceof HttpException) {
                    AppUtil.toast("请重新拍照！", context);
                } else {
                    AppUtil.toast("发生未知错误！", context);
                }
                // Only a camera shot is removed after a failed OCR; a gallery image at photoPath
                // is left alone.
                if (isTackPic && photoPath != null) {
                    File file = new File(photoPath.getPath());
                    if (file.exists()) file.delete();
                }
                loadingDialog.dismiss();
            }
        }));
    }

    private RequestBody getOrcBody(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The image is attached only if the file still exists.
        if (file != null && file.exists()) {
            builder.addFormDataPart("image", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        return builder.build();
    }

    private void openPicture(int requestCode) {
        // If any of camera, write or read storage permission is missing the activity asks for all
        // three; otherwise the camera starts at once.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            BaseActivity.OpenPermissonDone permissionCallback = new BaseActivity.OpenPermissonDone() {
                @Override
                public void doneAfterPermisson(int result) {
                    // A result of 0 starts the camera, 2 shows the settings tip, other results do
                    // nothing.
                    if (result == 0) {
                        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // photoPath is set just before the capture starts, so onActivityResult
                        // finds the shot there; the camera writes to this file through
                        // EXTRA_OUTPUT.
                        photoPath = Uri.fromFile(getSavePhotoFile());
                        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoPath);
                        startActivityForResult(takePhotoIntent, requestCode);
                    } else if (result == 2) {
                        ((AddTenantActivity) getActivity()).showPermissionSettingTip("权限申请", "拍照需要开启相机权限和存储权限，请去设置中开启");
                    }
                }

                @Override
                public void doneAfterAll(boolean b) {

                }
            };
            ((AddTenantActivity) getActivity()).requestPermissons(permissionCallback, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            photoPath = Uri.fromFile(getSavePhotoFile());
            Log.i("AAAAAAAAAAAA", "photoPath:" + photoPath);
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoPath);
            startActivityForResult(takePhotoIntent, requestCode);
        }
    }

    private File getSavePhotoFile() {
        // Names are unique per millisecond, e.g. a clock of 1234 ms gives camera_ocr_1234.jpg in
        // AppUtil.fileCat.
        String cameraSavePath = AppUtil.fileCat + "/camera_ocr_" + System.currentTimeMillis() + ".jpg";
        File saveFile = new File(cameraSavePath);
        // Missing parent folders are created so the camera or saveBitmapFile can write the file.
        if (!saveFile.getParentFile().exists()) saveFile.getParentFile().mkdirs();
        return saveFile;
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to a fresh camera_ocr file, recycles the bitmap,
     * and returns null if writing fails.
     */
    public File saveBitmapFile(Bitmap bitmap) {
        File file = getSavePhotoFile();
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


}
