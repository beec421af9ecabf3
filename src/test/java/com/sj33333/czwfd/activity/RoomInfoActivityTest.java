/*
 * Drives the listing form through Robolectric and checks what it refuses and what the backend
 * stores. It fills the text fields, the tag and type grids, the unit popup, the house-type picker
 * and the photo grid, then submits past a warning dialog. It checks the toast for each refused
 * submission and reads back the stored listing after a successful one. The helpers type into and
 * read views, return picked files as the gallery result, and submit with confirmation. post also
 * waits for the success dialog, dismisses it and reads the house back, so several price cases can
 * run on one open screen.
 */
package com.sj33333.czwfd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.RentInfo;
import com.sj33333.czwfd.utils.AppUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;

public class RoomInfoActivityTest extends ListingTest {

    /**
     * Replaces the field's whole content, so passing an empty string clears it.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Works for any TextView, EditTexts included, and returns the text as a plain String for
     * comparison.
     */
    private static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the add tile and hands back the files as the gallery would. */
    private static void addPhotos(RoomInfoActivity a, File... files) {
        // The add tile is always the grid's last row, so it is found from the count rather than a
        // fixed index.
        RecyclerView grid = a.findViewById(R.id.mRyPic);
        tap(row(grid, count(grid) - 1).findViewById(R.id.iv_img));
        // The tile starts the gallery for a result; receiveResult needs this recorded intent to
        // route the answer back to the activity.
        Intent gallery = shadowOf(a).getNextStartedActivity();
        assertNotNull("the gallery did not open", gallery);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (File f : files) {
            // Each file becomes a LocalMedia with only a path and a PNG mime type; nothing else
            // about the pick is filled in.
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setMimeType("image/png");
            picked.add(m);
        }
        // PictureSelector.putIntentResult packs the list into result data in the form the activity
        // unpacks from a real pick.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    /** Submits and confirms the warning. */
    private static void submit(RoomInfoActivity a) {
        // Posting always goes through the warning dialog, so every call here pairs the tap with
        // accepting it.
        tap(a.findViewById(R.id.post_info));
        confirm("注意:严禁吸毒、卖淫等各种违法违纪行为\t\n\n是否放租");
    }

    @Test
    public void publishesTheListingFromTheMenu() throws Exception {
        login();
        // House 1 is not yet let, so its menu entry must open the form; the same entry is checked
        // again at the end of the test, after publishing.
        MenuActivity menu = menu(1);
        Intent open = openListing(menu);
        assertEquals(RoomInfoActivity.class.getName(), open.getComponent().getClassName());
        RoomInfoActivity a = start(RoomInfoActivity.class, open);
        assertEquals("体育西路1号", shown(a, R.id.info_name));

        // no cached tags: the placeholders fetch them
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_noHomeTag).getVisibility());
        // The await needs 8 tags and 4 types, and the type placeholder is then gone, so one tap on
        // the tag placeholder filled both grids.
        tap(a.findViewById(R.id.tv_noHomeTag));
        RecyclerView tags = a.findViewById(R.id.mRyHomeTag), types = a.findViewById(R.id.mRyHomeType);
        await(() -> count(tags) == 8 && count(types) == 4);
        assertEquals(View.GONE, a.findViewById(R.id.tv_noHomeType).getVisibility());
        // Tag rows 0 and 4 and type row 1 are picked; the stored listing later reads home_tag 1,5
        // and home_type 2, so each stored id is the row position plus one.
        tap(row(tags, 0));
        tap(row(tags, 4));
        tap(row(types, 1));
        // Gives the adapter a short moment before the row's colour is read.
        later(50);
        // The label is the row's first child, and a selected tag shows it in white.
        TextView aircon = (TextView) ((ViewGroup) row(tags, 0)).getChildAt(0);
        assertEquals("空调", aircon.getText().toString());
        assertEquals(Color.WHITE, aircon.getCurrentTextColor());

