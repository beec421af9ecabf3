/*
 * Drives the add-tenant form end to end, the way a user does. It opens the form from a room's
 * tenant screen, fills fields, picks dates, drop-down lines and photos through dialogs and popups,
 * and posts. It then reads the result back through the app's tenant-list API. Each helper that
 * clicks idles the main looper, so dialogs, popups and bound text exist before the next step. form
 * and page are set by open and shared by every helper, so each test must call open first. EventBus
 * messages are recorded per test to check which screens are told to refresh after a save.
 */
package com.sj33333.czwfd.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.sj33333.czwfd.AppTest;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.activity.AddTenantActivity;
import com.sj33333.czwfd.activity.FloorTenantActivity;
import com.sj33333.czwfd.bean.MessageEventBus;
import com.sj33333.czwfd.picker.utils.GlideEngine;
import com.sj33333.czwfd.picker.utils.ImageFileCropEngine;
import com.sj33333.czwfd.utils.AppUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Each test starts logged in through open, so state here resets per test while the server-side
 * tenants persist only within a test.
 */
public class EnterTenantFragmentTest extends AppTest {
    private AddTenantActivity form;
    /**
     * The fragment view inside roomView; every field lookup goes through it rather than through
     * the activity.
     */
    private View page;
    /**
     * Registered with the default bus before each test and unregistered after, so messages from
     * one test never reach another's list.
     */
    private final Events events = new Events();

    public static class Events {
        /**
         * Keeps messages in arrival order, which the event-order assertion depends on.
         */
        final List<String> messages = new ArrayList<>();

        @Subscribe
        public void on(MessageEventBus e) {
            messages.add(e.getMessage());
        }
    }

