/*
 * Drives the floor-and-room tab of the tenant registration hub through Robolectric by tapping
 * tiles and answering dialogs, then checks both the header counts and the layout the backend
 * stores. open logs in, starts the hub for a house and keeps the tab's root view in page, and
 * every row helper walks down from that view, so nothing else works before open. Each tap first
 * idles past the click guard and any running reload. Each test also ends by waiting out the last
 * loading dialog, so a reply from one step never lands in the next step or test.
 */
package com.sj33333.czwfd.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sj33333.czwfd.AppTest;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.activity.EnterTenantActivity;
import com.sj33333.czwfd.activity.FloorTenantActivity;
import com.sj33333.czwfd.bean.RentInfo;
import com.sj33333.czwfd.utils.AppUtil;
import com.sj33333.czwfd.views.LoadingDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.StringJoiner;

public class FlootManageFragmentTest extends AppTest {
    private EnterTenantActivity hub;
    private View page;

    /**
     * The tab's view is taken from the last FlootManageFragment in the hub's fragment list; if
     * none is attached, page stays null and every later lookup throws.
     */
    private void open(int houseId) {
        login();
        hub = start(EnterTenantActivity.class, intent(EnterTenantActivity.class).putExtra("info", rentInfo(houseId)));
        for (Fragment f : hub.getSupportFragmentManager().getFragments()) {
            if (f instanceof FlootManageFragment) {
                page = f.getView();
            }
        }
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * The three labels change when an asynchronous reload lands, so all three are polled together;
     * checking them one by one could pass on a half-updated header.
     */
    private void awaitCounts(String floors, String rooms, String tenants) {
        await(() -> text(R.id.tv_floorCount).equals(floors) && text(R.id.tv_roomCount).equals(rooms)
                && text(R.id.tv_tenantCount).equals(tenants));
    }

    private View floor(int floor) {
        // The floor index is the position in the outer mRy list, 0 being the first floor shown.
        return row(page.findViewById(R.id.mRy), floor);
    }

    /** The room tile (or the add tile after the last room) of a floor. */
    private View room(int floor, int position) {
        // The same id, mRy, names the room grid inside each floor row, so the lookup is scoped to
        // that row.
        return row(floor(floor).findViewById(R.id.mRy), position);
    }

    private String roomName(int floor, int position) {
        return ((TextView) room(floor, position).findViewById(R.id.tv_floorRoomTitle)).getText().toString();
    }

    /** The floor list lets one tap through a second (FloorAdapter.isNotFastClick), so wait as a user would. */
    private static void tap(View v) throws InterruptedException {
        // past the adapters' click guard, then past the reload that follows a save
        for (int i = 0; i < 35; i++) {
            // Thirty-five rounds of 30 ms come to about 1.05 s, just over the one-second guard,
            // and each round idles the main looper so replies and posted work run meanwhile.
            Thread.sleep(30);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        settled();
        v.performClick();
        await(() -> true);
    }

    /** Types into the shown FloorModifyAlertDialog (or only confirms a confirm dialog) and taps 确定. */
    private static void answer(String input) {
        Dialog dialog = asking();
        // A null input leaves the text field alone, because a plain confirm dialog may not have
        // one.
        if (input != null) {
            ((EditText) dialog.findViewById(R.id.et_message_dialog)).setText(input);
        }
        dialog.findViewById(R.id.tv_confirm_dialog).performClick();
        await(() -> true);
    }

    private static String dialogTitle() {
        return ((TextView) asking().findViewById(R.id.tv_message_dialog)).getText().toString();
    }

    /** The latest dialog that asks something (a reload's loading dialog may show after it). */
    private static Dialog asking() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The search runs from newest to oldest and skips dialogs without a confirm button, so a
        // loading dialog shown later is passed over; if nothing matches, the latest dialog is
        // returned as it is.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.tv_confirm_dialog) != null) {
                return shown.get(i);
            }
        }
        return ShadowDialog.getLatestDialog();
    }

    /** The floors as the backend holds them now, e.g. "1层:101,102;2层:201;". */
    private static String storedFloors(int houseId) {
        // The backend is asked directly with the logged-in headers, and the call blocks for the
        // first reply, so the result is what was saved, not what the screen shows.
        String house = MyApp.apiService.getHouseInfo(AppUtil.getHeaderMap(RuntimeEnvironment.getApplication()),
                houseId + "", 0).blockingFirst();
        StringBuilder out = new StringBuilder();
        for (JsonElement f : AppUtil.getGson().fromJson(house, JsonObject.class).getAsJsonArray("floor_box")) {
            StringJoiner rooms = new StringJoiner(",");
            // A floor with no rooms joins to an empty list and shows as "5层:;", which the rename
            // check in the second test relies on.
            f.getAsJsonObject().getAsJsonArray("detail").forEach(r -> rooms.add(r.getAsJsonObject().get("room").getAsString()));
            out.append(f.getAsJsonObject().get("storey").getAsString()).append(':').append(rooms).append(';');
        }
        return out.toString();
    }

    /**
     * A save's answer and the reload after it land before the next tap (an earlier reload landing after a later one
     * would show the older layout) and before the next test starts its app: the loading dialog is gone by then.
     */
    @After
    public void lastReloadLands() {
        settled();
    }

    private static void settled() {
        // Only a LoadingDialog that is still showing holds this wait; other dialogs left in the
        // shown list don't.
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
    }

    @Test
    public void longPressEditsLastFloorStaysAndResetSortsRooms() throws InterruptedException {
        // House 2 starts with one floor holding two rooms and one tenant.
        open(2);
        awaitCounts("1层", "2间", "1人");
        View tile = room(0, 0);
        // The sleep gets past the one-second click guard; the long press then switches the page
        // into edit mode.
        Thread.sleep(1050);
        tile.performLongClick();
        assertEquals("取消编辑", text(R.id.tv_floorSetting));

        // Deleting the only floor is refused with a toast, and the count stays at one floor.
        tap(floor(0).findViewById(R.id.iv_floorDel));
        answer(null);
        assertEquals("不能清除所有楼层", ShadowToast.getTextOfLatestToast());
        assertEquals("1层", text(R.id.tv_floorCount));

        // Position 2 is the add tile after the two rooms, so the new room lands at that position.
        tap(room(0, 2));
        answer("A00");
        awaitCounts("1层", "3间", "1人");
        assertEquals("A00", roomName(0, 2));

        settled();
        // Confirming the reset renumbers the rooms in order from A00 and leaves edit mode, and the
        // stored layout shows the same three names.
        page.findViewById(R.id.ll_sort).performClick();
        assertEquals("是否重置所有楼层与房间？", dialogTitle());
        answer(null);
        await(() -> roomName(0, 0).equals("A00"));
        assertEquals("编辑楼层", text(R.id.tv_floorSetting));
        assertEquals("1层:A00,A01,A02;", storedFloors(2));
    }

    @Test
    public void editsFloorsAndRoomsAndSavesEachChange() throws InterruptedException {
        // House 1 starts with two floors, five rooms and four tenants, and room 101 on the first
        // floor has three of them.
        open(1);
        awaitCounts("2层", "5间", "4人");
        assertEquals("101", roomName(0, 0));
        assertEquals("3人", ((TextView) room(0, 0).findViewById(R.id.tv_floorRoomNumber)).getText().toString());

        tap(room(0, 0)); // view mode: the room's tenants
        // In view mode a room tap opens FloorTenantActivity, passing the room number and the
        // house's RentInfo.
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(FloorTenantActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("room"));
        assertEquals(1, ((RentInfo) next.getSerializableExtra("info")).getHouse_id());

        page.findViewById(R.id.tv_floorSetting).performClick();
        assertEquals("取消编辑", text(R.id.tv_floorSetting));
        await(() -> true);
        assertEquals(View.VISIBLE, floor(0).findViewById(R.id.iv_floorDel).getVisibility());

        tap(room(1, 2)); // the add tile after 201, 202
        assertEquals("2层\n新增房间", dialogTitle());
        // A number already used on another floor is refused with a toast, and the dialog stays
        // open, so the next answer goes into the same dialog.
        answer("101");
        assertEquals("该房间号已经存在！", ShadowToast.getTextOfLatestToast());
        answer("203");
        awaitCounts("2层", "6间", "4人");
        assertEquals("203", roomName(1, 2));

        tap(room(1, 2)); // edit mode: rename
        assertEquals("编辑房间", dialogTitle());
        answer("204");
        await(() -> roomName(1, 2).equals("204"));

        tap(room(1, 2).findViewById(R.id.iv_floorDel));
        assertEquals("你要删除房间【204】吗？", dialogTitle());
        answer(null);
        awaitCounts("2层", "5间", "4人");

        settled();
        // The same duplicate check applies to floor names; 3层 is added as an empty floor at index
        // 2.
        page.findViewById(R.id.tv_floorNewFloor).performClick();
        assertEquals("新增楼层", dialogTitle());
        answer("2层");
        assertEquals("该楼层已存在", ShadowToast.getTextOfLatestToast());
        answer("3层");
        awaitCounts("3层", "5间", "4人");

        // A rename leaves the header counts as they were, so the result is checked on the backend.
        tap(floor(2).findViewById(R.id.iv_floorModify));
        assertEquals("修改楼层", dialogTitle());
        answer("5层");
        await(() -> storedFloors(1).endsWith("5层:;"));

        tap(floor(2).findViewById(R.id.iv_floorDel));
        assertEquals("你要删除楼层【5层】吗？", dialogTitle());
        answer(null);
        awaitCounts("2层", "5间", "4人");
        // Deleting the renamed empty floor brings the stored layout back to its starting state.
        assertEquals("1层:101,102,103;2层:201,202;", storedFloors(1));

        tap(room(0, 0).findViewById(R.id.iv_floorDel)); // 101 has tenants; the whole layout is saved
        assertEquals("你要删除房间【101】吗？", dialogTitle());
        answer(null);
        // Only 101 leaves the stored layout; the other rooms keep their order.
        await(() -> storedFloors(1).equals("1层:102,103;2层:201,202;"));
    }
}