        // unit popup
        tap(a.findViewById(R.id.ll_spinner));
        // The units open in a PopupWindow rather than a dialog, so the list is reached through the
        // application shadow's latest popup.
        ListView units = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_spinner);
        assertEquals(3, units.getCount());
        // Position 2 is the last of three units; the stored unit is then 2, so the unit is stored
        // as its list index.
        units.performItemClick(null, 2, 2);
        assertEquals("元/年", shown(a, R.id.tv_choose));

        // house type picker from housing.json
        tap(a.findViewById(R.id.info_houseType));
        // The picker's OK button has no id here, so it is found by its text and the wheels by
        // walking the decor view.
        Dialog picker = ShadowDialog.getLatestDialog();
        ArrayList<View> ok = new ArrayList<>();
        picker.getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ArrayList<NumberPicker> wheels = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), wheels);
        // The wheels come out as hall, room, toilet: values 1, 2, 1 give the label asserted below
        // and hall 1, room 2, toilet 1 in the stored house.
        wheels.get(0).setValue(1);
        wheels.get(1).setValue(2);
        wheels.get(2).setValue(1);
        ok.get(0).performClick();
        assertEquals("1厅2室1卫", shown(a, R.id.info_houseType));

        // photos: two picked, one deleted
        addPhotos(a, picture("a.png", Color.RED), picture("b.png", Color.BLUE));
        RecyclerView pics = a.findViewById(R.id.mRyPic);
        // The add tile stays last, so two photos make three rows.
        assertEquals(3, count(pics));
        // Deleting row 1 leaves one photo, which is why the stored listing holds exactly one.
        tap(row(pics, 1).findViewById(R.id.iv_delete));
        assertEquals(2, count(pics));

        type(a, R.id.info_space, "45");
        type(a, R.id.info_min_price, "1800");
        type(a, R.id.info_max_price, "2200");
        type(a, R.id.info_title, "体育西路单间");
        type(a, R.id.info_mobile, "13800138001");
        type(a, R.id.info_remark, "包水电");
        // The negotiable switch is never tapped on this new listing, so is_face posts as 0 with
        // both prices given.
        submit(a);
        // The success dialog appears only once the upload has answered, so it is awaited rather
        // than checked at once.
        await(() -> dialog("房源信息上传成功") != null);

        RentInfo h = rentInfo(1);
        // lend_status 2 marks the published listing; the form-order test shows a refused listing
        // staying at 0. All fields are joined into one string so that a mismatch shows every value
        // together.
        assertEquals(2, h.getLend_status());
        assertEquals("45|1800|2200|2|0|体育西路单间|13800138001|包水电|1,5|2|1|2|1",
                h.getSpace() + "|" + h.getMin_price() + "|" + h.getMax_price() + "|" + h.getUnit() + "|" + h.getIs_face()
                        + "|" + h.getTitle() + "|" + h.getMobile() + "|" + h.getRemark() + "|" + h.getHome_tag()
                        + "|" + h.getHome_type() + "|" + h.getHall() + "|" + h.getRoom() + "|" + h.getToilet());
        assertEquals(1, h.getPhoto().size());

        // Confirming, unlike dismissing, the success dialog finishes the form.
        confirm("房源信息上传成功");
        assertTrue(a.isFinishing());
        // "updata" reloaded the menu: the listing now opens the details
        await(() -> !menu.loadingDialog.isShowing());
        // The menu's loading dialog closing marks the end of its reload; only after that does the
        // entry point to DetailsActivity.
        assertEquals(DetailsActivity.class.getName(), openListing(menu).getComponent().getClassName());
    }

    @Test
    public void checksTheFormInOrder() {
        login();
        cacheTags();
        // Listing 1 holds no form values yet, so each submission stops at the first rule still
        // unmet.
        RoomInfoActivity a = start(RoomInfoActivity.class, withHouse(RoomInfoActivity.class, rentInfo(1)));
        // The toasts follow the order of the checks: area, title, contact, house type, price,
        // photo. Each pass submits, expects the next toast, then fills in only that field, so the
        // order itself is asserted.
        String[] toasts = {"面积项内容不能为空", "标题项内容不能为空", "联系项内容不能为空", "房屋类型不能为空！", "租金输入有误",
                "至少要提交一张照片"};
        // There are five fixes for six toasts: the final missing-photo toast is left standing. The
        // price fix sets only the maximum, which is enough because one bound gives both.
        Runnable[] fixes = {() -> type(a, R.id.info_space, "30"), () -> type(a, R.id.info_title, "单间"),
                () -> type(a, R.id.info_mobile, "13800138001"), () -> tap(row(a.findViewById(R.id.mRyHomeType), 0)),
                () -> type(a, R.id.info_max_price, "900")};
        for (int i = 0; i < toasts.length; i++) {
            submit(a);
            assertEquals(toasts[i], toast());
            // A refused form never leaves the loading dialog showing.
            assertFalse(a.loadingDialog.isShowing());
            if (i < fixes.length) {
                fixes[i].run();
            }
        }
        // Six refused submissions leave the stored listing unpublished.
        assertEquals(0, rentInfo(1).getLend_status());
    }

    @Test
    public void appliesThePriceRules() throws Exception {
        login();
        cacheTags();
        // House 2 already has a listing, so the form opens filled from it.
        RoomInfoActivity a = start(RoomInfoActivity.class, withHouse(RoomInfoActivity.class, rentInfo(2)));
        // the form is filled from the listing
        assertEquals("60|2500|3000|林和西路两房出租|13800138001|近地铁，拎包入住|元/月", shown(a, R.id.info_space) + "|"
                + shown(a, R.id.info_min_price) + "|" + shown(a, R.id.info_max_price) + "|" + shown(a, R.id.info_title) + "|"
                + shown(a, R.id.info_mobile) + "|" + shown(a, R.id.info_remark) + "|" + shown(a, R.id.tv_choose));
        // The blue text shows the negotiable switch on for this listing; one tap turns it off and
        // a second turns it back on.
        assertEquals(Color.parseColor("#0488ED"), ((TextView) a.findViewById(R.id.info_is_face)).getCurrentTextColor());
        RecyclerView tags = a.findViewById(R.id.mRyHomeTag);
        // Selected tags are found by their white labels and their positions joined: 0, 1 and 4 are
        // preselected from the listing.
        StringBuilder selected = new StringBuilder();
        for (int i = 0; i < count(tags); i++) {
            if (((TextView) ((ViewGroup) row(tags, i)).getChildAt(0)).getCurrentTextColor() == Color.WHITE) {
                selected.append(i);
            }
        }
        assertEquals("014", selected.toString());
        addPhotos(a, picture("c.png", Color.GREEN));

        // not negotiable and both prices cleared: refused, the old prices are not posted
        tap(a.findViewById(R.id.info_is_face));
        // Not negotiable with both prices cleared is refused with the price toast before anything
        // is posted.
        type(a, R.id.info_min_price, "");
        type(a, R.id.info_max_price, "");
        submit(a);
        assertEquals("租金输入有误", toast());
        assertFalse(a.loadingDialog.isShowing());

        // swapped bounds are put in order, on the form too
        type(a, R.id.info_min_price, "3000");
        // Min 3000 with max 2000 posts 2000-3000-0, and both fields are rewritten to show the
        // ordered pair.
        type(a, R.id.info_max_price, "2000");
        assertEquals("2000-3000-0", post(a, 2));
        assertEquals("2000|3000", shown(a, R.id.info_min_price) + "|" + shown(a, R.id.info_max_price));

        // one field gives both bounds
        type(a, R.id.info_min_price, "1500");
        // A minimum of 1500 with an empty maximum posts 1500-1500-0.
        type(a, R.id.info_max_price, "");
        assertEquals("1500-1500-0", post(a, 2));

        // negotiable without a price
        tap(a.findViewById(R.id.info_is_face));
        // Max is still empty from the step before, so negotiable with min cleared posts 0-0-1.
        type(a, R.id.info_min_price, "");
        assertEquals("0-0-1", post(a, 2));
    }

    @Test
    public void deselectedTagsAndTypeAreNotKept() throws Exception {
        login();
        cacheTags();
        RoomInfoActivity a = start(RoomInfoActivity.class, withHouse(RoomInfoActivity.class, rentInfo(2)));
        addPhotos(a, picture("d.png", Color.GREEN));
        RecyclerView tags = a.findViewById(R.id.mRyHomeTag);
        // Tapping the three preselected tags deselects all of them; the post stores an empty
        // home_tag instead of keeping the old ones.
        for (int i : new int[]{0, 1, 4}) {
            tap(row(tags, i));
        }
        post(a, 2);
        assertEquals("", rentInfo(2).getHome_tag());

        // Type row 0 is the listing's only type, so tapping it leaves none selected; the
        // submission is refused and the stored home_type stays 1.
        tap(row(a.findViewById(R.id.mRyHomeType), 0));
        submit(a);
        assertEquals("房屋类型不能为空！", toast());
        assertEquals("1", rentInfo(2).getHome_type());
    }

    @Test
    public void failedPhotoCompressionEndsThePost() throws Exception {
        login();
        cacheTags();
        RoomInfoActivity a = start(RoomInfoActivity.class, withHouse(RoomInfoActivity.class, rentInfo(2)));
        // a photo over 100 KB, which is compressed before it is sent
        File photo = picture("e.png", Color.GREEN);
        // Zero bytes are appended after the PNG data, which adds 200 KB to the file.
        Files.write(photo.toPath(), new byte[200 * 1024], StandardOpenOption.APPEND);
        addPhotos(a, photo);
        // a file where the app's folder should be: the compressed copy cannot be written
        File taken = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "taken");
        // assertTrue makes sure the plain file was created here. Pointing the static
        // AppUtil.fileCat at it makes the compression step write to it.
        assertTrue(taken.createNewFile());
        AppUtil.fileCat = taken.getPath();
        submit(a);
        // The loading dialog closing marks the end of the failed post; the format toast is then
        // all the user sees.
        await(() -> !a.loadingDialog.isShowing());
        assertEquals("选择的图片格式有误，请重新选择", toast());
    }

    /** Submits, waits for the success dialog and closes it; gives the house's min-max-is_face as stored. */
    private static String post(RoomInfoActivity a, int houseId) {
        submit(a);
        await(() -> dialog("房源信息上传成功") != null);
        // Dismissing instead of confirming keeps the form open, so the next price case runs on the
        // same screen.
        dialog("房源信息上传成功").dismiss();
        RentInfo h = rentInfo(houseId);
        // For example, swapped bounds give 2000-3000-0.
        return h.getMin_price() + "-" + h.getMax_price() + "-" + h.getIs_face();
    }

    /** The picker's wheels: hall, room, toilet. */
    private static void wheels(View v, ArrayList<NumberPicker> out) {
        // Depth-first walk: a NumberPicker is collected and still searched, so the wheels come out
        // in layout order. The loop condition doubles as the ViewGroup check, so leaf views end
        // the recursion.
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            wheels(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
