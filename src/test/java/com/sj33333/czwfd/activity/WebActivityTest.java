/*
 * Drives WebActivity, the in-app browser. Each test opens it with a URL and an optional title on
 * an ActivityController, then plays the page's side of the JavaScript bridge through the shadow
 * WebView's client. page hands a native handler a message the way the bridge's queue fetch does;
 * toPage and answer read back what native code last loaded into the WebView. That way a handler's
 * reply is checked as the JSON the page would receive. The tests cover the header, refresh, back,
 * load errors, the login check and who may see it, new windows, images, header buttons, sharing,
 * exit, registration, map navigation and phone links.
 */
package com.sj33333.czwfd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sj33333.czwfd.AppTest;
import com.sj33333.czwfd.MainActivity;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.MessageEventBus;
import com.sj33333.czwfd.jsbridge.BridgeWebView;
import com.sj33333.czwfd.utils.AppUtil;
import com.sj33333.czwfd.utils.GPSUtil;
import com.sj33333.czwfd.views.shareUI.view.SharePopupWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class WebActivityTest extends AppTest {
    /**
     * Its https scheme and host are what the login check accepts; another host or plain http gets
     * 204 instead.
     */
    static final String NEWS = "https://renthouse.example/app/news/list";

    /**
     * setup takes the activity through create, start and resume and makes it visible. Idling the
     * main looper afterwards runs the work that loading posted. The controller is returned so that
     * later lifecycle steps, such as pause or destroy, can be driven.
     */
    static ActivityController<WebActivity> controller(String url, String title) {
        Intent intent = intent(WebActivity.class).putExtra("url", url);
        // A null title leaves the extra out altogether rather than sending it empty.
        if (title != null) {
            intent.putExtra("title", title);
        }
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    static WebActivity open(String url, String title) {
        return controller(url, title).get();
    }

    static ShadowWebView web(WebActivity activity) {
        return shadowOf((BridgeWebView) activity.findViewById(R.id.bw_web));
    }

    /** The page's script calls a native handler: it signals the queue, then hands it over when asked. */
    static void page(WebActivity activity, String handler, String data) {
        BridgeWebView view = activity.findViewById(R.id.bw_web);
        // The bridge talks through URL loads, so the client the activity installed receives them
        // in shouldOverrideUrlLoading.
        WebViewClient client = shadowOf(view).getWebViewClient();
        JSONObject message = new JSONObject();
        try {
            // The callbackId is fixed at cb_1_1, so answer can find the reply to this call by
            // responseId.
            message.put("handlerName", handler).put("data", data).put("callbackId", "cb_1_1");
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        // Step one: the queue URL only makes native code ask for the queue, by loading the
        // _fetchQueue script; both assertions pin that handshake.
        assertTrue(client.shouldOverrideUrlLoading(view, "yy://__QUEUE_MESSAGE__/"));
        assertEquals("javascript:WebViewJavascriptBridge._fetchQueue();", shadowOf(view).getLastLoadedUrl());
        String queue = new JSONArray().put(message).toString();
        // Step two: the queue returns as a URL-encoded JSON array in the return URL, and native
        // code dispatches its one message to the named handler.
        assertTrue(client.shouldOverrideUrlLoading(view, "yy://return/_fetchQueue/" + Uri.encode(queue)));
        // Handler work that was posted runs here, before the test reads the result.
        ShadowLooper.idleMainLooper();
    }

    /** The last message native code sent to the page, or null if the last thing loaded was none. */
    static JSONObject toPage(WebActivity activity) throws JSONException {
        // Native messages load as javascript:...(<json>); so stripping the prefix and the final
        // two characters, ")" and ";", leaves the JSON object.
        String url = web(activity).getLastLoadedUrl();
        String prefix = "javascript:WebViewJavascriptBridge._handleMessageFromNative(";
        // Any other last URL, such as the _fetchQueue script left by page itself, means nothing
        // was sent afterwards.
        if (!url.startsWith(prefix)) {
            return null;
        }
        return new JSONObject(url.substring(prefix.length(), url.length() - 2));
    }

    /** The answer to the page's last call (cb_1_1), or null when it got none. */
    static JSONObject answer(WebActivity activity) throws JSONException {
        JSONObject message = toPage(activity);
        // A reply carries the call's callbackId as responseId and its payload as a JSON string in
        // responseData, parsed a second time below. A call native code starts on its own, such as
        // navBtnCatchHandler, has no responseId and gives null.
        if (message == null || !"cb_1_1".equals(message.optString("responseId"))) {
            return null;
        }
        return new JSONObject(message.getString("responseData"));
    }

    /** A finished pull: SwipeRefreshLayout calls the listener the page set (its spinner runs no animation here). */
    static void pullToRefresh(WebActivity activity) throws Exception {
        // The listener is read through reflection from SwipeRefreshLayout's private mListener
        // field and called directly, so this helper depends on that field's name.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.srl_web))).onRefresh();
    }

    @Test
    public void opensPageWithTitleAgentRefreshAndBack() throws Exception {
        ActivityController<WebActivity> controller = controller(NEWS, "新闻");
        WebActivity activity = controller.get();
        ShadowWebView web = web(activity);
        // Opening loads exactly the passed URL.
        assertEquals(NEWS, web.getLastLoadedUrl());
        assertEquals("新闻", ((TextView) activity.findViewById(R.id.tv_header_title)).getText().toString());
        assertEquals("刷新", ((TextView) activity.findViewById(R.id.tv_header_right)).getText().toString());
        BridgeWebView view = activity.findViewById(R.id.bw_web);
        // The app appends its own developer, platform, versionCode and versionName tags to the
        // default agent string, so only that suffix is compared.
        assertTrue(view.getSettings().getUserAgentString().endsWith(" developer/sjapp platform/czwfd versionCode/"
                + AppUtil.getVersionCode(activity) + " versionName/" + AppUtil.getVersionName(activity)));
        // a secure page loads no plain-http scripts or frames
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.getSettings().getMixedContentMode());

        pullToRefresh(activity);
        activity.findViewById(R.id.tv_header_right).performClick();
        // One pull and one tap on the header's right text each reload once, giving two.
        assertEquals(2, web.getReloadInvocations());

        web.pushEntryToHistory(NEWS);
        web.pushEntryToHistory("https://renthouse.example/app/news/detail/1");
        activity.findViewById(R.id.rl_header_left).performClick();
        // With two history entries the back button goes back once instead of finishing.
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.rl_header_left).performClick();
        // The second press has no history left to go back to, so it finishes the activity.
        assertTrue(activity.isFinishing());

        // closing the news list (the host MenuActivity opens) tells the menu to refresh its news
        NewsListener menu = new NewsListener();
        // The listener is registered only around the teardown, so it sees just the event sent on
        // destroy: exactly one updata.
        EventBus.getDefault().register(menu);
        controller.pause().stop().destroy();
        EventBus.getDefault().unregister(menu);
        assertEquals(Arrays.asList("updata"), menu.messages);
    }

    public static class NewsListener {
        final List<String> messages = new ArrayList<>();

        @Subscribe
        public void onMessage(MessageEventBus event) {
            messages.add(event.getMessage());
        }
    }

    @Test
    public void loadErrorShowsNoNetworkUntilReloaded() throws Exception {
        WebActivity activity = open(NEWS, null);
        BridgeWebView view = activity.findViewById(R.id.bw_web);
        WebViewClient client = web(activity).getWebViewClient();
        View noNetwork = activity.findViewById(R.id.no_network);
        // a picture of the page that fails to load is no failed page
        WebResourceRequest picture = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://renthouse.example/a.png"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
        // Only the request describes this error; the error argument itself is null.
        client.onReceivedError(view, picture, null);
        client.onPageFinished(view, NEWS);
        assertEquals(View.GONE, noNetwork.getVisibility());

        // The older overload, with a host lookup failure on the page's own URL, is what marks the
        // page as failed; the view shows once onPageFinished follows.
        client.onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", NEWS);
        client.onPageFinished(view, NEWS);
        assertEquals(View.VISIBLE, noNetwork.getVisibility());

        // A pull reloads and clears the failed state, so the next finish hides the view again.
        pullToRefresh(activity);
        client.onPageFinished(view, NEWS);
        assertEquals(View.GONE, noNetwork.getVisibility());
    }

    @Test
    public void checkLoginAnswersStoredUserOr204() throws Exception {
        WebActivity activity = open(NEWS, null);
        // With nobody stored, even null data is answered 204.
        page(activity, "checkLoginHandler", null);
        assertEquals("204", answer(activity).getString("state_code"));

        login();
        // After login the answer is 200 with the stored user's mobile.
        page(activity, "checkLoginHandler", "{}");
        JSONObject answer = answer(activity);
        assertEquals("200", answer.getString("state_code"));
        assertEquals(MOBILE, answer.getJSONObject("userInfo").getString("mobile"));

        // a page of another site, or one over plain http, is not told who is logged in
        BridgeWebView view = activity.findViewById(R.id.bw_web);
        // onPageStarted records the page now shown, and the login check goes by that URL, not the
        // one the activity was opened with.
        web(activity).getWebViewClient().onPageStarted(view, "https://ads.example/offer", null);
        page(activity, "checkLoginHandler", "{}");
        assertEquals("204", answer(activity).getString("state_code"));
        web(activity).getWebViewClient().onPageStarted(view, "http://renthouse.example/app/news/list", null);
        page(activity, "checkLoginHandler", "{}");
        assertEquals("204", answer(activity).getString("state_code"));
    }

    @Test
    public void dropdownRefreshTurnsPullOnAndOff() throws Exception {
        WebActivity activity = open(NEWS, null);
        View layout = activity.findViewById(R.id.srl_web);
        // The handler turns the SwipeRefreshLayout's enabled flag off or on and answers 200.
        page(activity, "dropdownRefreshHandler", "{\"status\":\"disabled\"}");
        assertFalse(layout.isEnabled());
        assertEquals("200", answer(activity).getString("state_code"));

        page(activity, "dropdownRefreshHandler", "{\"status\":\"enabled\"}");
        assertTrue(layout.isEnabled());

        // bad JSON: nothing changes and the page gets no answer
        page(activity, "dropdownRefreshHandler", "{status");
        assertTrue(layout.isEnabled());
        // A null here means the last load was still the queue fetch, so no reply at all was sent.
        assertNull(toPage(activity));
    }

    @Test
    public void openNewWindowOpensPageOrDocument() throws Exception {
        WebActivity activity = open(NEWS, null);
        // Module webview opens another WebActivity carrying the url and title.
        page(activity, "openNewWindowHandler",
                "{\"module\":\"webview\",\"url\":\"https://renthouse.example/app/news/detail/2\",\"title\":\"详情\"}");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://renthouse.example/app/news/detail/2", next.getStringExtra("url"));
        assertEquals("详情", next.getStringExtra("title"));

        // a spreadsheet the backend made is downloaded and handed to X5's file reader, which
        // (with no X5 core here) offers the apps that open it
        login();
        // The link comes from the backend's own export answer, so the page passes a spreadsheet
        // that exists; module excel downloads it into fileCat under the URL's last path segment.
        String url = new JSONObject(MyApp.apiService.getExportExcel(AppUtil.getHeaderMap(activity), 1, "1", "")
                .blockingFirst()).getString("url");
        page(activity, "openNewWindowHandler", "{\"module\":\"excel\",\"url\":\"" + url + "\",\"title\":\"租客\"}");
        File file = new File(AppUtil.fileCat, Uri.parse(url).getLastPathSegment());
        // The download is complete once the X5 reader dialog shows, and by then the file must have
        // content.
        await(() -> ShadowDialog.getLatestDialog().getClass().getName().startsWith("com.tencent.smtt"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(file.length() > 0);
    }

    @Test
    public void showImagesOpensViewerAtPosition() throws Exception {
        WebActivity activity = open(NEWS, null);
        page(activity, "showImagesHandler", "{\"photo_list\":[{\"image\":\"https://renthouse.example/1.jpg\",\"describe\":\"正门\"},"
                + "{\"image\":\"https://renthouse.example/2.jpg\",\"describe\":\"客厅\"}],\"position\":1}");
        // Only the image fields go into the viewer's list, in their order; position 1 is passed on
        // as the starting picture.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureShowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("https://renthouse.example/1.jpg", "https://renthouse.example/2.jpg"),
                next.getStringArrayListExtra("list"));
        assertEquals(1, next.getIntExtra("position", -1));
    }

    @Test
    public void navCtlSetsHeaderWhoseButtonsCallThePage() throws Exception {
        WebActivity activity = open(NEWS, "新闻");
        TextView title = activity.findViewById(R.id.tv_header_title);
        TextView right = activity.findViewById(R.id.tv_header_right);
        View more = activity.findViewById(R.id.iv_more);

        // A single button becomes the header's right text and hides the more icon.
        page(activity, "navCtlHandler", "{\"title\":\"房源\",\"button\":[{\"name\":\"保存\"}]}");
        assertEquals("房源", title.getText().toString());
        assertEquals("保存", right.getText().toString());
        assertEquals(View.GONE, more.getVisibility());
        // Tapping it sends navBtnCatchHandler to the page with that button object as data, as a
        // fresh call rather than a reply.
        right.performClick();
        JSONObject call = toPage(activity);
        assertEquals("navBtnCatchHandler", call.getString("handlerName"));
        assertEquals("保存", new JSONObject(call.getString("data")).getString("name"));

        // Two or more buttons go into a popup menu behind the more icon instead.
        page(activity, "navCtlHandler", "{\"title\":\"房源\",\"button\":[{\"name\":\"编辑\"},{\"name\":\"删除\"}]}");
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem delete = null;
        // The item is picked by its title; its click goes through the listener the shadow popup
        // holds.
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if ("删除".contentEquals(menu.getMenu().getItem(i).getTitle())) {
                delete = menu.getMenu().getItem(i);
            }
        }
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(delete);
        call = toPage(activity);
        assertEquals("navBtnCatchHandler", call.getString("handlerName"));
        assertEquals("删除", new JSONObject(call.getString("data")).getString("name"));

        // no buttons: the right text reloads again; no title: the one the page was opened with
        page(activity, "navCtlHandler", "{\"button\":[]}");
        assertEquals("新闻", title.getText().toString());
        assertEquals("刷新", right.getText().toString());
        right.performClick();
        // The count is 1 because this activity was newly opened and only this tap reloaded it.
        assertEquals(1, web(activity).getReloadInvocations());
    }

    @Test
    public void openShareOpensShareSheet() throws Exception {
        WebActivity activity = open(NEWS, null);
        // An empty payload is answered 204 and opens no dialog.
        page(activity, "openShareHandler", "");
        assertEquals("204", answer(activity).getString("state_code"));
        assertNull(ShadowDialog.getLatestDialog());

        // A title, URL and cover with an empty description are enough for 200 and a showing
        // SharePopupWindow.
        page(activity, "openShareHandler", "{\"title\":\"出租屋安全须知\",\"description\":\"\","
                + "\"url\":\"https://renthouse.example/app/news/detail/3\",\"cover\":\"https://renthouse.example/3.png\"}");
        assertEquals("200", answer(activity).getString("state_code"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof SharePopupWindow && sheet.isShowing());
    }

    @Test
    public void exitClosesAndAsksPreviousPageToReload() throws Exception {
        // The list page is built first, so it stays alive under the detail pages opened after it.
        ActivityController<WebActivity> list = controller(NEWS, null);
        WebActivity detail = open("https://renthouse.example/app/news/detail/1", null);
        // Data that is not JSON still closes the page but asks for no reload.
        page(detail, "exitHandler", "not json");
        assertTrue(detail.isFinishing());
        // pause and resume take the list through onResume, where the reload request is acted on.
        list.pause().resume();
        assertEquals(0, web(list.get()).getReloadInvocations());

        detail = open("https://renthouse.example/app/news/detail/1", null);
        page(detail, "exitHandler", "{\"refresh\":true}");
        assertTrue(detail.isFinishing());
        list.pause().resume();
        // With refresh true the list reloads exactly once on its next resume.
        assertEquals(1, web(list.get()).getReloadInvocations());
        // MyApp.isRefresh is false again afterwards, so a later resume would not reload a second
        // time.
        assertFalse(MyApp.isRefresh);
    }

    @Test
    public void webUserRegisterStoresUserAndOpensMain() {
        // The page passes the very JSON the login endpoint returns, taken from the real API.
        String user = MyApp.apiService.identityLogin(new HashMap<>(), IDENTITY, PASSWORD).blockingFirst();
        WebActivity activity = open("https://renthouse.example/app/register", "注册");
        page(activity, "webUserRegisterHandler", user);
        // The user is stored, the login name is set to its mobile, the page finishes and
        // MainActivity opens.
        assertEquals(MOBILE, AppUtil.getUserInfo(activity).getMobile());
        assertEquals(MOBILE, AppUtil.getSP(activity, "loginName", ""));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void mapNavigationConvertsCoordinatesForInstalledMapApp() {
        String target = "{\"content\":\"天河路1号\",\"lat\":\"23.139\",\"lng\":\"113.331\",\"title\":\"天河路1号\",\"type\":1}";
        WebActivity activity = open(NEWS, null);
        // With no known map app installed, the user gets only the install toast.
        page(activity, "getMapNavigationHandler", target);
        assertEquals("请先安装第三方导航软件，如百度地图等。", ShadowToast.getTextOfLatestToast());

        // Installing a package under the map app's name is enough for it to be offered, through a
        // confirm dialog that names the place.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(activity.getPackageManager()).installPackage(amap);
        page(activity, "getMapNavigationHandler", target);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("打开高德地图导航前往天河路1号？",
                ((TextView) confirm.findViewById(R.id.tv_message_dialog)).getText().toString());
        confirm.findViewById(R.id.tv_confirm_dialog).performClick();
        Intent route = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", route.getPackage());
        // Baidu's BD-09 point becomes the GCJ-02 point AutoNavi expects
        double[] gcj = GPSUtil.bd09_To_Gcj02(23.139, 113.331);
        // The expected point comes from GPSUtil itself and is matched to within 1e-9.
        Uri uri = route.getData();
        assertEquals(gcj[0], Double.parseDouble(uri.getQueryParameter("dlat")), 1e-9);
        assertEquals(gcj[1], Double.parseDouble(uri.getQueryParameter("dlon")), 1e-9);
        // This check that the latitude moved by more than 0.001 degrees guards against the
        // coordinates being passed through unconverted.
        assertTrue(Math.abs(gcj[0] - 23.139) > 1e-3);
        // dname carries the place title.
        assertEquals("天河路1号", uri.getQueryParameter("dname"));
    }

    @Test
    public void telLinkAsksThenDials() {
        WebActivity activity = open(NEWS, null);
        BridgeWebView view = activity.findViewById(R.id.bw_web);
        // A tel: link is caught, so the method returns true, and the number is first shown in a
        // question dialog.
        assertTrue(web(activity).getWebViewClient().shouldOverrideUrlLoading(view, "tel:02088886666"));
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要拨打吗？", shadowOf(ask).getTitle().toString());
        assertEquals("02088886666", shadowOf(ask).getMessage().toString());
        // Only the positive button leads on, and the main looper must idle before the call intent
        // is recorded.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call uses ACTION_CALL with the same tel: URI the page loaded.
        assertEquals(Uri.parse("tel:02088886666"), call.getData());
    }

    @Test
    public void telDeniedForGoodShowsSettingsTip() {
        // CALL_PHONE is denied on the application, so the positive button has to request it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        WebActivity activity = open(NEWS, null);
        BridgeWebView view = activity.findViewById(R.id.bw_web);
        web(activity).getWebViewClient().shouldOverrideUrlLoading(view, "tel:02088886666");
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE), Arrays.asList(request.requestedPermissions));
        // The denial is delivered by calling onRequestPermissionsResult directly with
        // PERMISSION_DENIED, and the settings tip follows.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("需要开启电话权限，请去设置中开启电话权限",
                ((TextView) tip.findViewById(android.R.id.message)).getText().toString());
        // Every recorded start is drained, and none of them may be a call.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertFalse(Intent.ACTION_CALL.equals(next.getAction()));
        }
    }
}
