/*
 * Drives the tenant registration hub under Robolectric. The first test logs in, opens the menu,
 * taps its first grid item and checks that the recorded intent targets EnterTenantActivity. It
 * then starts the hub with that intent and checks its two tabs, the fragment each tab attaches,
 * and the intent the header's right button sends. The second test starts the hub with no extras
 * and checks that the same button only shows an error toast.
 */
package com.sj33333.czwfd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sj33333.czwfd.AppTest;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.fragment.FlootManageFragment;
import com.sj33333.czwfd.fragment.SelfFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class EnterTenantActivityTest extends AppTest {

    @Test
    public void menuItemOneOpensTabsOverTheHouseAndTenantRecords() {
        login();
        // type 1 and id 1 are the extras the menu is opened with, and id 1 is the value later seen
        // on the records intent.
        Intent toMenu = intent(MenuActivity.class).putExtra("type", 1).putExtra("id", 1);
        MenuActivity menu = start(MenuActivity.class, toMenu);
        RecyclerView grid = menu.findViewById(R.id.mRy);
        TextView title = menu.findViewById(R.id.tv_header_title);
        // the house has loaded once the header shows its address after the district
        await(() -> "体育西路1号".contentEquals(title.getText()) && grid.getAdapter() != null);
        row(grid, 0).performClick(); // function id "1", 租客登记
        // The shadow records the intent without launching anything, so the hub is started by hand
        // from that same intent to keep its extras.
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(EnterTenantActivity.class.getName(), next.getComponent().getClassName());

        EnterTenantActivity hub = start(EnterTenantActivity.class, next);
        TabLayout tabs = hub.findViewById(R.id.mTl);
        assertEquals(2, tabs.getTabCount());
        assertEquals("楼层管理", tabs.getTabAt(0).getText().toString());
        assertEquals("自助登记", tabs.getTabAt(1).getText().toString());
        assertTrue(hub.getSupportFragmentManager().getFragments().get(0) instanceof FlootManageFragment);
        // Selecting the tab only queues the fragment change; idling the main looper runs it, so
        // SelfFragment is attached before it is looked for.
        tabs.getTabAt(1).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(hub.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SelfFragment));

        hub.findViewById(R.id.tv_header_right).performClick(); // 租客记录
        Intent records = shadowOf(hub).getNextStartedActivity();
        assertEquals(TenantRecordActivity.class.getName(), records.getComponent().getClassName());
        // The id given to the menu must arrive unchanged at the records screen, which shows the
        // hub passes it on.
        assertEquals(1, records.getIntExtra("id", -1));
        assertEquals("租客记录", records.getStringExtra("title"));
    }

    @Test
    public void withoutExtrasTheRecordsButtonTellsOfTheMissingHouse() {
        // This start has no login and no extras, so the hub has no house to pass on.
        EnterTenantActivity bare = start(EnterTenantActivity.class, intent(EnterTenantActivity.class));
        bare.findViewById(R.id.tv_header_right).performClick();
        // The error is shown as a toast and is read back through ShadowToast.
        assertEquals("数据源出现未知错误", ShadowToast.getTextOfLatestToast());
    }
}
