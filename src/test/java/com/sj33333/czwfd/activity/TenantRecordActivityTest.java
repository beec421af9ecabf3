/*
 * Covers TenantRecordActivity, the single tenant list reached through the registration hub's
 * header button. The tests check paging, search, opening a tenant, the empty result, and the
 * reload on the tenantUpdata event. open seeds eight extra tenants in house 1 and returns the
 * screen started from the intent the hub recorded.
 */
package com.sj33333.czwfd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.MessageEventBus;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/** Issue 9, job 2: a house's tenant list opened from the registration hub. */
public class TenantRecordActivityTest extends TenantTest {

    private TenantRecordActivity open() {
        login();
        // Eight extra tenants push house 1 past one page: 10 rows at first, 13 after load more.
        for (int i = 0; i < 8; i++) {
            addTenant(1, "103", "租客" + i, "44010619900101" + (1000 + i));
        }
        EnterTenantActivity hub = start(EnterTenantActivity.class, intent(EnterTenantActivity.class).putExtra("info", rentInfo(1)));
        // The hub's header button is what opens the records screen.
        hub.findViewById(R.id.tv_header_right).performClick();
        return start(TenantRecordActivity.class, shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void pagesSearchesAndOpensATenant() {
        TenantRecordActivity a = open();
        assertEquals("租客记录", textOf(a, R.id.tv_header_title));
        RecyclerView rv = a.findViewById(R.id.mRy);
        await(() -> count(rv) == 10);
        settle();
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore();
        settle();
        await(() -> count(rv) == 13);
        settle();

        EditText search = a.findViewById(R.id.et_search);
        // The keyword matches exactly one tenant, whose row opens TenantInfoActivity with id extra
        // 5.
        search.setText("赵明");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
        await(() -> count(rv) == 1);
        row(rv, 0).performClick();
        Intent info = shadowOf(a).getNextStartedActivity();
        assertEquals(TenantInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(5, info.getIntExtra("id", 0));

        // A keyword with no match empties the list and shows the empty hint.
        search.setText("无此人");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
        await(() -> count(rv) == 0 && textOf(a, R.id.tv_loading).equals("暂无数据"));
    }

    @Test
    public void updateEventClearsTheSearchAndReloadsWithoutRepeatingRows() {
        TenantRecordActivity a = open();
        RecyclerView rv = a.findViewById(R.id.mRy);
        await(() -> count(rv) == 10);
        settle();
        EditText search = a.findViewById(R.id.et_search);
        search.setText("赵明");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
        await(() -> count(rv) == 1);
        // The tenant is added while the list is filtered. After the event, the search box is
        // cleared and the first page reloaded, so the new tenant leads a list of exactly 10 rows.
        // Neither the old filtered row nor a repeated page remains.
        addTenant(1, "103", "新租客", "440106199001019999");
        EventBus.getDefault().post(new MessageEventBus("tenantUpdata"));
        await(() -> count(rv) > 0 && text(row(rv, 0)).contains("新租客"));
        assertEquals(10, count(rv));
        assertEquals("", search.getText().toString());
    }
}
