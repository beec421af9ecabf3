/*
 * Tests the listing detail screen against the backend. It covers a listing under review with
 * photos and a home type, and a published listing's QR code and gallery save. It also covers
 * sharing and cancelling when opened from the menu, and route intents for installed map apps.
 * Houses are fetched with rentInfo and handed to the screen in its intent. Tapping, waiting,
 * toasts, row texts and cached tags come from helpers inherited from ListingTest.
 */
package com.sj33333.czwfd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.utils.AppUtil;
import com.sj33333.czwfd.utils.GPSUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DetailsActivityTest extends ListingTest {
    /**
     * The house id is appended to this prefix, and for the QR code an address query follows it.
     */
    private static final String LINK = "https://renthouse.example/app/house/rentalInfo/";

    private static String shown(DetailsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Publishes house 1 with two photos and no facility through api/HouseNews, as the publish form does. */
    private static void publishHouse1() throws Exception {
        // Builds the multipart form from name/value pairs, then attaches two solid-colour images
        // as photo[] parts.
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
        String[] parts = {"id", "1", "status", "1", "space", "45", "min_price", "1800", "max_price", "2200", "is_face", "1",
                "unit", "1", "title", "体育西路单间", "mobile", "13800138001", "remark", "包水电", "home_tag", "",
                "home_type", "2", "hall", "1", "room", "2", "toilet", "1", "y_photo", ""};
        // Steps by two: parts[i] is the field name and parts[i + 1] its value.
        for (int i = 0; i < parts.length; i += 2) {
            b.addFormDataPart(parts[i], parts[i + 1]);
        }
        for (File f : new File[]{picture("a.png", Color.RED), picture("b.png", Color.BLUE)}) {
            b.addFormDataPart("photo[]", f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f));
        }
        // Blocks until the backend answers, so the listing exists before the screen loads it.
        MyApp.apiService.setHotchat(AppUtil.getHeaderMap(RuntimeEnvironment.getApplication()), b.build()).blockingFirst();
    }

    @Test
    public void showsTheListingUnderReview() throws Exception {
        login();
        publishHouse1();
        DetailsActivity a = start(DetailsActivity.class, withHouse(DetailsActivity.class, rentInfo(1)));
        assertEquals("房屋图片：1/2", shown(a, R.id.tv_indicator));
        // The price line joins min and max. With unit 1 it reads per day, and is_face 1 adds the
        // negotiable note; house 2 below reads per month.
        assertEquals("1800-2200元/日 （可面议）|体育西路单间|1厅2室1卫|45|13800138001|体育西路1号|备注：包水电",
                shown(a, R.id.tv_price) + "|" + shown(a, R.id.tv_Title) + "|" + shown(a, R.id.tv_homeType) + "|"
                        + shown(a, R.id.tv_space) + "|" + shown(a, R.id.tv_phone) + "|" + shown(a, R.id.tv_address) + "|"
                        + shown(a, R.id.tv_remark));

        // tags not cached: fetched on a tap; no facility was chosen
        tap(a.findViewById(R.id.tv_noHomeTag));
        RecyclerView types = a.findViewById(R.id.mRyHomeType);
        // One home type row follows from the posted home_type. The empty home_tag marks the
        // facility title as having no content.
        await(() -> count(types) == 1);
        assertEquals("房间配套设施（无内容）", shown(a, R.id.info_homeTagTx));
        assertEquals("合租|", rows(types));

        // under review: a notice instead of the QR code
        assertEquals(View.INVISIBLE, a.findViewById(R.id.ll_notState).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_notState).getVisibility());
        // While under review, no QR bitmap is set.
        assertNull(((ImageView) a.findViewById(R.id.iv_qrCode)).getDrawable());

        // a photo opens the viewer on it
        ViewPager2 pages = ((Banner) a.findViewById(R.id.mBanner)).getViewPager2();
        ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(pages.getCurrentItem()).itemView.performClick();
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(PictureShowActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the house's whole photo list and starts at the tapped page, index 0.
        assertEquals(rentInfo(1).getPhoto(), viewer.getStringArrayListExtra("list"));
        assertEquals(0, viewer.getIntExtra("position", -1));

        // a swipe moves the counter
        pages.beginFakeDrag();
        // Dragging left by 80% of the width passes the halfway point. After the simulated second,
        // the pager rests on photo 2.
        pages.fakeDragBy(-pages.getWidth() * 0.8f);
        pages.endFakeDrag();
        later(1000);
        assertEquals("房屋图片：2/2", shown(a, R.id.tv_indicator));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the logo is drawn scaled into the code
    public void showsTheQrCodeOfAPublishedListing() throws Exception {
        login();
        cacheTags();
        DetailsActivity a = start(DetailsActivity.class, withHouse(DetailsActivity.class, rentInfo(2)));
        assertEquals("2500-3000元/月 （可面议）", shown(a, R.id.tv_price));
        assertEquals("房间配套设施", shown(a, R.id.info_homeTagTx));
        assertEquals("空调|热水器|宽带|", rows(a.findViewById(R.id.mRyHomeTag)));
        assertEquals(View.GONE, a.findViewById(R.id.tv_notState).getVisibility());
        assertEquals("地址：广州市天河区林和西路8号", shown(a, R.id.tv_icAddress));

        // Reads the rendered code back. The pixels are decoded as UTF-8 so the Chinese address in
        // the query survives.
        Bitmap qr = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_qrCode)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px))),
                Collections.singletonMap(DecodeHintType.CHARACTER_SET, "UTF-8")).getText();
        // Content is the link prefix, house id 2 and the address as a query parameter.
        assertEquals(LINK + "2?address=广州市天河区林和西路8号", content);

        // saved to the gallery; a second tap within 1 s is refused
        File saved = new File(AppUtil.fileCat, "qrcode");
        tap(a.findViewById(R.id.tv_savePic));
        assertEquals("保存成功", toast());
        assertEquals(1, saved.list().length);
        // The second press comes right after the first, inside the one-second guard, so no second
        // file appears.
        a.findViewById(R.id.tv_savePic).performClick();
        assertEquals("请勿重复点击!", toast());
        assertEquals(1, saved.list().length);
    }

    @Test
    public void sharesAndCancelsFromTheMenu() {
        login();
        MenuActivity menu = menu(2);
        // Opens the details through the intent the menu starts for house 2, not a hand-built one.
        DetailsActivity a = start(DetailsActivity.class, openListing(menu));

        tap(a.findViewById(R.id.tv_header_right));
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView targets = sheet.findViewById(R.id.mRy);
        assertEquals("微信好友|朋友圈|收藏|复制链接|", rows(targets));
        // Row 0 shares to the first target. The last recorded share carries the listing link, a
        // fixed title and the address as description.
        tap(row(targets, 0).findViewById(R.id.share_ll));
        UMWeb web = (UMWeb) ShareAction.shares.get(ShareAction.shares.size() - 1).getMedia();
        assertEquals(LINK + "2|出租屋放租信息|广州市天河区林和西路8号", web.toUrl() + "|" + web.getTitle() + "|" + web.getDescription());

        tap(a.findViewById(R.id.escRent));
        confirm("是否取消放租");
        await(() -> dialog("已取消放租") != null);
        // The backend's lend status is already 0 before the closing dialog is confirmed.
        assertEquals(0, rentInfo(2).getLend_status());
        confirm("已取消放租");
        assertTrue(a.isFinishing());
        await(() -> !menu.loadingDialog.isShowing());
        // Once cancelled, the menu's listing entry opens the room info screen instead of the
        // details.
        assertEquals(RoomInfoActivity.class.getName(), openListing(menu).getComponent().getClassName());
    }

    @Test
    public void navigatesWithTheFirstInstalledMap() {
        login();
        DetailsActivity a = start(DetailsActivity.class, withHouse(DetailsActivity.class, rentInfo(2)));
        View go = a.findViewById(R.id.ll_goAddress);
        assertEquals(View.VISIBLE, go.getVisibility());
        tap(go);
        // With no map package installed, only a toast appears.
        assertEquals("请安装第三方导航软件，如百度地图等。", toast());

        // The first package installed here is not offered, but the second is. Its route URI
        // carries the destination converted from BD-09 to GCJ-02.
        install("com.tencent.map");
        install("com.autonavi.minimap");
        tap(go);
        confirm("是否前往高德地图？");
        Intent route = shadowOf(a).getNextStartedActivity();
        double[] gcj = GPSUtil.bd09_To_Gcj02(23.1455, 113.3244);
        assertEquals("com.autonavi.minimap", route.getPackage());
        assertTrue(route.getDataString(), route.getDataString().startsWith("amapuri://route/plan/")
                && route.getDataString().contains("&dlat=" + gcj[0] + "&dlon=" + gcj[1] + "&"));

        // Once the third package is installed it is offered first, and its URI keeps the original
        // BD-09 coordinates.
        install("com.baidu.BaiduMap");
        tap(go);
        confirm("是否前往百度地图？");
        route = shadowOf(a).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", route.getPackage());
        assertTrue(route.getDataString(), route.getDataString().contains("destination=latlng:23.1455,113.3244|"));
    }

    /**
     * Registers a package with the shadow package manager so the app's installed-app checks see
     * it; no APK is involved.
     */
    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
