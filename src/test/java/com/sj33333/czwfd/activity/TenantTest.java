/*
 * Helpers shared by the tenant screens' tests. They seed and read tenants through the app's own
 * MyApp.apiService, sending the headers of whoever is logged in and blocking on the first
 * emission, so tests call login first. They also open the details and edit screens, read view
 * texts, switch the network off and on, and advance the main looper.
 */
package com.sj33333.czwfd.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sj33333.czwfd.AppTest;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.TenantInfoBean;
import com.sj33333.czwfd.utils.AppUtil;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Helpers shared by the tenant-record screens' tests (issue 9). */
public abstract class TenantTest extends AppTest {

    /** The tenant as api/Tenant/{id} answers it. */
    protected static TenantInfoBean tenant(int id) {
        // blockingFirst waits for the first emission, so the JSON body is there when this returns;
        // the trailing 0 and empty string are passed as they stand.
        String body = MyApp.apiService.getTenant(AppUtil.getHeaderMap(RuntimeEnvironment.getApplication()), "" + id, 0, "")
                .blockingFirst();
        return AppUtil.getGson().fromJson(body, TenantInfoBean.class);
    }

    /** Registers a renting tenant (a friend of the main renter) through api/Tenant, as the registration form does. */
    protected static void addTenant(int houseId, String room, String name, String identity) {
        // Only house, room, name and identity vary between calls; relationship 5 and has_id_card 0
        // are always sent.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("house_id", "" + houseId).addFormDataPart("room", room)
                .addFormDataPart("name", name).addFormDataPart("identity", identity)
                .addFormDataPart("mobile", "13700137000").addFormDataPart("relationship", "5")
                .addFormDataPart("gender", "1").addFormDataPart("age", "30").addFormDataPart("nation", "汉")
                .addFormDataPart("has_id_card", "0").build();
        // The answer is not inspected; a failed call surfaces as the exception blockingFirst
        // throws.
        MyApp.apiService.postTenant(AppUtil.getHeaderMap(RuntimeEnvironment.getApplication()), body).blockingFirst();
    }

    protected static String textOf(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of these views, each followed by "|". */
    protected static String texts(Activity a, int... ids) {
        // For example, two views reading a and b give a|b|.
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            sb.append(textOf(a, id)).append('|');
        }
        return sb.toString();
    }

    /** The details screen of the tenant, and the edit form its edit button opens, loaded. */
    protected static ModifyTenantActivity edit(TenantInfoActivity info) {
        // The edit button shows only once the details have loaded, so its visibility is awaited
        // before the click; the form counts as ready when the relatives field has text.
        await(() -> info.findViewById(R.id.tv_modifyTenant).getVisibility() == View.VISIBLE);
        info.findViewById(R.id.tv_modifyTenant).performClick();
        ModifyTenantActivity a = start(ModifyTenantActivity.class, shadowOf(info).getNextStartedActivity());
        await(() -> !textOf(a, R.id.tv_relatives).isEmpty());
        return a;
    }

    protected static TenantInfoActivity details(int id) {
        // house_id is always 1: every tenant these helpers open belongs to house 1.
        return start(TenantInfoActivity.class, intent(TenantInfoActivity.class).putExtra("id", id).putExtra("house_id", 1));
    }

    /** Gives the tenant a head photo through api/Tenant/updateTenant, as the edit form does. */
    protected static void putHeadPhoto(int tenantId, int houseId) {
        // The head_img part goes as a file named head.jpg with an image/jpeg type.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("id", "" + tenantId).addFormDataPart("house_id", "" + houseId)
                .addFormDataPart("head_img", "head.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}))
                .build();
        MyApp.apiService.updateTenant(AppUtil.getHeaderMap(RuntimeEnvironment.getApplication()), body).blockingFirst();
    }

    /** Takes the device off line (false) or back on line (true). */
    protected static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Going off line saves the active NetworkInfo in the static field, so coming back on line
        // restores the same one. Calling online(false) twice saves null the second time, and
        // online(true) alone also sets null.
        if (!on) {
            saved = cm.getActiveNetworkInfo();
        }
        shadowOf(cm).setActiveNetworkInfo(on ? saved : null);
    }

    private static NetworkInfo saved;

    /** Lets the main looper's clock run on, so animations (SmartRefreshLayout's refresh, load more) complete. */
    protected static void settle() {
        // idleFor moves the paused main looper's clock on by two seconds and runs every task due
        // in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
