/*
 * Checks data bindings under Robolectric. The first test checks that a layout's binding points to
 * the same view objects the activity inflated, and that the included header's binding follows its
 * observable data object once the main looper runs. The second test checks that the floor-room
 * adapter keeps one binding per item view and refreshes it when the bean changes. Both tests rely
 * on DataBindingUtil.bind returning the binding already attached to a view, and on idling the
 * paused main looper to flush pending rebinds.
 */
package com.sj33333.czwfd.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.activity.EnterTenantActivity;
import com.sj33333.czwfd.adapter.FloorRoomAdapter;
import com.sj33333.czwfd.bean.FloorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void hostLayoutMapsItsViewsAndTheIncludedHeaderFollowsHeadData() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterTenantActivity.class)
                .putExtra("room", "");
        EnterTenantActivity activity = Robolectric.buildActivity(EnterTenantActivity.class, intent).setup().get();
        // The content frame's first child is the root the activity inflated, so binding it returns
        // the activity's own binding rather than a fresh one.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ActivityTenantBinding binding = DataBindingUtil.bind(root);
        assertSame(activity.findViewById(R.id.mTl), binding.mTl);
        assertSame(activity.findViewById(R.id.mVp), binding.mVp);
        // The header is an included layout, so its binding is fetched from its own root view;
        // assertSame on the title shows both bindings refer to one TextView.
        LayoutHeadBinding head = DataBindingUtil.bind(activity.findViewById(R.id.rl_header_bg));
        TextView title = activity.findViewById(R.id.tv_header_title);
        assertSame(title, head.tvHeaderTitle);
        assertEquals("租客登记", title.getText().toString());
        assertEquals("租客记录", head.tvHeaderRight.getText().toString());
        assertEquals(View.VISIBLE, head.tvHeaderRight.getVisibility());

        binding.getHeadData().setTitle("租客管理");
        // The rebind is posted to the main looper, not run inside the setter.
        assertEquals("租客登记", title.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("租客管理", title.getText().toString());
    }

    @Test
    public void rebindingAnItemViewReusesItsBinding() {
        Context context = RuntimeEnvironment.getApplication();
        FloorInfo.DetailBean room = new FloorInfo.DetailBean();
        room.setRoom("101");
        List<MultiItemEntity> rooms = new ArrayList<>();
        rooms.add(room);
        FloorRoomAdapter adapter = new FloorRoomAdapter(rooms, context);
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));
        // The holder is created as the RecyclerView would create it; ITMECONTENT picks the layout
        // whose binding type is asserted below.
        FloorRoomAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, FloorRoomAdapter.ITMECONTENT);
        adapter.onBindViewHolder(holder, 0);
        // Binding the same holder twice must not attach a second binding: the assertSame below
        // checks that bind returns one instance each time.
        adapter.onBindViewHolder(holder, 0);
        View itemView = ((RecyclerView.ViewHolder) holder).itemView;
        ItemFloorRoomBinding binding = DataBindingUtil.bind(itemView);
        assertSame(binding, DataBindingUtil.bind(itemView));
        // Bound text only appears after pending work runs, so the looper is idled before reading
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("101", binding.tvFloorRoomTitle.getText().toString());

        // Only the bean changes here, with no adapter call, so the new text after idling shows the
        // item binding observes the bean rather than copying its value once.
        room.setRoom("102");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("102", binding.tvFloorRoomTitle.getText().toString());
    }
}
