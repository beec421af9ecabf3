/*
 * Exercises the services the login screen inherits from BaseActivity. The version check at start
 * is covered with its update dialog, download progress and install intent. The share sheet is
 * covered with its copy-link and share paths, read back from ShareAction.shares. The permission
 * callback is covered with its summed result code. Tests steer the version the backend advertises
 * and click dialog buttons. They answer permission prompts by calling onRequestPermissionsResult
 * directly, as the system would.
 */
package com.sj33333.czwfd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.czwfd.AppTest;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.utils.AppUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/** The shared services of BaseActivity (update, share sheet, permissions), on the login screen that runs them. */
public class BaseActivityTest extends AppTest {
    /**
     * Serves both as the shared page and as the expected clipboard text.
     */
    private static final String LINK = "https://renthouse.example/app/house/detail/2";

    /**
     * Checks only the latest dialog. It must be showing and carry exactly this message; otherwise
     * the result is null, so the call can be polled.
     */
    private static Dialog latestDialogSaying(String message) {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView tv = d == null ? null : d.findViewById(R.id.tv_message_dialog);
        return tv != null && message.equals(tv.getText().toString()) && d.isShowing() ? d : null;
    }

    /**
     * Waits with peek, which leaves the intent queued, then takes it with get, which removes it.
     */
    private static Intent awaitStarted(BaseActivity activity) {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void newerVersionIsDownloadedWithProgressAndInstalled() throws Exception {
        // Version code 32 is what the app compares against. The name 1.3.2 turns up in the
        // downloaded file's name below.
        backend.setLatestVersion(32, "1.3.2");
        LoginActivity login = start(LoginActivity.class, intent(LoginActivity.class));
        await(() -> latestDialogSaying("请更新至最新版本！") != null);
        latestDialogSaying("请更新至最新版本！").findViewById(R.id.tv_confirm_dialog).performClick();

        Intent install = awaitStarted(login);
        File apk = new File(AppUtil.fileCat, "update_1.3.2.apk");
        // The served package mentions the name and code, which shows the file really came from
        // this download.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).contains("1.3.2 (32)"));
        // Read after the dialog has closed, the progress text still holds its final value.
        assertEquals("正在下载...100%", ((TextView) login.loadingDownApkDialog.findViewById(R.id.tv_loading)).getText().toString());
        assertFalse(login.loadingDownApkDialog.isShowing());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is offered through the app's FileProvider authority. The read-grant flag
        // lets the installer open it.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ".fileProvider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // a file of the offered size is installed as it is, without a new download
        byte[] kept = new byte[(int) apk.length()];
        // Same-length filler replaces the contents. A new download would change the bytes, so
        // equal bytes and the same URI show the length check alone decided.
        Arrays.fill(kept, (byte) 'x');
        Files.write(apk.toPath(), kept);
        LoginActivity again = start(LoginActivity.class, intent(LoginActivity.class));
        await(() -> latestDialogSaying("请更新至最新版本！") != null);
        latestDialogSaying("请更新至最新版本！").findViewById(R.id.tv_confirm_dialog).performClick();
        assertEquals(install.getData(), awaitStarted(again).getData());
        assertTrue(Arrays.equals(kept, Files.readAllBytes(apk.toPath())));
    }

    @Test
    public void aPackageTheServerNoLongerHasEndsTheDownload() {
        backend.setLatestVersion(32, "1.3.2");
        LoginActivity login = start(LoginActivity.class, intent(LoginActivity.class));
        await(() -> latestDialogSaying("请更新至最新版本！") != null);
        // The open dialog still points at the 1.3.2 package. The failed request must close the
        // progress dialog and raise the network toast.
        backend.setLatestVersion(33, "1.3.3"); // update_1.3.2.apk is gone: 404
        latestDialogSaying("请更新至最新版本！").findViewById(R.id.tv_confirm_dialog).performClick();
        await(() -> ShadowToast.showedToast("下载失败，请检查网络是否可用。"));
        assertFalse(login.loadingDownApkDialog.isShowing());
    }

    @Test
    public void sameVersionIsToldOncePerProcess() throws Exception {
        // The private flag is read by reflection because the second check shows nothing on screen
        // to wait for.
        Field updating = BaseActivity.class.getDeclaredField("isUpdateing");
        updating.setAccessible(true);
        start(LoginActivity.class, intent(LoginActivity.class));
        // The first start in the process tells the user the version is current.
        await(() -> ShadowToast.showedToast("当前版本已是最新！"));
        ShadowToast.reset();
        LoginActivity second = start(LoginActivity.class, intent(LoginActivity.class));
        // Waits until the second screen's check has finished rather than sleeping blindly. After
        // that, neither the toast nor the update dialog may appear.
        await(() -> {
            try {
                return !updating.getBoolean(second);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        assertFalse(ShadowToast.showedToast("当前版本已是最新！"));
        assertNull(latestDialogSaying("请更新至最新版本！"));
    }

    @Test
    public void shareSheetCopiesTheLinkOrSharesToWeChat() {
        LoginActivity login = start(LoginActivity.class, intent(LoginActivity.class));
        login.openWebShare("林和西路两房出租", "近地铁，拎包入住", LINK, "https://renthouse.example/a.jpg");
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView targets = sheet.findViewById(R.id.mRy);
        // The sheet's list must be measured and laid out before holders exist for its four
        // positions.
        targets.measure(0, 0);
        targets.layout(0, 0, 1080, 300);
        assertEquals(4, targets.getAdapter().getItemCount());
        String[] names = {"微信好友", "朋友圈", "收藏", "复制链接"};
        for (int i = 0; i < 4; i++) {
            TextView name = targets.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.share_tv);
            assertEquals(names[i], name.getText().toString());
        }
        // Position 3 copies the link. It must fill the clipboard, show a toast, close the sheet
        // and record no share.
        targets.findViewHolderForAdapterPosition(3).itemView.performClick();
        ClipboardManager clipboard = (ClipboardManager) login.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
        assertTrue(ShareAction.shares.isEmpty());

        login.openWebShare("林和西路两房出租", "近地铁，拎包入住", LINK, "https://renthouse.example/a.jpg");
        targets = ShadowDialog.getLatestDialog().findViewById(R.id.mRy);
        targets.measure(0, 0);
        targets.layout(0, 0, 1080, 300);
        // Position 1 maps to SHARE_MEDIA.WEIXIN_CIRCLE. The recorded action carries a web page
        // with the link, title, description and thumbnail URL passed in.
        targets.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, ShareAction.shares.size());
        ShareAction shared = ShareAction.shares.get(0);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, shared.getPlatform());
        UMWeb web = (UMWeb) shared.getMedia();
        assertEquals(LINK, web.toUrl());
        assertEquals("林和西路两房出租", web.getTitle());
        assertEquals("近地铁，拎包入住", web.getDescription());
        assertEquals("https://renthouse.example/a.jpg", web.getThumbImage().getImageUrl());

        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Image shares pass the bitmap object itself; assertSame checks identity, not pixels.
        login.shareImage(SHARE_MEDIA.WEIXIN, picture);
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.shares.get(1).getPlatform());
        assertSame(picture, ((UMImage) ShareAction.shares.get(1).getMedia()).getBitmap());
    }

