/*
 * Checks the self-registration tab of the hub for a house. With registration open, the tab shows
 * the house's address and a QR code as wide as its image view, with the login logo drawn into it,
 * and saving writes one image file with a repeat tap inside the guard refused. With registration
 * closed, the tab shows only the no-code notice. Each test sets the logged-in user before calling
 * selfTab.
 */
package com.sj33333.czwfd.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.sj33333.czwfd.AppTest;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.activity.EnterTenantActivity;
import com.sj33333.czwfd.bean.UserInfo;
import com.sj33333.czwfd.utils.AppUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;

public class SelfFragmentTest extends AppTest {

    /** The 自助登记 tab of the registration hub for the house. */
    private static View selfTab(int houseId) {
        // Every call starts a new hub, so each test gets a fresh tab for the house it passes.
        EnterTenantActivity hub = start(EnterTenantActivity.class,
                intent(EnterTenantActivity.class).putExtra("info", rentInfo(houseId)));
        ((TabLayout) hub.findViewById(R.id.mTl)).getTabAt(1).select();
        // Idling lets the work queued by the tab selection run before the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : hub.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelfFragment) {
                return f.getView();
            }
        }
        // The test fails here rather than returning null to the caller.
        throw new AssertionError("no 自助登记 tab");
    }

    @Test
    public void showsAddressAndQrCodeAndSavesItOncePerSecond() {
        login();
        View tab = selfTab(1);
        assertEquals("地址：广州市天河区体育西路1号", ((TextView) tab.findViewById(R.id.tv_address)).getText().toString());
        assertEquals(View.GONE, tab.findViewById(R.id.tv_noQrCode).getVisibility());
        ImageView code = tab.findViewById(R.id.iv_self_qrCode);
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // The code is rendered at exactly the view's layout width.
        assertEquals(code.getLayoutParams().width, bitmap.getWidth());
        assertTrue(shadowOf(bitmap).getDescription().contains("mipmap/login_logo")); // drawn in the middle

        tab.findViewById(R.id.iv_selfSave).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // One save writes one non-empty file under the qrcode folder of AppUtil.fileCat.
        File[] saved = new File(AppUtil.fileCat, "qrcode").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        // The second tap comes at once, so it is refused with a toast and no second file is
        // written.
        tab.findViewById(R.id.iv_selfSave).performClick();
        assertEquals("请勿重复点击!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new File(AppUtil.fileCat, "qrcode").listFiles().length);
    }

    @Test
    public void closedSelfRegistrationShowsNoCode() {
        // 李秀英 (house 4) has czw_self_registration "0"
        String body = MyApp.apiService.identityLogin(new HashMap<>(), "440105198506152243", "abc123").blockingFirst();
        AppUtil.setUser(RuntimeEnvironment.getApplication(), AppUtil.getGson().fromJson(body, UserInfo.class), true);
        View tab = selfTab(4);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_noQrCode).getVisibility());
        // With registration closed, the room section is hidden as well as the code.
        assertEquals(View.GONE, tab.findViewById(R.id.ll_viewRoom).getVisibility());
    }
}
