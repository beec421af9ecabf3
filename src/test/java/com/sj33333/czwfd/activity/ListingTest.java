/*
 * Helpers for tests of the house-listing screens, built on the start, intent, await, count, row
 * and text helpers that AppTest provides. A test typically caches the home tags, opens a house's
 * menu with menu, gets the listing screen's intent from openListing, and then drives that screen
 * with tap, later and toast. tap waits in real time before it clicks and then drains the main
 * looper. later instead advances the main looper's virtual clock, so the two time sources stay
 * separate. picture writes a small single-colour PNG into external storage for tests that need a
 * picture file.
 */
package com.sj33333.czwfd.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.czwfd.AppTest;
import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.RentInfo;
import com.sj33333.czwfd.utils.AppUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** Helpers of the listing screens' tests (issue 10). */
public abstract class ListingTest extends AppTest {

    /** The tags cached under "homeTag" as a fetch on an earlier screen leaves them. */
    protected static void cacheTags() {
        // blockingFirst makes the API call synchronous, so the tags are in shared preferences
        // before this returns. If the call fails, it throws here and fails the test.
        AppUtil.putSP(RuntimeEnvironment.getApplication(), "homeTag",
                MyApp.apiService.getHomeTag(AppUtil.getHeaderMap(RuntimeEnvironment.getApplication())).blockingFirst());
    }

    protected static Intent withHouse(Class<?> screen, RentInfo house) {
        // The house goes in the "info" extra, which is the key MenuActivityTest reads back as a
        // RentInfo in assertOpens.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("info", house);
    }

    /** The menu of the house, once loaded. */
    protected static MenuActivity menu(int houseId) {
        // type 1 with an id picks the house by id. MenuActivityTest also uses type 0 together with
        // the "splash_houseId" preference.
        MenuActivity menu = start(MenuActivity.class, intent(MenuActivity.class).putExtra("type", 1).putExtra("id", houseId));
        // Waits for both the header title and at least one grid row, so openListing never scans an
        // empty grid.
        await(() -> ((TextView) menu.findViewById(R.id.tv_header_title)).getText().length() > 0
                && count(menu.findViewById(R.id.mRy)) > 0);
        return menu;
    }

    /** Taps the menu's grid item "房屋放租" (id "8"); gives the intent of the screen it starts. */
    protected static Intent openListing(MenuActivity menu) {
        RecyclerView grid = menu.findViewById(R.id.mRy);
        // Searches by text, not by position, because the grid's contents depend on the house
        // (house 1 shows five items in MenuActivityTest).
        for (int i = 0; i < count(grid); i++) {
            if (text(row(grid, i)).contains("房屋放租")) {
                tap(row(grid, i));
                // getNextStartedActivity consumes the recorded intent, so a second call returns
                // the next start or null.
                Intent next = shadowOf(menu).getNextStartedActivity();
                assertNotNull(next);
                return next;
            }
        }
        throw new AssertionError("no 房屋放租 item");
    }

    /** A tap after the lists' shared 300 ms click guard (real time) has passed. */
    protected static void tap(View v) {
        try {
            // This is a real sleep, not looper time: the guard is measured against the wall clock,
            // so idling the looper would not get past it. 310 ms leaves a 10 ms margin over 300.
            Thread.sleep(310);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // performClick returns false when the view has no click listener, so this assertion
        // catches a row that would silently ignore the tap.
        assertTrue(v.performClick());
        // Runs the work the click posted, such as adapter updates, before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void later(long ms) {
        // Advances the paused main looper's clock and runs whatever falls due. For example,
        // later(500) lets a delayed hide run without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected static String toast() {
        // Reports the most recent toast of the whole test, so an older toast is still returned if
        // no new one appeared.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of all rows, joined with "|". */
    protected static String rows(RecyclerView rv) {
        // Appends each row's text in position order.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count(rv); i++) {
            sb.append(text(row(rv, i)));
        }
        return sb.toString();
    }

    /** A small picture file in the device's storage, as the gallery would hand it over. */
    protected static File picture(String name, int color) throws IOException {
        // The name alone decides the path, so reusing a name overwrites the earlier picture.
        File f = new File(Environment.getExternalStorageDirectory(), name);
        // A 40x30 bitmap filled with one colour keeps the file small, and tests can still tell
        // pictures apart by colour.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality argument 100 has no effect on the bytes written.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
