/*
 * Exercises the tenant records screen's two tabs, each a fragment with its own list, search box
 * and loading hint. It covers paging with load more, keyword search, opening a row, and exporting
 * the current tab to a spreadsheet that is read back from the xlsx zip. It also checks a failed
 * first load with retry, an empty tab and its empty export, and that holding a row does not also
 * open it. tab reaches each fragment by index, 0 for renting and 1 for moved-out.
 */
package com.sj33333.czwfd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.utils.AppUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.zip.ZipFile;

/** Issue 9, job 1: tenant records by status, paging, search, details, export (fragments TenantManage/OffTenantManage). */
public class TenantManageActivityTest extends TenantTest {

    private static View tab(TenantManageActivity a, int i) {
        return a.getSupportFragmentManager().getFragments().get(i).getView();
    }

    /**
     * Only a key-down Enter is dispatched, then settle lets the list animations finish.
     */
    private static void enter(EditText search, String keyword) {
        search.setText(keyword);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
    }

    @Test
    public void tabsPageSearchOpenAndExport() throws IOException {
        login();
        // Eight added renting tenants fill more than one page: the first page shows 10 rows and
        // load more brings the count to 12.
        for (int i = 0; i < 8; i++) {
            addTenant(1, "103", "租客" + i, "44010619900101" + (1000 + i));
        }
        TenantManageActivity a = start(TenantManageActivity.class, intent(TenantManageActivity.class).putExtra("info", rentInfo(1)));
        View renting = tab(a, 0);
        RecyclerView rv0 = renting.findViewById(R.id.mRy), rv1 = tab(a, 1).findViewById(R.id.mRy);
        await(() -> count(rv0) == 10 && count(rv1) == 1);
        assertTrue(text(row(rv1, 0)).contains("赵明"));

        ((SmartRefreshLayout) renting.findViewById(R.id.refreshLayout)).autoLoadMore();
        // settle runs the footer animation so the load more actually completes and the list can
        // grow.
        settle();
        await(() -> count(rv0) == 12);
        settle();

        // A one-character keyword narrows the renting tab to two rows.
        enter(renting.findViewById(R.id.et_search), "王");
        await(() -> count(rv0) == 2);
        assertTrue(text(row(rv0, 0)).contains("王乐乐"));
        row(rv0, 0).performClick();
        assertEquals(TenantInfoActivity.class.getName(), nextStarted(a));

        a.findViewById(R.id.tv_header_right).performClick();
        confirm("是否导出当前在租页面的数据？");
        // The export has finished when the X5 file reader dialog appears; its class-name prefix is
        // what tells it apart from the confirmation dialog.
        await(() -> ShadowDialog.getLatestDialog().getClass().getName().startsWith("com.tencent.smtt"));
        // The toast ends with the file name, which includes house id 1, after a fixed prefix of
        // seven characters.
        assertTrue(ShadowToast.getTextOfLatestToast().matches("请在打开文件：tenants_1_\\d+_\\d+\\.xlsx"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // substring(7) strips that prefix to find the file under fileCat.
        try (ZipFile xlsx = new ZipFile(new File(AppUtil.fileCat, ShadowToast.getTextOfLatestToast().substring(7)))) {
            // An xlsx is a zip archive and sheet1.xml holds its cells. They must contain the
            // renting tenant and the renting status, and another seeded tenant must be absent.
            String sheet = new String(xlsx.getInputStream(xlsx.getEntry("xl/worksheets/sheet1.xml")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(sheet.contains("王乐乐") && sheet.contains("在租") && !sheet.contains("刘强"));
        }
    }

    @Test
    public void failureRetryEmptyTabAndEmptyExport() {
        login();
        // Going off line before the screen starts makes the moved-out tab's first load fail into
        // its retry hint.
        online(false);
        TenantManageActivity a = start(TenantManageActivity.class, intent(TenantManageActivity.class).putExtra("info", rentInfo(2)));
        View movedOut = tab(a, 1);
        TextView hint = movedOut.findViewById(R.id.tv_loading);
        await(() -> hint.getText().toString().equals("数据加载失败，点击重新加载"));
        online(true);
        // Tapping the hint area retries: it shows the loading text at once, then the empty hint,
        // and the hint area stays visible.
        movedOut.findViewById(R.id.ll_loading).performClick();
        assertEquals("加载中...", hint.getText().toString());
        await(() -> hint.getText().toString().equals("暂无数据"));
        assertEquals(View.VISIBLE, movedOut.findViewById(R.id.ll_loading).getVisibility());

        ((ViewPager) a.findViewById(R.id.mVp)).setCurrentItem(1);
        // With page 1 current, the header button exports the moved-out tab, as the question it
        // asks shows.
        a.findViewById(R.id.tv_header_right).performClick();
        Dialog asked = dialog("是否导出当前退租页面的数据？");
        confirm("是否导出当前退租页面的数据？");
        // An empty tab ends with the failure toast; the question closes and no file reader opens.
        await(() -> "导出文档失败失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!asked.isShowing() && !ShadowDialog.getLatestDialog().getClass().getName().startsWith("com.tencent.smtt"));
    }

    @Test
    public void aLongPressOnARowIsNotAlsoATap() throws InterruptedException {
        login();
        TenantManageActivity a = start(TenantManageActivity.class, intent(TenantManageActivity.class).putExtra("info", rentInfo(1)));
        RecyclerView rv = tab(a, 0).findViewById(R.id.mRy);
        await(() -> count(rv) > 0);
        View item = row(rv, 0);
        // Down and up land on the same point, so nothing counts as a move; only the time held sets
        // this apart from a tap.
        item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // held past the long-press timeout
        Thread.sleep(400); // and past the list's 300 ms tap guard
        item.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // No activity started, so releasing the long press opened nothing.
        assertNull(nextStarted(a));
    }
}
