/*
 * Tests the children picker opened from the tenant edit form. One test ticks a second child and
 * saves after the confirm dialog. It then checks the backend record and the names the form shows
 * once the picker's result reaches it. The other test loads the picker offline and checks that
 * saving is refused, with no confirm dialog and no change on the backend.
 */
package com.sj33333.czwfd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.czwfd.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Issue 9, job 5: choosing the co-renting children from the edit form. */
public class ChildrenActivityTest extends TenantTest {

    /**
     * Reads which drawable resource the row's tick image was set from, so checked and unchecked
     * tell apart by id.
     */
    private static int tick(RecyclerView rv, int position) {
        return shadowOf(((ImageView) row(rv, position).findViewById(R.id.iv_checked)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void ticksRenterOfTheRoomSavesAndReturnsNames() {
        login();
        ModifyTenantActivity form = edit(details(1));
        TextView names = form.findViewById(R.id.tv_children);
        assertEquals("王乐乐", names.getText().toString());
        form.findViewById(R.id.ll_children).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();

        ChildrenActivity a = start(ChildrenActivity.class, pick);
        RecyclerView rv = a.findViewById(R.id.mRy);
        settle();
        await(() -> count(rv) == 2);
        assertTrue(text(row(rv, 0)).contains("王乐乐") && text(row(rv, 1)).contains("陈丽"));
        assertEquals(R.mipmap.checkbox_check, tick(rv, 0));
        assertEquals(R.mipmap.checkbox_uncheck, tick(rv, 1));
        row(rv, 1).findViewById(R.id.ll_main).performClick();
        settle();
        assertEquals(R.mipmap.checkbox_check, tick(rv, 1));

        a.findViewById(R.id.tv_add).performClick();
        confirm("确定保存吗?");
        await(a::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, tenant(1).getChildren_arr().size());

        // Robolectric does not hand results between activities by itself, so the picker's result
        // code and intent are given to the form by hand.
        shadowOf(form).receiveResult(pick, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("王乐乐、陈丽", names.getText().toString());
    }

    @Test
    public void nothingIsSavedWhenTheListFailedToLoad() {
        login();
        // Offline only while the picker starts, so its list load fails. Back online before the
        // tap, so a save attempt could have reached the backend.
        online(false);
        ChildrenActivity a = start(ChildrenActivity.class, intent(ChildrenActivity.class)
                .putExtra("house_id", 1).putExtra("tenant_id", 1).putExtra("room", "101"));
        settle();
        online(true);
        ShadowToast.reset();
        a.findViewById(R.id.tv_add).performClick();
        assertEquals("数据加载失败,请查看网络是否可用.", ShadowToast.getTextOfLatestToast());
        assertNull(dialog("确定保存吗?"));
        // The tenant still has the single child it started with.
        assertEquals(1, tenant(1).getChildren_arr().size());
    }
}