    @Before
    public void listen() {
        // Ends the previous test's registration pattern cleanly: EventBus rejects registering a
        // subscriber that is already registered, hence the matching unregister in stopListening.
        EventBus.getDefault().register(events);
        // PictureSelector lets one gallery open through per 600 ms of the (per test restarted) clock
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -600_000L);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(events);
    }

    /** 新增租客 for a room of house 1, opened from that room's tenant screen as the user does. */
    private void open(String room) {
        login();
        FloorTenantActivity tenants = start(FloorTenantActivity.class,
                intent(FloorTenantActivity.class).putExtra("info", rentInfo(1)).putExtra("room", room));
        // The header's right button on the tenant screen starts the add form; its Intent is taken
        // from the shadow and started for real so the form gets the same extras.
        tenants.findViewById(R.id.tv_header_right).performClick();
        form = start(AddTenantActivity.class, shadowOf(tenants).getNextStartedActivity());
        page = form.getSupportFragmentManager().findFragmentById(R.id.roomView).getView();
        // The relationship field fills in only after the form loads its lists, so waiting for it
        // means the form is ready.
        await(() -> !text(R.id.tv_relatives).isEmpty());
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private void type(int id, String s) {
        ((EditText) page.findViewById(id)).setText(s);
    }

    private void tap(int id) {
        page.findViewById(id).performClick();
        // Idling runs whatever the click posted (dialogs, popups, async results already delivered)
        // before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapIn(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog on screen that shows this message (other screens may show a loading dialog meanwhile). */
    private static Dialog shown(String message) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also lists dialogs already dismissed, so only those still showing
            // are searched; contentEquals is used because getText gives a CharSequence.
            TextView text = d.isShowing() ? d.findViewById(R.id.tv_message_dialog) : null;
            if (text != null && message.contentEquals(text.getText())) {
                return d;
            }
        }
        return null;
    }

    /** Waits for the dialog with this message and taps the button. */
    private static void answer(String message, int button) {
        await(() -> shown(message) != null);
        // The lookup is repeated because the await condition cannot hand back the dialog it found.
        tapIn(shown(message), button);
    }

    private int visibility(int id) {
        return page.findViewById(id).getVisibility();
    }

    private void pickDate(int field, int year, int month, int day) {
        tap(field);
        // The date field's click shows a picker dialog, taken as the latest one; months are
        // zero-based Calendar constants, so MARCH shows as 03.
        Dialog date = ShadowDialog.getLatestDialog();
        ((DatePicker) date.findViewById(R.id.datePicker)).updateDate(year, month, day);
        tapIn(date, R.id.okButton);
    }

    /** Picks a line of the drop-down shown last (room or relationship). */
    private static void pickInPopup(String line) {
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_spinner);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (line.equals(list.getAdapter().getItem(i))) {
                // Clicks by position with no item view; the position doubles as the row id.
                list.performItemClick(null, i, i);
                return;
            }
        }
        // A missing line fails the test at once instead of leaving the old value selected.
        throw new AssertionError(line + " not offered");
    }

    /** A small real JPEG in the app's external storage; card, when given, rides after the image data. */
    private static File jpeg(String name, int width, int height, String card) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            if (card != null) {
                out.write(("IDCARD:" + card).getBytes(StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    /** Taps the photo slot, chooses 从相册选择 and checks the gallery PictureSelector opens for the code. */
    private ShadowActivity.IntentForResult openGallery(int slot, int requestCode) {
        // Advancing one second clears the 600 ms gate even when a previous gallery opened moments
        // before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(slot);
        tapIn(ShadowDialog.getLatestDialog(), R.id.btn_pick_photo);
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(requestCode, gallery.requestCode);
        assertTrue(gallery.intent.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        // The selector config is global, so this shows the image engine set for this particular
        // open.
        assertTrue(SelectorProviders.getInstance().getSelectorConfig().imageEngine instanceof GlideEngine);
        return gallery;
    }

    /** Hands the chosen pictures back as PictureSelector's activity does. */
    private void galleryReturns(ShadowActivity.IntentForResult gallery, LocalMedia media) {
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // putIntentResult packs the chosen media the way the picker returns them, and
        // receiveResult delivers them to the form's result handler for that request.
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gender and age are left out because a valid 18-digit ID number fills them; see the ID-number
     * test.
     */
    private void fillWithId(String identity, String name) {
        type(R.id.et_identity, identity);
        type(R.id.et_name, name);
        type(R.id.et_nation, "汉");
        type(R.id.et_huji_address, "广东省广州市海珠区新港中路1号");
        type(R.id.et_mobile, "13700137000");
    }

    /** The landlord's tenants of house 1 with this text, as the tenant list serves them: count and list. */
    private static JsonObject tenants(String keyword) {
        // Queries the server with the logged-in headers; blockingFirst waits for the response so
        // assertions see saved state.
        String body = MyApp.apiService.getTenantLists(AppUtil.getHeaderMap(RuntimeEnvironment.getApplication()),
                Map.of("house_id", "1", "keywords", keyword)).blockingFirst();
        return AppUtil.getGson().fromJson(body, JsonObject.class);
    }

    private static int tenantsMatching(String keyword) {
        return tenants(keyword).get("count").getAsInt();
    }

    private static JsonObject saved(String keyword) {
        // Takes the first match; an empty list throws, which fails the test when nothing was
        // saved.
        return tenants(keyword).getAsJsonArray("list").get(0).getAsJsonObject();
    }

    private static String day(JsonObject tenant, String key) {
        // The API gives Unix seconds, and SimpleDateFormat formats milliseconds in the default
        // zone, hence the multiplication by 1000.
        return new SimpleDateFormat("yyyy-MM-dd").format(Long.parseLong(tenant.get(key).getAsString()) * 1000);
    }

    private static void assertSaved(JsonObject tenant, String... keyValues) {
        for (int i = 0; i < keyValues.length; i += 2) {
            // Arguments alternate key, value; the key doubles as the failure message, and an odd
            // count throws on the last key.
            assertEquals(keyValues[i], keyValues[i + 1], tenant.get(keyValues[i]).getAsString());
        }
    }

    @Test
    public void registersTenantWithPhotosAndCloses() throws IOException {
        open("103");
        // Opening from room 103 preselects that room and, with no tenant yet, the 本人 relationship.
        assertEquals("103", text(R.id.tv_room));
        assertEquals("本人", text(R.id.tv_relatives));

        tap(R.id.ll_room_spinner);
        pickInPopup("102"); // 102 has its 本人 already: the relationships reload without it
        await(() -> text(R.id.tv_room).equals("102") && text(R.id.tv_relatives).equals("配偶"));
        tap(R.id.ll_relatives_spinner);
        pickInPopup("其他");
        // Choosing 其他 reveals the free-text relationship field, which is saved as relative.
        assertEquals(View.VISIBLE, visibility(R.id.ll_relatives_content));
        type(R.id.et_relatives_context, "表亲");

        pickDate(R.id.tv_check_in, 2024, Calendar.MARCH, 1);
        assertEquals("2024-03-01", text(R.id.tv_check_in));

        fillWithId("440106199501011234", "黄小燕");
        tap(R.id.et_gender);
        tapIn(ShadowDialog.getLatestDialog(), R.id.btnWoman);
        assertEquals("女", text(R.id.et_gender));

        // head photo: gallery, cropped square by the crop engine PictureSelector is given
        ShadowActivity.IntentForResult gallery = openGallery(R.id.iv_headIcon, 501);
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        assertTrue(config.cropFileEngine instanceof ImageFileCropEngine);
        File head = jpeg("head.jpg", 40, 30, null);
        Intent[] crop = new Intent[1];
        Fragment selector = new Fragment() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                crop[0] = data;
            }
        };
        config.cropFileEngine.onStartCrop(selector, Uri.fromFile(head), Uri.fromFile(new File(head.getParent(), "head_cut.jpg")),
                new ArrayList<>(), 69);
        LocalMedia headMedia = LocalMedia.generateLocalMedia(form, head.getPath());
        // Marking the media as cut with the engine's output path makes the form upload the cropped
        // file rather than the original.
        headMedia.setCut(true);
        headMedia.setCutPath(Crop.getOutput(crop[0]).getPath());
        galleryReturns(gallery, headMedia);
        assertEquals(View.VISIBLE, visibility(R.id.iv_delHeadIcon));

        gallery = openGallery(R.id.iv_idIconOne, 502);
        assertNull(SelectorProviders.getInstance().getSelectorConfig().cropFileEngine); // only the head photo is cut
        galleryReturns(gallery, LocalMedia.generateLocalMedia(form, jpeg("front.jpg", 60, 40, null).getPath()));
        assertEquals(View.VISIBLE, visibility(R.id.iv_delIdIconOne));

        // ID back: the camera writes where the form asked
        tap(R.id.cl_openIdIconTwo);
        tapIn(ShadowDialog.getLatestDialog(), R.id.btn_take_photo);
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri shot = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File back = jpeg("back.jpg", 60, 40, null);
        // Moving the fake photo to the EXTRA_OUTPUT path does what the camera would; the result
        // Intent is null because the picture is already in the file.
        assertTrue(back.renameTo(new File(shot.getPath())));
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, visibility(R.id.iv_delIdIconTwo));

        tap(R.id.post_info);
        await(() -> shown("租客信息上传成功") != null);
        // A save notifies four screens in this fixed order; a changed or doubled post shows up
        // here.
        assertEquals(List.of("manageUpdata", "manageFloorUpdata", "floorTenantUpData", "childrenUpData"), events.messages);
        assertFalse(new File(shot.getPath()).exists()); // the capture went with the upload
        answer("租客信息上传成功", R.id.tv_confirm_dialog);
        assertTrue(form.isFinishing());

        JsonObject saved = saved("440106199501011234");
        // With an ID number, has_id_card is stored as 0 and 女 as gender 2; the relationship text
        // stays 其他 and the typed text goes to relative.
        assertSaved(saved, "name", "黄小燕", "room", "102", "gender", "2", "mobile", "13700137000", "has_id_card", "0",
                "relationship_text", "其他", "relative", "表亲");
        assertEquals("2024-03-01", day(saved, "check_in_time"));
        assertFalse(saved.get("identity_front_url").getAsString().isEmpty());
        assertFalse(saved.get("identity_back_url").getAsString().isEmpty());
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Only the bounds are decoded, enough to check the stored head photo is the square crop
        // without loading pixels.
        size.inJustDecodeBounds = true;
        try (InputStream in = new URL(saved.get("head_img_url").getAsString()).openStream()) {
            BitmapFactory.decodeStream(in, null, size);
        }
        assertEquals(30, size.outWidth); // 40 x 30 cut to 1:1
        assertEquals(30, size.outHeight);
    }

    /**
     * Validation failures appear as toasts, one per post, so each call shows the first rule still
     * broken.
     */
    private void post(String expectedToast) {
        tap(R.id.post_info);
        assertEquals(expectedToast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checksFieldsInOrderThenRegistersWithoutIdCard() {
        open("");
        // The checks run in a fixed order: room, then each empty field, then the ID number's
        // format, then the phone's format.
        post("租住房间号不能为空");
        tap(R.id.ll_room_spinner);
        pickInPopup("103");
        await(() -> text(R.id.tv_relatives).equals("本人"));

        post("『身份证号码』内容项不能为空");
        // Seventeen digits pass the empty check and are refused only when the format is checked
        // after all fields are present.
        type(R.id.et_identity, "44010619900101123");
        post("『姓名』内容项不能为空");
        type(R.id.et_name, "王小宝");
        post("『性别』内容项不能为空");
        tap(R.id.et_gender);
        tapIn(ShadowDialog.getLatestDialog(), R.id.btnMan);
        post("『民族』内容项不能为空");
        type(R.id.et_nation, "汉");
        post("『年龄』内容项不能为空");
        type(R.id.et_age, "34");
        post("『户籍地址』内容项不能为空");
        type(R.id.et_huji_address, "广东省广州市天河区体育西路1号");
        post("『联系电话』内容项不能为空");
        // Eleven digits are still refused, so the phone check is more than a length test.
        type(R.id.et_mobile, "12345678901");
        post("请输入正确的身份证号码！");
        type(R.id.et_identity, "440106199001011238");
        post("请填写正确的手机号码！");
        // No failed post reached the server.
        assertEquals(0, tenantsMatching("王小宝"));

        // The no-ID mode hides the ID number and photos and instead asks for a birth date and a
        // guardian.
        tap(R.id.bnt_noId);
        assertEquals(View.GONE, visibility(R.id.et_identity));
        assertEquals(View.GONE, visibility(R.id.ll_idPic_room));
        assertEquals(View.VISIBLE, visibility(R.id.ll_guarderName));
        assertEquals(View.VISIBLE, visibility(R.id.ll_birth));
        post("『性别』内容项不能为空"); // clearing the ID number cleared what it had filled
        tap(R.id.et_gender);
        tapIn(ShadowDialog.getLatestDialog(), R.id.btnMan);
        post("『出生年月日』内容项不能为空");
        pickDate(R.id.et_birth, 2016, Calendar.AUGUST, 8);
        assertEquals("2016-08-08", text(R.id.et_birth));
        post("『年龄』内容项不能为空");
        type(R.id.et_age, "8");
        post("『监护人』内容项不能为空");
        type(R.id.et_guarderName, "王小明");
        post("『监护人电话』内容项不能为空");
        // Ten digits: refused as a guardian phone, while eleven digits are accepted below.
        type(R.id.et_guarderMobile, "1390013900");
        post("请填写正确的监护人手机号码！");
        type(R.id.et_guarderMobile, "13900139001");
        tap(R.id.post_info);
        await(() -> shown("租客信息上传成功") != null);

        JsonObject saved = saved("王小宝");
        // Without an ID, has_id_card is stored as 1, the identity is empty and the saved mobile is
        // the guardian's number, not the one typed earlier.
        assertSaved(saved, "has_id_card", "1", "identity", "", "guardian", "王小明", "guardian_mobile", "13900139001",
                "mobile", "13900139001", "gender", "1");
        assertEquals("2016-08-08", day(saved, "birthday"));
    }

    @Test
    public void eighteenDigitIdNumberFillsAgeAndGender() {
        open("103");
        int year = Calendar.getInstance().get(Calendar.YEAR);
        type(R.id.et_identity, "440106199001011238"); // born 1990-01-01, 17th digit 3
        // Age is the current year minus the birth year in digits 7 to 10, so 1990 gives year -
        // 1990.
        assertEquals(String.valueOf(year - 1990), text(R.id.et_age));
        // Gender follows the parity of the 17th digit: odd 3 gives 男, even 4 gives 女.
        assertEquals("男", text(R.id.et_gender));
        type(R.id.et_identity, "440106200002021248"); // 17th digit 4
        assertEquals(String.valueOf(year - 2000), text(R.id.et_age));
        assertEquals("女", text(R.id.et_gender));
        type(R.id.et_identity, "44010620000202124");
        // A 17-digit number clears both fields rather than keeping the previous values.
        assertEquals("", text(R.id.et_age));
        assertEquals("", text(R.id.et_gender));
        type(R.id.et_identity, "440106209901011238"); // not born yet: no age
        // A birth year later than the current year yields no age, while gender is still filled
        // from the 17th digit.
        assertEquals("", text(R.id.et_age));
        assertEquals("男", text(R.id.et_gender));
    }

    @Test
    public void repeatedIdNumberIsAskedAboutOrRefused() {
        open("102");
        fillWithId("440104199202195533", "刘强"); // already renting room 102 here
        tap(R.id.post_info);
        // The same ID in the same room is refused with a single-button dialog; the post button
        // stays clickable and nothing new is saved.
        answer("该租客已在本房间登记，不能再次登记。", R.id.tv_confirm_dialog);
        assertTrue(page.findViewById(R.id.post_info).isClickable());
        assertEquals(1, tenantsMatching("440104199202195533"));

        fillWithId("440306199009092712", "孙伟"); // renting in house 2
        tap(R.id.post_info);
        // A tenant renting elsewhere prompts for confirmation: cancelling saves nothing,
        // confirming saves one record.
        answer("该租客已有1处在租登记地址，确定登记？", R.id.tv_cancel_dialog);
        assertEquals(0, tenantsMatching("孙伟"));
        tap(R.id.post_info);
        answer("该租客已有1处在租登记地址，确定登记？", R.id.tv_confirm_dialog);
        await(() -> shown("租客信息上传成功") != null);
        assertEquals(1, tenantsMatching("孙伟"));
    }

    @Test
    public void idCardPhotoFillsTheFormOrAsksForAnother() throws IOException {
        open("103");
        // The portrait is encoded as Base64 JPEG bytes and rides inside the card payload as photo.
        ByteArrayOutputStream portrait = new ByteArrayOutputStream();
        Bitmap face = Bitmap.createBitmap(20, 24, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(230, 190, 160));
        face.compress(Bitmap.CompressFormat.JPEG, 90, portrait);
        File card = jpeg("card.jpg", 86, 54, "{name:'林晓峰',identity:'440103198801014411',gender:1,age:'37',nation:'汉',"
                + "huji_address:'广东省广州市荔湾区龙津西路3号',photo:'" + Base64.encodeToString(portrait.toByteArray(), Base64.NO_WRAP) + "'}");
        galleryReturns(openGallery(R.id.bnt_orr, 504), LocalMedia.generateLocalMedia(form, card.getPath()));
        await(() -> text(R.id.et_name).equals("林晓峰"));
        assertEquals("440103198801014411", text(R.id.et_identity));
        assertEquals("男", text(R.id.et_gender));
        // The expected age comes from the ID number's birth year, not from the payload's age
        // field.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1988), text(R.id.et_age));
        assertEquals("汉", text(R.id.et_nation));
        assertEquals("广东省广州市荔湾区龙津西路3号", text(R.id.et_huji_address));
        assertEquals(View.VISIBLE, visibility(R.id.iv_delHeadIcon)); // the portrait
        // The portrait fills the head photo slot and the card image itself fills the second ID
        // photo slot.
        assertEquals(View.VISIBLE, visibility(R.id.iv_delIdIconTwo)); // the card itself

        // A card image with no appended fields gets a toast asking for a new photo instead of
        // filling the form.
        File blurred = jpeg("blurred.jpg", 86, 54, null);
        galleryReturns(openGallery(R.id.bnt_orr, 504), LocalMedia.generateLocalMedia(form, blurred.getPath()));
        await(() -> "请重新拍照！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
