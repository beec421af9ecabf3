/*
 * Drives PickerActivity under Robolectric against a small tree of files written into external
 * storage before each test. The helpers open the picker and idle the main looper, lay out the
 * RecyclerView so its rows exist, and read each row as its name plus the size or count shown under
 * it. Other helpers find a row by name and press back as a key pair. The tests browse folders,
 * choose and send a file, check the toasts for an empty choice, feed the often-used tab from a
 * fake MediaStore provider, and open a folder that was deleted after it was listed.
 */
package com.sj33333.czwfd.picker.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.czwfd.AppTest;
import com.sj33333.czwfd.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PickerActivityTest extends AppTest {
    /**
     * Robolectric's external storage directory; every fixture path and every expected result path
     * is relative to it.
     */
    private final File root = Environment.getExternalStorageDirectory();

    @Before
    public void phoneStorage() throws IOException {
        // The sizes are chosen so that each formatting case shows: 2048 bytes reads "2.00KB", 1536
        // reads "1.50KB", and 300 and 5 stay in bytes as "300B" and "5B".
        file("合同/租赁合同.pdf", 2048);
        file("合同/房屋照片.jpg", 10);
        // The single file under Android gives that folder a count of 1, so it is listed like any
        // other folder, but opening it is refused below.
        file("Android/data/x.log", 1);
        file("说明.doc", 300);
        file("清单.xls", 1536);
        file("notes.txt", 5);
    }

    private void file(String path, int size) throws IOException {
        File file = new File(root, path);
        // Creates nested folders such as 合同 on first use; for top-level files the parent is the
        // storage root itself.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
    }

    private static PickerActivity open() {
        PickerActivity picker = start(PickerActivity.class, intent(PickerActivity.class));
        // Lets the work the picker posted on creation run, so the listing is on screen before any
        // row is read.
        ShadowLooper.idleMainLooper();
        return picker;
    }

    /** The rows on screen: name and the size or count shown under it. */
    private static List<String> rows(Activity picker) {
        return rows((RecyclerView) picker.findViewById(R.id.rv_files));
    }

    private static List<String> rows(RecyclerView list) {
        // Without a measure and layout the RecyclerView has no child views, so getChildCount would
        // be 0. Only rows that fit inside the 1080×4000 box become children, which is enough for
        // these few fixtures.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each entry reads as name, space, detail, for example "合同 文件数: 2" for a folder or
            // "notes.txt 5B" for a file.
            rows.add(((TextView) row.findViewById(R.id.tv_fileName)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_fileSize)).getText());
        }
        return rows;
    }

    private static View row(Activity picker, String name) {
        RecyclerView list = picker.findViewById(R.id.rv_files);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // contentEquals compares the String with the TextView's CharSequence, so the match is
            // exact and case-sensitive.
            if (name.contentEquals(((TextView) row.findViewById(R.id.tv_fileName)).getText())) {
                return row;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    private static void back(Activity activity) {
        // Both the down and the up event are sent, because the up event that follows a tracked
        // down is what the activity treats as a back press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void browsesFoldersAndSendsOneChosenFile() {
        PickerActivity picker = open();
        // above Android 10 only the whole storage is offered
        assertEquals("全部文件", text(picker, R.id.tv_choose));
        assertEquals(View.GONE, picker.findViewById(R.id.ll_weixin).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.ll_qq).getVisibility());
        List<String> rows = rows(picker);
        // containsAll is used because only the folder-before-file order is pinned down, by the
        // next assertion.
        assertTrue(rows.containsAll(Arrays.asList("Android 文件数: 1", "合同 文件数: 2", "notes.txt 5B", "清单.xls 1.50KB", "说明.doc 300B")));
        assertTrue(rows.indexOf("合同 文件数: 2") < rows.indexOf("notes.txt 5B"));
        // The tick area of notes.txt is hidden, so that file cannot be chosen, while the .doc and
        // .xls files below can.
        assertEquals(View.GONE, row(picker, "notes.txt").findViewById(R.id.ll_cb).getVisibility());

        row(picker, "合同").performClick();
        assertEquals(Arrays.asList("房屋照片.jpg 10B", "租赁合同.pdf 2.00KB"), rows(picker));
        back(picker);
        // Back inside a folder returns to the root listing, identical to the one first read,
        // instead of closing the picker.
        assertFalse(picker.isFinishing());
        assertEquals(rows, rows(picker));
        row(picker, "Android").performClick();
        // The Android folder is listed but not opened; the picker only shows this toast.
        assertEquals("系统隐私文件，访问受限...", ShadowToast.getTextOfLatestToast());

        row(picker, "说明.doc").findViewById(R.id.ll_cb).performClick();
        assertEquals("使用(1/1)", text(picker, R.id.tv_send));
        row(picker, "清单.xls").findViewById(R.id.ll_cb).performClick();
        // With one file already chosen, a second tick is refused with a toast and the counter
        // stays at 使用(1/1).
        assertEquals("最多只能选择1个文件", ShadowToast.getTextOfLatestToast());

        // preview: X5's file reader (with no X5 core here it offers the apps that open the file)
        picker.findViewById(R.id.tv_preview).performClick();
        assertTrue(ShadowDialog.getLatestDialog().getClass().getName().startsWith("com.tencent.smtt"));

        picker.findViewById(R.id.tv_send).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The chosen files come back as an ArrayList of Uri under the "result" extra.
        List<Uri> result = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("result");
        assertEquals(1, result.size());
        assertEquals(picker.getPackageName() + ".pickerFileProvider", result.get(0).getAuthority());
        // The path is "/external/" followed by the file's path relative to the storage root.
        assertEquals("/external/说明.doc", result.get(0).getPath());
        // The same list is also kept in the static PickerActivity.uris.
        assertEquals(result, PickerActivity.uris);
    }

    @Test
    public void withNothingChosenAsksToChooseAndBackCloses() {
        PickerActivity picker = open();
        picker.findViewById(R.id.tv_send).performClick();
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        // Clears the recorded toast so that the next assertion cannot pass on the toast from the
        // send button.
        ShadowToast.reset();
        picker.findViewById(R.id.tv_preview).performClick();
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());
        // Preview with nothing chosen shows only the toast and opens no reader dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // left from inside a folder, the next picker still closes on back
        row(picker, "合同").performClick();
        // The header's left button closes the picker even inside a folder, where the back key
        // would only step up a level.
        picker.findViewById(R.id.rl_header_left).performClick();
        assertTrue(picker.isFinishing());
        PickerActivity next = open();
        // A new picker starts at the storage root, so its first back press closes it.
        back(next);
        assertTrue(next.isFinishing());
    }

    /** MediaStore as the often-used tab queries it: the documents it finds. */
    public static class Media extends ContentProvider {
        /**
         * Set by the test before the provider is registered; every query returns this same cursor.
         */
        static MatrixCursor found;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the uri, projection, selection and order, so any filtering the picker asks
            // for has no effect here.
            return found;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void oftenUsedTabListsTheDocumentsAndClosesItsQuery() {
        // Only the DATA column, holding absolute paths into the fixture tree, so the names and
        // sizes shown come from the files on disk.
        Media.found = new MatrixCursor(new String[]{MediaStore.Files.FileColumns.DATA});
        Media.found.addRow(new Object[]{root + "/说明.doc"});
        Media.found.addRow(new Object[]{root + "/合同/租赁合同.pdf"});
        // Registers the fake under MediaStore's authority, so the app's MediaStore queries through
        // the content resolver reach it.
        Robolectric.buildContentProvider(Media.class).create(MediaStore.AUTHORITY);
        PickerActivity picker = open();
        picker.findViewById(R.id.ll_often).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView often = picker.oftenFragment.getView().findViewById(R.id.rv_files);
        // await (from AppTest) is given the condition that both documents are shown; the rows are
        // checked only after it holds.
        await(() -> rows(often).size() == 2);
        // The sizes come from the files on disk: 2048 bytes shows as 2.00KB and 300 bytes as 300B.
        assertEquals(Arrays.asList("租赁合同.pdf 2.00KB", "说明.doc 300B"), rows(often));
        // The tab must close the cursor it received once it has read the rows.
        assertTrue(Media.found.isClosed());
    }

    @Test
    public void folderGoneBeforeItIsOpenedListsNothing() throws IOException {
        PickerActivity picker = open();
        // The row view is captured while the folder still exists; everything in the folder, and
        // then the folder itself, is deleted before the click.
        View contracts = row(picker, "合同");
        for (File f : new File(root, "合同").listFiles()) {
            Files.delete(f.toPath());
        }
        Files.delete(new File(root, "合同").toPath());
        contracts.performClick();
        // Opening the vanished folder shows an empty list rather than failing.
        assertEquals(Collections.emptyList(), rows(picker));
    }
}
