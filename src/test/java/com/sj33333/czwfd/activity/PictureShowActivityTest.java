/*
 * Walks the full-screen picture viewer through paging, the long-press and more menus, saving,
 * sharing and closing. Two coloured PNGs from ListingTest.picture are passed as a path list along
 * with a start position. shownPicture reaches the page that the ViewPager's adapter reports as
 * primary, and shares are read back from ShareAction.shares.
 */
package com.sj33333.czwfd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.utils.AppUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class PictureShowActivityTest extends ListingTest {

    /**
     * The primary item is the page currently shown, so it follows setCurrentItem.
     */
    private static ImageView shownPicture(PictureShowActivity v) {
        ViewPager pages = v.findViewById(R.id.vp_picture);
        return ((PictureShowActivity.PictureAdapter) pages.getAdapter()).getPrimaryItem().findViewById(R.id.iv_picture);
    }

    @Test
    public void pagesSavesSharesAndCloses() throws Exception {
        ArrayList<String> list = new ArrayList<>(Arrays.asList(picture("p1.png", Color.RED).getPath(),
                picture("p2.png", Color.BLUE).getPath()));
        PictureShowActivity v = start(PictureShowActivity.class,
                intent(PictureShowActivity.class).putStringArrayListExtra("list", list).putExtra("position", 1));
        TextView count = v.findViewById(R.id.tv_count);
        assertEquals("2/2", count.getText().toString());
        ((ViewPager) v.findViewById(R.id.vp_picture)).setCurrentItem(0, false);
        assertEquals("1/2", count.getText().toString());
        // Waits until the page's image has been decoded into a bitmap before the long press.
        await(() -> shownPicture(v).getDrawable() instanceof BitmapDrawable);

        // long press: the menu; saving puts the picture into the gallery
        View menu = v.findViewById(R.id.rl_menu_bg);
        assertTrue(shownPicture(v).performLongClick());
        assertEquals(View.VISIBLE, menu.getVisibility());
        v.findViewById(R.id.tv_save_photo).performClick();
        await(() -> "保存成功".equals(toast()));
        // Saving writes into the "qrcode" folder under AppUtil.fileCat, and exactly one file there
        // proves exactly one save.
        assertEquals(1, new File(AppUtil.fileCat, "qrcode").list().length);
        // The menu hides after a delay, and 500 ms of looper time lets that run.
        later(500);
        assertEquals(View.INVISIBLE, menu.getVisibility());

        // the more button: shared to WeChat
        v.findViewById(R.id.iv_more).performClick();
        assertEquals(View.VISIBLE, menu.getVisibility());
        v.findViewById(R.id.tv_share_photo).performClick();
        // The share is recorded asynchronously, so the test waits for the list to fill.
        await(() -> !ShareAction.shares.isEmpty());
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.shares.get(0).getPlatform());

        // a tap closes the viewer
        shownPicture(v).performClick();
        // A plain tap on the picture finishes the viewer.
        assertTrue(v.isFinishing());
    }
}
