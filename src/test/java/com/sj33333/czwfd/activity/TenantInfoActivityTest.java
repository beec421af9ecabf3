/*
 * Follows one renting tenant from the records screen into TenantInfoActivity: the details, the
 * head photo viewer, and a confirmed move-out. The move-out switches the screen to its moved-out
 * state and shifts the tenant between the records tabs, which stay alive underneath.
 */
package com.sj33333.czwfd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.czwfd.R;

import org.junit.Test;

/** Issue 9, job 3: a tenant's details, the head photo, and the move-out with both status branches. */
public class TenantInfoActivityTest extends TenantTest {

    @Test
    public void rentingTenantOpensPhotoMovesOutAndShowsMovedOut() {
        login();
        // Gives tenant 1 of house 1 a head photo, so tapping the head view has something to open.
        putHeadPhoto(1, 1);
        TenantManageActivity records = start(TenantManageActivity.class, intent(TenantManageActivity.class).putExtra("info", rentInfo(1)));
        // Fragment 0 lists renting tenants and fragment 1 moved-out ones; house 1 starts with 4
        // and 1.
        RecyclerView renting = records.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.mRy);
        RecyclerView movedOut = records.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.mRy);
        await(() -> count(renting) == 4 && count(movedOut) == 1);
        // Row 3 opens the tenant whose details are checked below, through the intent the records
        // screen recorded.
        row(renting, 3).performClick();
        TenantInfoActivity a = start(TenantInfoActivity.class, shadowOf(records).getNextStartedActivity());
        View root = a.findViewById(android.R.id.content);
        TextView escRent = a.findViewById(R.id.escRent);
        await(() -> text(root).contains("王小明"));
        assertTrue(text(root).contains("13900139001") && text(root).contains("广州市天河区体育西路1号"));
        assertEquals("退 租", escRent.getText().toString());
        assertTrue(escRent.isEnabled());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_modifyTenant).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_tenant_checkout).getVisibility());

        a.findViewById(R.id.iv_head).performClick();
        Intent photo = shadowOf(a).getNextStartedActivity();
        assertEquals(PictureShowActivity.class.getName(), photo.getComponent().getClassName());
        // The viewer receives a path containing /files/ as the first item.
        assertTrue(photo.getStringArrayListExtra("list").get(0).contains("/files/"));

        escRent.performClick();
        confirm("是否退租？");
        // The dialog and the new button text arrive only after the backend answers, so both are
        // awaited together.
        await(() -> dialog("已成功退租") != null && "已退租".equals(escRent.getText().toString()));
        assertFalse(escRent.isEnabled());
        assertEquals(View.GONE, a.findViewById(R.id.tv_modifyTenant).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_tenant_checkout).getVisibility());
        // The records screen below updates too: one row moves from renting to moved-out, from 4
        // and 1 to 3 and 2.
        await(() -> count(renting) == 3 && count(movedOut) == 2);
        // Confirming the success dialog closes the details screen.
        confirm("已成功退租");
        assertTrue(a.isFinishing());
    }
}
