/*
 * Exercises MenuActivity, the per-house screen, against the test backend and the local house cache
 * in UtilsDao. Menus are built through Robolectric ActivityControllers and kept in a list, so the
 * @After method can destroy each one. Tests log in and open a menu either for a house id (type 1)
 * or from the stored "splash_houseId" (type 0), then wait for the header title. They then tap grid
 * items, news rows and header buttons, and check the intents started, toasts, dialogs, the cached
 * lend status and stored preferences. Network loss is simulated by clearing the shadow
 * ConnectivityManager's active network.
 */
package com.sj33333.czwfd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.czwfd.AppTest;
import com.sj33333.czwfd.MainActivity;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.ListBean;
import com.sj33333.czwfd.bean.RentInfo;
import com.sj33333.czwfd.bean.UserInfo;
import com.sj33333.czwfd.db.UtilsDao;
import com.sj33333.czwfd.utils.AppUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.HttpException;

public class MenuActivityTest extends AppTest {
    /**
     * Holds every menu built by this test, in creation order. destroyMenus walks the list after
     * each test.
     */
    private final List<ActivityController<MenuActivity>> menus = new ArrayList<>();

    /** Destroys the menus, which also leaves the EventBus, so later tests' "updata" events don't reach them. */
    @After
    public void destroyMenus() {
        for (ActivityController<MenuActivity> menu : menus) {
            menu.destroy();
        }
    }

