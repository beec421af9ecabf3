/*
 * Tests the "我的信息" screen of house 1: a property tab with five photo groups and editable fields,
 * and a landlord tab. The tests find each tab's view through the fragment manager. They fake the
 * photo picker by catching the intent the tab starts for a result and answering it with a
 * PictureSelector result of new JPEG files. Edit mode makes the fields focusable and ends each
 * group with an add tile. Cancel restores the last loaded state, and only a confirmed save
 * uploads, posts an event and reloads. Saved data is checked by reading house 1 back through
 * rentInfo.
 */
package com.sj33333.czwfd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.sj33333.czwfd.AppTest;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.adapter.BaseRecycleViewAdapter;
import com.sj33333.czwfd.bean.MessageEventBus;
import com.sj33333.czwfd.bean.RentInfo;
import com.sj33333.czwfd.bean.UserInfo;
import com.sj33333.czwfd.databinding.ItemHousePropertBinding;
import com.sj33333.czwfd.fragment.HousePropertyFragment;
import com.sj33333.czwfd.fragment.LandloidInfoFragment;
import com.sj33333.czwfd.utils.AppUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LandlordInfoActivityTest extends AppTest {
    /**
     * The url the property fragment gives its add tile, so while editing the last url of every
     * group equals TILE.
     */
    private static final String TILE = HousePropertyFragment.uriEmpty;
    /**
     * Shared by all tests in the class and only ever incremented, so every jpeg call gets a file
     * name not used before in the run.
     */
    private static int images;

    @Before
    public void clearTapDebounces() throws Exception {
        // Both ignore a tap within a short time of the last one, and the clock restarts with every test.
        for (Class<?> c : new Class<?>[]{DoubleUtils.class, BaseRecycleViewAdapter.class}) {
            // The field is static, so it is read and set with a null target.
            Field f = c.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            // Half of Long.MIN_VALUE puts the last tap far in the past, so the first tap of a test
            // is never ignored, while a current time minus it still fits in a long.
            f.setLong(null, Long.MIN_VALUE / 2);
        }
    }

    @Test
    public void menuItemNineOpensBothTabsAndGalleryResultsReachThePropertyTab() throws IOException {
        login();
        // The menu extras pick house 1, whose short address appears in the header once it has
        // loaded.
        MenuActivity menu = start(MenuActivity.class, intent(MenuActivity.class).putExtra("type", 1).putExtra("id", 1));
        TextView title = menu.findViewById(R.id.tv_header_title);
        RecyclerView grid = menu.findViewById(R.id.mRy);
        await(() -> title.getText().toString().equals("体育西路1号") && grid.getAdapter() != null);
        row(grid, 0);
        ArrayList<View> found = new ArrayList<>();
        // The item is found by its label rather than its position, so the test does not depend on
        // where it sits in the grid.
        grid.findViewsWithText(found, "我的信息", View.FIND_VIEWS_WITH_TEXT); // function id "9"
        // The match is the label's TextView; findContainingItemView climbs to the whole grid item,
        // which carries the click handler.
        grid.findContainingItemView(found.get(0)).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(LandlordInfoActivity.class.getName(), next.getComponent().getClassName());

        LandlordInfoActivity info = start(LandlordInfoActivity.class, next);
        assertEquals("我的信息", ((TextView) info.findViewById(R.id.tv_header_title)).getText().toString());
        TabLayout tabs = info.findViewById(R.id.mTl);
        assertEquals(2, tabs.getTabCount());
        assertEquals("房产信息", tabs.getTabAt(0).getText().toString());
        assertEquals("房东信息", tabs.getTabAt(1).getText().toString());
        // page fails the test if the tab's fragment is not attached, so the landlord check below
        // only needs a non-null result.
        View property = page(info, HousePropertyFragment.class);
        assertEquals("广州市天河区体育西路1号", text(property, R.id.tv_address));
        assertTrue(page(info, LandloidInfoFragment.class) != null);

        property.findViewById(R.id.ll_edit).performClick();
        // Edit mode adds the add tile; one picked photo is placed ahead of it.
        answer(info, tapAdd(info, property, R.id.mRy_facadePhoto), 1);
        List<String> facade = urls(property, R.id.mRy_facadePhoto);
        assertEquals(2, facade.size());
        // Until it is saved, a picked photo is shown by the path of its local file.
        assertTrue(facade.get(0).endsWith(".jpg") && new File(facade.get(0)).exists());
        assertEquals(TILE, facade.get(1));
    }

    @Test
    public void editAddDeleteAndSavePostsThePropertyAndShowsTheReply() throws IOException {
        LandlordInfoActivity info = open();
        View p = page(info, HousePropertyFragment.class);
        // Read-only fields show their values with units added.
        assertEquals("120平方", text(p, R.id.et_space));
        assertEquals("2层", text(p, R.id.et_floor));
        assertEquals("粤房2020001", text(p, R.id.et_house_number));
        assertEquals("坐北朝南", text(p, R.id.et_direction));
        assertFalse(p.findViewById(R.id.et_space).isFocusable());

        p.findViewById(R.id.ll_edit).performClick();
        // Edit mode strips the units back to the bare values and makes the fields focusable.
        assertEquals("120", text(p, R.id.et_space));
        assertEquals("2", text(p, R.id.et_floor));
        assertTrue(p.findViewById(R.id.et_space).isFocusable());
        // House 1 has no saved photos here, so in edit mode each group holds only the add tile.
        for (int group : GROUPS) {
            assertEquals(Collections.singletonList(TILE), urls(p, group));
        }
        answer(info, tapAdd(info, p, R.id.mRy_facadePhoto), 2);
        answer(info, tapAdd(info, p, R.id.mRy_insurancePhoto), 1);
        // Two picked photos plus the add tile.
        assertEquals(3, urls(p, R.id.mRy_facadePhoto).size());
        tap(p, R.id.mRy_facadePhoto, 0, 1); // the first photo's delete icon
        assertEquals(2, urls(p, R.id.mRy_facadePhoto).size());
        ((EditText) p.findViewById(R.id.et_space)).setText("130");
        ((EditText) p.findViewById(R.id.et_floor)).setText("3");
        ((EditText) p.findViewById(R.id.et_direction)).setText("坐西朝东");

        // Posts collects every MessageEventBus sent during the save; unregistering in finally
        // keeps it off the default bus even when the await fails.
        Posts listener = new Posts();
        EventBus.getDefault().register(listener);
        try {
            confirmSave(p);
            // The facade group shrinking to one entry marks the end of the save: the reload has
            // replaced the local files and edit mode no longer shows the add tile.
            await(() -> urls(p, R.id.mRy_facadePhoto).size() == 1);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertEquals(Collections.singletonList("updata"), listener.messages);
        assertEquals("130平方", text(p, R.id.et_space));
        assertEquals("3层", text(p, R.id.et_floor));
        assertFalse(p.findViewById(R.id.et_space).isFocusable());
        String facade = urls(p, R.id.mRy_facadePhoto).get(0);
        // The saved photo is now served by the local test server, so its url replaces the file
        // path.
        assertTrue(facade, facade.startsWith("http://127.0.0.1:"));
        assertEquals(1, urls(p, R.id.mRy_insurancePhoto).size());
        // Nothing was picked for the property group, so once the add tile goes it is empty.
        assertEquals(0, urls(p, R.id.mRy_propertyPhoto).size());

        // Reading house 1 again shows the server stored the edited fields without their units and
        // kept exactly the photo url the screen shows.
        RentInfo saved = rentInfo(1);
        assertEquals("130", saved.getTotal_square());
        assertEquals("3", saved.getFloor());
        assertEquals("坐西朝东", saved.getDirection());
        assertEquals(Collections.singletonList(facade), saved.getFacade_photo());
        assertEquals(1, saved.getInsurance_photo().size());

        // Outside edit mode, tapping a photo opens the viewer with the group's urls and the tapped
        // position.
        tap(p, R.id.mRy_facadePhoto, 0, 0);
        Intent viewer = shadowOf(info).getNextStartedActivity();
        assertEquals(PictureShowActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Collections.singletonList(facade), viewer.getStringArrayListExtra("list"));
        assertEquals(0, viewer.getIntExtra("position", -1));
    }

    @Test
    public void cancelRestoresWhatWasThereAndOnlyAConfirmedSavePosts() throws IOException {
        login();
        // One facade photo is posted straight through the API before the screen opens, so there is
        // a remote photo to delete and restore.
        MultipartBody seed = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("house_id", "1")
                .addFormDataPart("facade_photo[]", "a.jpg", RequestBody.create(MediaType.parse("image/jpeg"), jpeg()))
                .build();
        MyApp.apiService.postProperty(AppUtil.getHeaderMap(RuntimeEnvironment.getApplication()), seed).blockingFirst();
        LandlordInfoActivity info = open();
        View p = page(info, HousePropertyFragment.class);
        List<String> remote = urls(p, R.id.mRy_facadePhoto);
        assertEquals(1, remote.size());

        p.findViewById(R.id.ll_edit).performClick();
        tap(p, R.id.mRy_facadePhoto, 0, 1);
        answer(info, tapAdd(info, p, R.id.mRy_businessPhoto), 1);
        ((EditText) p.findViewById(R.id.et_space)).setText("999");
        // Cancel drops the deletion, the added business photo and the typed value, and leaves edit
        // mode.
        p.findViewById(R.id.tv_esc).performClick();
        assertEquals("120平方", text(p, R.id.et_space));
        assertEquals(remote, urls(p, R.id.mRy_facadePhoto));
        assertEquals(0, urls(p, R.id.mRy_businessPhoto).size());
        assertFalse(p.findViewById(R.id.et_space).isFocusable());

        p.findViewById(R.id.ll_edit).performClick();
        tap(p, R.id.mRy_facadePhoto, 0, 1);
        p.findViewById(R.id.tv_save).performClick();
        // Cancelling the save dialog sends nothing, so the server still holds the photo.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_dialog).performClick();
        assertEquals(1, rentInfo(1).getFacade_photo().size());

        // Edit mode stayed on after the dialog was cancelled, so the deletion made just before is
        // still pending and this confirmed save sends it.
        confirmSave(p);
        await(() -> urls(p, R.id.mRy_facadePhoto).isEmpty() && !p.findViewById(R.id.et_space).isFocusable());
        assertEquals(0, rentInfo(1).getFacade_photo().size());
        // The space field was not touched this time, so the stored value is unchanged.
        assertEquals("120", rentInfo(1).getTotal_square());
    }

    @Test
    public void aGroupTakesNinePhotosAndTheGalleryOffersWhatIsLeft() throws IOException {
        LandlordInfoActivity info = open();
        View p = page(info, HousePropertyFragment.class);
        p.findViewById(R.id.ll_edit).performClick();
        Intent gallery = tapAdd(info, p, R.id.mRy_registrationPhoto);
        // An empty group lets the picker take up to nine photos.
        assertEquals(9, SelectorProviders.getInstance().getSelectorConfig().maxSelectNum);
        answer(info, gallery, 8);
        gallery = tapAdd(info, p, R.id.mRy_registrationPhoto);
        // After eight photos only one slot is left, so the next picker is limited to 1.
        assertEquals(1, SelectorProviders.getInstance().getSelectorConfig().maxSelectNum);
        answer(info, gallery, 1);
        assertEquals(10, urls(p, R.id.mRy_registrationPhoto).size()); // nine photos and the add tile

        // Waits out the tap debounce since the last tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Position 9 is the add tile; with nine photos already present it shows the limit toast
        // and starts no picker.
        tap(p, R.id.mRy_registrationPhoto, 9, 0);
        assertEquals("目前只支持9张图片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(info).getNextStartedActivityForResult());

        confirmSave(p);
        // After saving, the add tile is gone and the nine photos remain.
        await(() -> urls(p, R.id.mRy_registrationPhoto).size() == 9 && !p.findViewById(R.id.et_space).isFocusable());
        assertEquals(9, rentInfo(1).getRegistration_photo().size());
    }

    @Test
    public void aLargePhotoIsCompressedIntoANewFolderAndAFailedCompressionSendsNothing() throws IOException {
        LandlordInfoActivity info = open();
        View p = page(info, HousePropertyFragment.class);
        p.findViewById(R.id.ll_edit).performClick();
        answer(info, tapAdd(info, p, R.id.mRy_facadePhoto), 1);
        BufferedImage noise = new BufferedImage(500, 500, BufferedImage.TYPE_INT_RGB);
        java.util.Random random = new java.util.Random(1);
        // Random pixels from a fixed seed compress badly, so the JPEG is large, and it is the same
        // size on every run.
        for (int x = 0; x < 500; x++) {
            for (int y = 0; y < 500; y++) {
                noise.setRGB(x, y, random.nextInt());
            }
        }
        ImageIO.write(noise, "jpg", new File(urls(p, R.id.mRy_facadePhoto).get(0))); // over Luban's 100 KB
        ((EditText) p.findViewById(R.id.et_space)).setText("130");
        File folder = new File(AppUtil.fileCat);
        assertTrue(folder.createNewFile()); // a plain file where the folder goes, so compression cannot write
        // The confirmed save first compresses the large photo, which cannot be written here.
        confirmSave(p);
        shadowOf(Looper.getMainLooper()).idle();
        // A failed compression shows a toast, sends nothing and leaves edit mode on, so the save
        // can be retried.
        assertEquals("选择的图片格式有误，请重新选择", ShadowToast.getTextOfLatestToast());
        assertEquals("120", rentInfo(1).getTotal_square());
        assertTrue(p.findViewById(R.id.et_space).isFocusable());

        assertTrue(folder.delete()); // no folder at all, as on a new phone
        // With the path free, the retried save succeeds, so the folder is created when it is
        // missing.
        confirmSave(p);
        await(() -> !p.findViewById(R.id.et_space).isFocusable());
        assertEquals(1, rentInfo(1).getFacade_photo().size());
        assertEquals("130", rentInfo(1).getTotal_square());
    }

    @Test
    public void landlordTabShowsAndStoresTheFetchedProfile() {
        UserInfo user = login();
        RentInfo house = rentInfo(1);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network, the screen's request fails at once with the network toast; the
        // saved network info is put back before the next screen opens.
        shadowOf(cm).setActiveNetworkInfo(null);
        LandlordInfoActivity offline = start(LandlordInfoActivity.class,
                intent(LandlordInfoActivity.class).putExtra("info", house));
        await(() -> "网络出现未知错误。".equals(ShadowToast.getTextOfLatestToast()));
        offline.finish();
        shadowOf(cm).setActiveNetworkInfo(network);

        // The stored user gets a name different from the server's, so seeing the server's name on
        // screen and in storage proves the tab fetched the profile and saved it.
        JsonObject stale = AppUtil.getGson().toJsonTree(user).getAsJsonObject();
        stale.addProperty("name", "旧名字");
        AppUtil.setUser(RuntimeEnvironment.getApplication(), AppUtil.getGson().fromJson(stale, UserInfo.class), true);
        LandlordInfoActivity info = open();
        View landlord = page(info, LandloidInfoFragment.class);
        await(() -> hasText(landlord, "张建国"));
        assertTrue(hasText(landlord, MOBILE));
        assertEquals("张建国", AppUtil.getUserInfo(RuntimeEnvironment.getApplication()).getName());
    }

    public static class Posts {
        final List<String> messages = new ArrayList<>();

        @Subscribe
        public void on(MessageEventBus e) {
            messages.add(e.getMessage());
        }
    }

    /**
     * The five photo groups of the property tab, each its own RecyclerView.
     */
    private static final int[] GROUPS = {R.id.mRy_facadePhoto, R.id.mRy_propertyPhoto, R.id.mRy_registrationPhoto,
            R.id.mRy_businessPhoto, R.id.mRy_insurancePhoto};

    /** "我的信息" for house 1, opened as the menu opens it. */
    private static LandlordInfoActivity open() {
        login();
        return start(LandlordInfoActivity.class, intent(LandlordInfoActivity.class).putExtra("info", rentInfo(1)));
    }

    /**
     * Returns the view of the first attached fragment of the given type and fails the test when
     * there is none.
     */
    private static View page(LandlordInfoActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * True if any view on the page shows the text, wherever it sits in the layout.
     */
    private static boolean hasText(View page, String text) {
        ArrayList<View> found = new ArrayList<>();
        page.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** The urls a photo group shows, the add tile as "EMPTY". */
    private static List<String> urls(View page, int group) {
        RecyclerView rv = page.findViewById(group);
        List<String> out = new ArrayList<>();
        // Every adapter position is read, the add tile included, so the list mirrors what the
        // group holds.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each row is bound with the item layout's binding class, and the url comes from its
            // housePhoto variable.
            ItemHousePropertBinding b = DataBindingUtil.bind(row(rv, i));
            out.add(b.getHousePhoto().getUrl());
        }
        return out;
    }

    /** Taps a tile's picture (child 0) or its delete icon (child 1). */
    private static void tap(View page, int group, int position, int child) {
        ((ViewGroup) row(page.findViewById(group), position)).getChildAt(child).performClick();
        // Runs whatever the click posted to the main thread before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the group's add tile a second after the last one; returns the gallery it opened. */
    private static Intent tapAdd(Activity activity, View page, int group) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The add tile is always the last entry, at size - 1.
        tap(page, group, urls(page, group).size() - 1, 0);
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        // 6666 is the request code the tab starts the picker with; the intent returned is handed
        // back to answer.
        assertEquals(6666, gallery.requestCode);
        return gallery.intent;
    }

    /** Answers the gallery as PictureSelector does, with n new JPEG files picked. */
    private static void answer(Activity activity, Intent gallery, int n) throws IOException {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            picked.add(LocalMedia.generateLocalMedia(jpeg().getPath(), "image/jpeg"));
        }
        // PictureSelector.putIntentResult builds the result the real picker would return, and
        // receiveResult delivers it to the activity for this intent; idling lets the group
        // refresh.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File jpeg() throws IOException {
        // The pre-increment gives each call a new name under DCIM, and mkdirs creates the folder
        // on the first call.
        File f = new File(Environment.getExternalStorageDirectory(), "DCIM/photo" + (++images) + ".jpg");
        f.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
        // The one coloured pixel moves with the counter, so images from neighbouring calls differ
        // in content as well as in name.
        image.setRGB(images % 8, 0, 0x3366CC);
        ImageIO.write(image, "jpg", f);
        return f;
    }

    private static void confirmSave(View page) {
        page.findViewById(R.id.tv_save).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message is checked so the confirm click surely goes to the save dialog and not to an
        // older one.
        assertEquals("是否保存当前数据？", ((TextView) dialog.findViewById(R.id.tv_message_dialog)).getText().toString());
        dialog.findViewById(R.id.tv_confirm_dialog).performClick();
    }
}
