/*
 * Checks the screen that lists the tenants of one room of house 1. The test starts it for room 101
 * and checks its header fields and rows. It then checks that each row button starts the expected
 * screen with the tenant or room it belongs to. A move-out goes through a confirmation dialog and
 * a server round trip before the row count and the live count drop. A second screen for the empty
 * room 103 shows the no-data hint until a posted event makes it reload rows added in the meantime.
 */
package com.sj33333.czwfd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.MessageEventBus;
import com.sj33333.czwfd.bean.TenantInfoBean;
import com.sj33333.czwfd.fragment.EnterTenantFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

/** Issue 9, job 6: the tenants of one room, opened from a room of the floor view. */
public class FloorTenantActivityTest extends TenantTest {

    /**
     * Collects every view under the row whose text matches label and returns the first one; get(0)
     * throws when the row has no such button, which fails the test.
     */
    private static View button(View row, String label) {
        ArrayList<View> found = new ArrayList<>();
        row.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private static FloorTenantActivity open(String room) {
        // Every screen here is for house 1, so only the room string changes between calls.
        return start(FloorTenantActivity.class, intent(FloorTenantActivity.class).putExtra("info", rentInfo(1)).putExtra("room", room));
    }

    @Test
    public void roomHeaderRowsEditPhotoMoveOutAndAdd() {
        login();
        // The head photo is stored before the screen opens, so it is already there when the rows
        // load.
        putHeadPhoto(1, 1);
        FloorTenantActivity a = open("101");
        RecyclerView rv = a.findViewById(R.id.mRy);
        // The rows load asynchronously; three rows for room 101 means the load has finished.
        await(() -> count(rv) == 3);
        assertEquals("101-租客记录", textOf(a, R.id.tv_header_title));
        // The four fields are joined in the order their ids are passed, so one comparison covers
        // address, room, live count and check-in date.
        assertEquals("广州市天河区体育西路1号|101|3|2024-01-01|", texts(a, R.id.tv_address, R.id.tv_room, R.id.tv_live_num, R.id.tv_check_in));
        View main = row(rv, 2);
        assertTrue(text(main).contains("王小明"));

        button(main, "修改").performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(ModifyTenantActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen gets the whole tenant record as a serializable extra, not just an id.
        assertEquals("王小明", ((TenantInfoBean) edit.getSerializableExtra("data")).getName());
        ((ViewGroup) ((ViewGroup) main).getChildAt(0)).getChildAt(0).performClick();
        assertEquals(PictureShowActivity.class.getName(), nextStarted(a));

        button(row(rv, 0), "退租").performClick();
        // Moving out asks first; the request is only sent after the dialog is confirmed.
        confirm("是否退租？");
        settle();
        // The row count drops only after the move-out reply and the reload, so it is polled.
        await(() -> count(rv) == 2 && !text(row(rv, 0)).contains("王乐乐"));
        // The second settle lets work left after the reload run, so the live count read next
        // reflects the move-out.
        settle();
        assertEquals("2", textOf(a, R.id.tv_live_num));

        ImageView addIcon = a.findViewById(R.id.iv_more);
        // The add button is an ImageView with no text to search for, so it is identified by the
        // drawable resource it was created from.
        assertEquals(R.mipmap.add_tenant_icon, shadowOf(addIcon.getDrawable()).getCreatedFromResId());
        addIcon.performClick();
        Intent add = shadowOf(a).getNextStartedActivity();
        assertEquals(AddTenantActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("101", add.getStringExtra("room"));
        // a configuration change keeps the one registration form
        AddTenantActivity form = Robolectric.buildActivity(AddTenantActivity.class, add).setup().recreate().get();
        assertEquals(1, form.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof EnterTenantFragment).count());

        FloorTenantActivity empty = open("103");
        // Room 103 has no tenants yet, so the empty hint is the first thing shown.
        await(() -> textOf(empty, R.id.tv_err).equals("暂无租客数据"));
        // registering there posts "floorTenantUpData"; the reloaded rows hide the hint
        addTenant(1, "103", "新租客甲", "440106199001019998");
        addTenant(1, "103", "新租客乙", "440106199001019997");
        RecyclerView emptyRows = empty.findViewById(R.id.mRy);
        // The tenants are added behind the screen's back, so it only sees them once this event is
        // posted and it reloads.
        EventBus.getDefault().post(new MessageEventBus("floorTenantUpData"));
        await(() -> count(emptyRows) == 2);
        assertEquals(View.GONE, empty.findViewById(R.id.tv_err).getVisibility());
    }
}
