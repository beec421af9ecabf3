/*
 * Covers editing an existing tenant in ModifyTenantActivity, reached from TenantInfoActivity
 * through the details and edit helpers of TenantTest. Tests change fields, pick a room from the
 * popup spinner, supply pictures through the camera helper, submit, follow the confirmation
 * dialogs, and read the stored tenant back with tenant. They also cover field validation, filling
 * the form from an ID-card picture, a duplicate the server refuses, a tenant without an ID number
 * keeping the guardian mobile, and the submit button staying usable after a network or picture
 * error.
 */
package com.sj33333.czwfd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.TenantInfoBean;
import com.sj33333.czwfd.utils.Base64Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;

/** Issue 9, job 4: editing a tenant, and the slips mended in ModifyTenantActivity. */
public class ModifyTenantActivityTest extends TenantTest {

    /** Takes a camera picture for the picture area clicked, the camera writing these bytes. */
    private static void camera(ModifyTenantActivity a, int area, byte[] jpeg) throws IOException {
        // Clicking a picture area opens the source dialog. "Take photo" there starts the camera
        // with an output Uri in EXTRA_OUTPUT.
        a.findViewById(area).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_take_photo).performClick();
        Intent cam = shadowOf(a).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cam.getAction());
        // A null jpeg leaves the output file unwritten, which is how the bad-picture test is set
        // up.
        if (jpeg != null) {
            try (FileOutputStream out = new FileOutputStream(((Uri) cam.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
                out.write(jpeg);
            }
        }
        // Delivers RESULT_OK with no data, as a camera that wrote to EXTRA_OUTPUT would.
        shadowOf(a).receiveResult(cam, Activity.RESULT_OK, null);
    }

    @Test
    public void editsTheFormFromDetailsWithRoomPhotoAndDuplicateCheck() throws IOException {
        login();
        TenantInfoActivity info = details(2);
        ModifyTenantActivity a = edit(info);
        // The expected string ends with a bar after the last field because texts follows every
        // field with "|".
        assertEquals("陈丽|440106198805056629|女|36|13900139002|101|2024-01-01|配偶|", texts(a, R.id.et_name,
                R.id.et_identity, R.id.et_gender, R.id.et_age, R.id.et_mobile, R.id.tv_room, R.id.tv_check_in, R.id.tv_relatives));

        a.findViewById(R.id.ll_room_spinner).performClick();
        PopupWindow rooms = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView lv = rooms.getContentView().findViewById(R.id.lv_spinner);
        // The spinner lists five rooms, and item 3 is room 201.
        assertEquals(5, lv.getAdapter().getCount());
        lv.performItemClick(null, 3, 3);
        assertEquals("201", textOf(a, R.id.tv_room));
        // Changing the room resets the relationship field, which appears asynchronously, hence the
        // await.
        await(() -> textOf(a, R.id.tv_relatives).equals("本人"));
        ((EditText) a.findViewById(R.id.et_name)).setText("陈丽华");
        ((EditText) a.findViewById(R.id.et_mobile)).setText("13911112222");
        // Any bytes will do for the head photo here. The saved URL only has to point under
        // "/files/".
        camera(a, R.id.cl_openHeadIcon, "photo".getBytes());

        a.findViewById(R.id.post_info).performClick();
        // The server reports that this tenant already has one rented address on record. Confirming
        // goes ahead with the save.
        await(() -> dialog("该租客已有1处在租登记地址，确定登记？") != null);
        confirm("该租客已有1处在租登记地址，确定登记？");
        await(() -> dialog("租客信息上传成功") != null);
        TenantInfoBean saved = tenant(2);
        // The relationship shown as "本人" after the room change is stored as "1".
        assertEquals("陈丽华|13911112222|201|1", saved.getName() + "|" + saved.getMobile() + "|" + saved.getRoom() + "|" + saved.getRelationship());
        assertTrue(saved.getHead_img_url().contains("/files/"));
        // The details screen underneath refreshes with the new name before the success dialog is
        // dismissed.
        await(() -> text(info.findViewById(android.R.id.content)).contains("陈丽华"));
        confirm("租客信息上传成功");
        // Confirming the success dialog finishes the editor.
        assertTrue(a.isFinishing());
    }

    @Test
    public void validationRecognitionIdAutofillAndARefusedDuplicate() throws IOException {
        login();
        ModifyTenantActivity a = edit(details(2));
        EditText name = a.findViewById(R.id.et_name), mobile = a.findViewById(R.id.et_mobile);
        View post = a.findViewById(R.id.post_info);
        name.setText("");
        post.performClick();
        // Validation runs synchronously on submit: the empty name is caught first, and the
        // five-digit mobile then fails the number check.
        assertEquals("『姓名』内容项不能为空", ShadowToast.getTextOfLatestToast());
        mobile.setText("12345");
        name.setText("陈丽");
        post.performClick();
        assertEquals("请填写正确的手机号码！", ShadowToast.getTextOfLatestToast());
        mobile.setText("13900139002");

        // the recognition stand-in reads the card's fields carried in the picture
        String portrait = Base64Util.bitmap2Base64(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), 100, Bitmap.CompressFormat.PNG);
        // The picture bytes carry a card record that recognition reads. The portrait is a base64
        // PNG with its line breaks removed, so the record stays on one line.
        String card = "IDCARD:{name:'王小明',identity:'440106198703223617',gender:1,age:'99',nation:'汉',"
                + "huji_address:'广东省广州市越秀区中山五路2号',photo:'" + portrait.replace("\n", "") + "'}";
        camera(a, R.id.bnt_orr, card.getBytes(StandardCharsets.UTF_8));
        await(() -> textOf(a, R.id.et_name).equals("王小明"));
        // Age comes from the birth date inside the ID number, not from the card's age field of 99,
        // so the expected age is computed from today's date. gender 1 shows as "男".
        int age = Period.between(LocalDate.of(1987, 3, 22), LocalDate.now()).getYears();
        assertEquals("440106198703223617|男|" + age + "|广东省广州市越秀区中山五路2号|",
                texts(a, R.id.et_identity, R.id.et_gender, R.id.et_age, R.id.et_huji_address));
        // The portrait and card pictures are now set, so their delete buttons show.
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_delHeadIcon).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_delIdIconTwo).getVisibility());

        post.performClick();
        // The server refuses a second registration of this ID in the same room. After confirming,
        // the form stays open, post is clickable again, and the stored name is unchanged.
        await(() -> dialog("该租客已在本房间登记，不能再次登记。") != null);
        confirm("该租客已在本房间登记，不能再次登记。");
        assertTrue(post.isClickable() && !a.isFinishing());
        assertEquals("陈丽", tenant(2).getName());
    }

    @Test
    public void noIdTenantKeepsTheGuardianMobile() {
        login();
        ModifyTenantActivity a = edit(details(3));
        // Tenant 3 has a guardian, whose name fills the guardian field.
        assertEquals("王小明", textOf(a, R.id.et_guarderName));
        ((EditText) a.findViewById(R.id.et_guarderMobile)).setText("13922223333");
        a.findViewById(R.id.post_info).performClick();
        await(() -> dialog("租客信息上传成功") != null);
        // Saving also stores the guardian mobile as the tenant's own mobile.
        assertEquals("13922223333|13922223333", tenant(3).getGuardian_mobile() + "|" + tenant(3).getMobile());
    }

    @Test
    public void submitStaysUsableAfterNoNetworkAndABadPicture() throws IOException {
        login();
        ModifyTenantActivity a = edit(details(2));
        View post = a.findViewById(R.id.post_info);
        // While offline, submit stops at the network check and post stays clickable for a retry.
        online(false);
        post.performClick();
        assertEquals("请打开网络", ShadowToast.getTextOfLatestToast());
        assertTrue(post.isClickable());
        online(true);

        // A camera result with nothing written gives an unreadable picture. Submit then toasts the
        // format error and again leaves post clickable.
        camera(a, R.id.cl_openHeadIcon, null);
        post.performClick();
        assertEquals("选择的图片格式有误，请重新选择", ShadowToast.getTextOfLatestToast());
        assertTrue(post.isClickable());
    }
}