    @Test
    public void permissionAnswersReachTheCallbackAsCounted() {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = start(LoginActivity.class, intent(LoginActivity.class));
        // One-element arrays let the anonymous callback store results that the test thread reads.
        int[] code = {-1};
        boolean[] all = new boolean[1];
        BaseActivity.OpenPermissonDone callback = new BaseActivity.OpenPermissonDone() {
            @Override
            public void doneAfterAll(boolean isSuccess) {
                all[0] = isSuccess;
            }

            @Override
            public void doneAfterPermisson(int permission) {
                code[0] = permission;
                // Code 2 is the final-denial case, so the callback opens the settings tip as a
                // screen using this service would.
                if (permission == 2) {
                    login.showPermissionSettingTip("权限申请", "需要开启电话权限，请去设置中开启电话权限");
                }
            }
        };
        // Both permissions were granted in cleanState, so code 0 and success arrive without any
        // answer to a prompt.
        login.requestPermissons(callback, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        await(() -> code[0] == 0);
        assertTrue(all[0]);

        // denied, Android would let the app ask again: 1, with a toast
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        ShadowApplicationPackageManager pm = Shadow.extract(app.getPackageManager());
        // With a rationale to show, a denial counts as one that may be asked again, which gives
        // code 1.
        pm.setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        login.requestPermissons(callback, Manifest.permission.CAMERA);
        // Robolectric records the request but never answers it. answer() replies with one result
        // per permission in that request.
        answer(login, PackageManager.PERMISSION_DENIED);
        await(() -> code[0] == 1);
        assertFalse(all[0]);
        assertEquals("应用申请权限失败。", ShadowToast.getTextOfLatestToast());

        // denied for good: 2, and the settings tip leads to the app's settings page
        login.requestPermissons(callback, Manifest.permission.CALL_PHONE);
        answer(login, PackageManager.PERMISSION_DENIED);
        await(() -> code[0] == 2);
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        // The tip's positive button must lead to the app-details settings page for this package.
        tip.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent settings = awaitStarted(login);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", app.getPackageName(), null), settings.getData());

        // one of each in one request: the answers add up
        login.requestPermissons(callback, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        // Two results, because the two denied permissions are the ones in the system request.
        // Their codes 1 and 2 add up to 3, and the granted one adds 0.
        answer(login, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED);
        await(() -> code[0] == 3);
    }

    /** Answers the permission request Android shows, as the user would. */
    private static void answer(BaseActivity activity, int... results) {
        // Replays the last recorded request with the given results, which must follow its
        // permission order.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }
}