    private MenuActivity menu(Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the menu starts loading as
        // a shown screen would. The controller is kept, not just the activity, so it can be
        // destroyed later.
        ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class, intent).setup();
        menus.add(menu);
        return menu.get();
    }

    private MenuActivity menuOf(int houseId) {
        return menu(intent(MenuActivity.class).putExtra("type", 1).putExtra("id", houseId));
    }

    private static String title(MenuActivity menu) {
        return ((TextView) menu.findViewById(R.id.tv_header_title)).getText().toString();
    }

    private static String text(MenuActivity menu, int id) {
        return ((TextView) menu.findViewById(id)).getText().toString();
    }

    /** Taps the grid item at the position and returns the intent it started. */
    private static Intent tapGrid(MenuActivity menu, int position) {
        RecyclerView grid = menu.findViewById(R.id.mRy);
        try {
            Thread.sleep(310); // past the adapters' double-tap guard
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Unlike ListingTest.tap, this neither asserts the click result nor idles the looper. It
        // relies on the activity start being recorded during the click.
        row(grid, position).performClick();
        // Returns null if the item started nothing.
        return shadowOf(menu).getNextStartedActivity();
    }

    private static Intent tap(MenuActivity menu, int id) {
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, int houseId, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Every function screen receives the house as a RentInfo in "info", so comparing house ids
        // shows the right house was passed.
        assertEquals(houseId, ((RentInfo) intent.getSerializableExtra("info")).getHouse_id());
    }

    @Test
    public void showsHouseUserNewsAndOpensEachFunction() {
        login();
        MenuActivity menu = menuOf(1);
        // Waits until both the house title and the news block have appeared before reading any
        // text.
        await(() -> title(menu).equals("体育西路1号") && menu.findViewById(R.id.menu_news).getVisibility() == View.VISIBLE);
        // An empty low-score message is expected for house 1. House 4 below shows one.
        assertEquals("", text(menu, R.id.tv_low_score_msg));
        assertEquals("关于开展出租屋消防安全检查的通知", text(menu, R.id.menu_news_tv1));
        // The date is rendered in the device's time zone from epoch seconds, so the expected value
        // is computed the same way instead of being written out. Its calendar day depends on the
        // zone.
        assertEquals(LocalDate.ofInstant(Instant.ofEpochSecond(1717200000L), ZoneId.systemDefault()).toString(),
                text(menu, R.id.menu_news_time1));
        assertEquals("未读", text(menu, R.id.menu_news_isRead1));
        assertEquals("出租屋租客信息登记须知", text(menu, R.id.menu_news_tv2));
        assertEquals("已读", text(menu, R.id.menu_news_isRead2));
        RecyclerView grid = menu.findViewById(R.id.mRy);
        // House 1 shows five functions. Each row's second child holds the label.
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("学习园地", ((TextView) ((ViewGroup) row(grid, 4)).getChildAt(1)).getText().toString());

        // Positions 0 to 3 open tenant entry, tenant management, room info and landlord info, each
        // with house 1. Position 4 opens a web page.
        assertOpens(EnterTenantActivity.class, 1, tapGrid(menu, 0));
        assertOpens(TenantManageActivity.class, 1, tapGrid(menu, 1));
        assertOpens(RoomInfoActivity.class, 1, tapGrid(menu, 2));
        assertOpens(LandlordInfoActivity.class, 1, tapGrid(menu, 3));
        Intent web = tapGrid(menu, 4);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("学习园地", web.getStringExtra("title"));
        assertEquals("https://renthouse.example/app/Learning/List", web.getStringExtra("url"));

        // Each news row opens the web screen at a detail URL ending in that news item's id. The
        // list link opens the news list.
        assertEquals("https://renthouse.example/app/news/detail/1", tap(menu, R.id.menu_news_ll1).getStringExtra("url"));
        assertEquals("https://renthouse.example/app/news/detail/2", tap(menu, R.id.menu_news_ll2).getStringExtra("url"));
        assertEquals("https://renthouse.example/app/news/list", tap(menu, R.id.menu_news_list).getStringExtra("url"));
    }

    @Test
    public void installHelperClosesItsLoadingDialog() throws Exception {
        login();
        MenuActivity menu = menuOf(1);
        // Also waits for the loading dialog to close, so the check after installApk cannot see the
        // load's own dialog.
        await(() -> title(menu).equals("体育西路1号") && !menu.loadingDialog.isShowing());
        // An empty file is enough here: the test only checks that installApk returns true and
        // leaves the dialog closed.
        File apk = new File(menu.getExternalFilesDir(null), "update.apk");
        assertTrue(apk.createNewFile());
        assertTrue(menu.installApk(menu, apk));
        assertFalse(menu.loadingDialog.isShowing());
    }

    @Test
    public void listedHouseOpensDetailsUntilAnUpdataEventReloadsIt() {
        // Logs in with an ID number synchronously and stores the user directly, without going
        // through the login screen.
        String body = MyApp.apiService.identityLogin(new HashMap<>(), "440105198506152243", "abc123").blockingFirst();
        AppUtil.setUser(RuntimeEnvironment.getApplication(), AppUtil.getGson().fromJson(body, UserInfo.class), true);
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        // Starting the house list fills the local cache. This user has exactly one house.
        await(() -> UtilsDao.queryHouseDataAll().size() == 1);
        ListBean cached = UtilsDao.queryHouseDataAll().get(0);
        // Forcing lend_status 0 in the cache lets the wait below prove that the menu wrote the
        // server's value 2 back.
        cached.setLend_status(0);
        UtilsDao.updateHouseDataID(cached);
        MenuActivity menu = menuOf(4);
        await(() -> title(menu).equals("江南大道中5号") && UtilsDao.queryHouseDataId(4).get(0).getLend_status() == 2);
        // House 4 carries a low-score notice, unlike house 1.
        assertEquals("您有1条租客差评，请及时处理。", text(menu, R.id.tv_low_score_msg));

        // the listing screen withdraws the listing and posts "updata"; the menu reloads the house
        Intent details = tapGrid(menu, 2);
        // With lend_status 2, grid position 2 opens the listing details instead of room info.
        assertOpens(DetailsActivity.class, 4, details);
        DetailsActivity detailsScreen = start(DetailsActivity.class, details);
        // escRent asks for confirmation, and confirming withdraws the listing.
        detailsScreen.findViewById(R.id.escRent).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog).performClick();
        // The cache going back to 0 shows that the menu reloaded the house. After that, position 2
        // opens room info again.
        await(() -> UtilsDao.queryHouseDataId(4).get(0).getLend_status() == 0);
        assertOpens(RoomInfoActivity.class, 4, tapGrid(menu, 2));
        // The house list underneath must survive the whole exchange.
        assertFalse(main.isFinishing());
    }

    @Test
    public void revokedHouseToastsAndCloses() {
        login();
        // the server no longer lists house 3; a list cached before the revocation still holds it
        UtilsDao.insertHouseDataALL(Collections.singletonList(new ListBean(null, 3, "广州市天河区天河路3号", 0)));
        // The list first shows the stale cached entry, so row 0 is house 3 when it is tapped
        // straight away.
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        row(main.findViewById(R.id.mRy), 0).performClick();
        // Tapping a house stores its id as "splash_houseId" before the menu starts.
        assertEquals(3, AppUtil.getSP(main, "splash_houseId", -1));
        // The menu is built from the exact intent the list started.
        MenuActivity menu = menu(shadowOf(main).getNextStartedActivity());
        // When the server refuses the house, the menu toasts and finishes on its own, and resets
        // "splash_houseId" to -1.
        await(menu::isFinishing);
        assertEquals("该楼宇管理权限已被撤下,请点击刷新按钮，刷新当前列表数据！", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, AppUtil.getSP(menu, "splash_houseId", 0));
        assertNull(shadowOf(menu).getNextStartedActivity()); // the house list is still underneath
    }

    @Test
    public void failedHouseLoadOffersAReload() {
        login();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored before the retry.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the house load fails and the menu shows a message dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        MenuActivity menu = menuOf(2);
        // The latest dialog may still be the loading dialog, so the wait continues until the
        // latest one has a message view.
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_dialog) != null);
        Dialog failed = ShadowDialog.getLatestDialog();
        assertEquals("数据加载失败", ((TextView) failed.findViewById(R.id.tv_message_dialog)).getText().toString());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Confirming, now that the network is back, reloads the house and dismisses the failure
        // dialog.
        failed.findViewById(R.id.tv_confirm_dialog).performClick();
        await(() -> title(menu).equals("林和西路8号") && menu.findViewById(R.id.menu_news).getVisibility() == View.VISIBLE);
        assertFalse(failed.isShowing());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        login();
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        // Two houses are cached for this user, so clearing them on logout can be observed.
        await(() -> UtilsDao.queryHouseDataAll().size() == 2);
        MenuActivity menu = menuOf(1);
        await(() -> title(menu).equals("体育西路1号"));

        menu.findViewById(R.id.iv_logout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否退出登录?", ((TextView) confirm.findViewById(R.id.tv_message_dialog)).getText().toString());
        // Confirming ends the session: both the menu and the house list finish, the stored user
        // and the house cache are cleared, and login is started.
        confirm.findViewById(R.id.tv_confirm_dialog).performClick();
        await(menu::isFinishing);
        assertTrue(main.isFinishing());
        assertNull(AppUtil.getUserInfo(menu));
        assertTrue(UtilsDao.queryHouseDataAll().isEmpty());
        assertEquals(LoginActivity.class.getName(), nextStarted(menu));
        // A second start, for example a duplicate login screen, would show up here.
        assertNull(nextStarted(menu));
        try {
            // The server session is closed too: an authenticated call now fails with HTTP 401.
            MyApp.apiService.getUser(new HashMap<>()).blockingFirst();
            fail("the session is still open");
        } catch (HttpException expected) {
            assertEquals(401, expected.code());
        }
    }

    @Test
    public void backFromAMenuOpenedAloneReturnsToTheHouseList() {
        login();
        AppUtil.putSP(RuntimeEnvironment.getApplication(), "splash_houseId", 2);
        // type 0 carries no id, and the menu shows house 2, the value stored in "splash_houseId".
        MenuActivity menu = menu(intent(MenuActivity.class).putExtra("type", 0));
        await(() -> title(menu).equals("林和西路8号"));
        // Back from a menu opened this way clears the stored id and starts the house list itself.
        menu.findViewById(R.id.rl_header_left).performClick();
        assertTrue(menu.isFinishing());
        assertEquals(-1, AppUtil.getSP(menu, "splash_houseId", 0));
        assertEquals(MainActivity.class.getName(), nextStarted(menu));
    }
}
