/*
 * Checks the house list screen against the backend and the local house cache. The first test
 * starts with an empty cache. It expects the list to be fetched, cached and shown, then checks
 * what tapping a row hands to the menu screen. The second test pre-fills the cache and expects it
 * to show with no fetch. It then pulls a refresh through the header button and waits for the
 * fetched houses to replace the cached one.
 */
package com.sj33333.czwfd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sj33333.czwfd.activity.MenuActivity;
import com.sj33333.czwfd.bean.ListBean;
import com.sj33333.czwfd.db.UtilsDao;
import com.sj33333.czwfd.utils.AppUtil;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivityTest extends AppTest {

    /**
     * An adapter not yet set counts as zero rows, so the count can be polled from the moment the
     * screen starts.
     */
    private static int rows(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.mRy);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Unlike AppTest.text, this returns the texts as a list in depth-first layout order, so a row
     * compares as one bracketed string.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void emptyCacheFetchesTheHousesAndARowOpensItsMenu() {
        login();
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        // Waits for the fetch answered on another thread. After that, the cache must hold the same
        // two houses.
        await(() -> rows(main) == 2);
        assertEquals(2, UtilsDao.queryHouseDataAll().size());
        RecyclerView list = main.findViewById(R.id.mRy);
        assertEquals("[广州市天河区体育西路1号, 未放租, 进入 >]", texts(row(list, 0)).toString());
        assertEquals("[广州市天河区林和西路8号, 已放租, 进入 >]", texts(row(list, 1)).toString());

        row(list, 1).performClick();
        Intent menu = shadowOf(main).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
        // Row 1, shown as let, opens the menu with type 1 and id 2. The id is also kept in shared
        // preferences.
        assertEquals(1, menu.getIntExtra("type", -1));
        assertEquals(2, menu.getIntExtra("id", -1));
        assertEquals(2, AppUtil.getSP(main, "splash_houseId", -1));
    }

    @Test
    public void cachedHousesShowWithoutFetchingAndRefreshFetchesAgain() {
        login();
        // One cached house with a made-up address. If the screen fetched on start, the fetched
        // addresses would replace it.
        UtilsDao.insertHouseDataALL(Collections.singletonList(new ListBean(null, 1, "旧地址", 1)));
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        try {
            Thread.sleep(500); // time enough for a fetch that should not happen
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows(main));
        assertEquals("[旧地址, 已放租, 进入 >]", texts(row(main.findViewById(R.id.mRy), 0)).toString());

        main.findViewById(R.id.tv_header_right).performClick();
        // Advances the looper clock so delayed refresh work runs before the wait for the network
        // answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> rows(main) == 2);
        assertEquals("广州市天河区体育西路1号", UtilsDao.queryHouseDataAll().get(0).getAddress());
        // Two more simulated seconds let the refresh layout leave its refreshing state before it
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).isRefreshing());
    }
}
