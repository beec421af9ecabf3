/*
 * Exercises the file chooser that WebActivity's web view offers a page. A test calls the
 * WebChromeClient's onShowFileChooser with its own FileChooserParams, taps an entry of the chooser
 * popup, and feeds back a camera, gallery or file-picker result through receiveResult. It then
 * checks the single Uri the page receives. A ContentProvider registered under the MediaStore
 * authority maps row Uris to file paths, so the camera's output row and a gallery pick both
 * resolve to real files. answered waits for the callback before any of this is checked.
 */
package com.sj33333.czwfd.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.sj33333.czwfd.AppTest;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.activity.WebActivity;
import com.sj33333.czwfd.picker.picker.PickerActivity;
import com.sj33333.czwfd.utils.AppUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

public class MVWebChoromeClientTest extends AppTest {
    /**
     * Returned Uris carry paths of the form /external/ plus a path under this directory, so files
     * are found relative to it.
     */
    private final File storage = Environment.getExternalStorageDirectory();
    private ActivityController<WebActivity> controller;
    private WebActivity activity;
    /** What the page's file input received; "pending" until it is answered. */
    private Object answer;

    private void openPage() {
        // The provider is registered before the activity starts, so the camera flow's insert and
        // later queries reach MediaStoreRows.
        Robolectric.setupContentProvider(MediaStoreRows.class, MediaStore.AUTHORITY);
        controller = Robolectric.buildActivity(WebActivity.class,
                intent(WebActivity.class).putExtra("url", "https://renthouse.example/app/h5/upload")).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    /** The user taps the page's &lt;input type="file" accept="..."&gt;. */
    private void fileInput(String... accept) {
        WebView web = activity.findViewById(R.id.bw_web);
        // The marker is reset on every call, so answered can tell a new reply from the one before.
        answer = "pending";
        // The callback stores exactly what the page would get: a Uri array, or null when the
        // chooser is closed.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, value -> answer = value, new Accept(accept));
        ShadowLooper.idleMainLooper();
    }

    /** Taps the chooser window's entry with this title (null: closes it); answers all titles. */
    private static List<String> choose(String title) {
        // The popup shown last is the chooser, and the test fails if it isn't open.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        GridView grid = window.getContentView().findViewById(R.id.gv_picker);
        List<String> titles = new ArrayList<>();
        // The close button is the default, so a null title or one not in the grid closes the
        // window.
        View chosen = window.getContentView().findViewById(R.id.tv_close);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Cells are built straight from the adapter rather than taken from the laid-out grid,
            // so only a listener on the cell's own ll_item answers the click.
            View item = grid.getAdapter().getView(i, null, grid);
            titles.add(((TextView) item.findViewById(R.id.tv_itemTitle)).getText().toString());
            if (titles.get(i).equals(title)) {
                chosen = item.findViewById(R.id.ll_item);
            }
        }
        chosen.performClick();
        ShadowLooper.idleMainLooper();
        return titles;
    }

    private Uri answered() {
        await(() -> !"pending".equals(answer));
        Uri[] uris = (Uri[]) answer;
        assertEquals(1, uris.length);
        // The single Uri has to be served by the app's pickerFileProvider authority.
        assertEquals(activity.getPackageName() + ".pickerFileProvider", uris[0].getAuthority());
        return uris[0];
    }

    /** A photo; noise keeps its JPEG large (Luban leaves pictures up to 100 KB as they are). */
    private static void photo(File file, int width, int height) throws IOException {
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        // A fixed seed makes the same noise on every run.
        Random random = new Random(7);
        for (int i = 0; i < width * height; i++) {
            // Pixels are walked row by row, with x = i % width and y = i / width; for example, i =
            // 1201 in a 1200-wide image is pixel (1, 1).
            image.setRGB(i % width, i / width, random.nextInt(0xFFFFFF));
        }
        ImageIO.write(image, "jpg", file);
    }

    @Test
    public void cameraPhotoIsCompressedAndTheCopyGoesWithThePage() throws Exception {
        openPage();
        fileInput("image/*");
        // An image-only accept list offers just camera and album.
        assertEquals(Arrays.asList("相机", "相册"), choose("相机"));
        IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // the camera app writes its photo to the file of the MediaStore row it was given
        File shot = new File(MediaStoreRows.rows.get((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)));
        assertEquals(new File(storage, "qifuImages"), shot.getParentFile());
        // The test writes a noisy 1200×900 photo where the camera would write it, then reports
        // success with no data intent.
        photo(shot, 1200, 900);
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);

        Uri uri = answered();
        // Stripping the /external/ prefix from the Uri's path gives the copy's place under
        // storage.
        File copy = new File(storage, uri.getPath().substring("/external/".length()));
        assertEquals(new File(AppUtil.fileCat), copy.getParentFile());
        // The copy is smaller than the shot, which shows it was compressed.
        assertTrue(copy.length() > 0 && copy.length() < shot.length());
        // Destroying the activity deletes the compressed copy but keeps the camera's original.
        controller.pause().stop().destroy();
        assertFalse(copy.exists());
        assertTrue(shot.exists());
    }

    @Test
    public void smallAlbumPictureIsSentAsItIsAndKept() throws Exception {
        openPage();
        // Adding a PDF type brings a third entry, 文件, into the chooser.
        fileInput("image/*", "application/pdf");
        assertEquals(Arrays.asList("相机", "相册", "文件"), choose("相册"));
        IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(6666, gallery.requestCode);

        File picture = new File(storage, "DCIM/Camera/IMG_0001.jpg");
        // A 60×40 picture stays small, so it is shared as it is rather than compressed.
        photo(picture, 60, 40);
        Uri content = Uri.parse("content://media/external/images/media/7");
        // The content Uri is registered so the app's query can resolve it to the file's path.
        MediaStoreRows.rows.put(content, picture.getPath());
        LocalMedia media = new LocalMedia();
        media.setPath(content.toString());
        media.setMimeType("image/jpeg");
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(media))));

        // The Uri points at the original file, not at a copy in AppUtil.fileCat.
        assertEquals("/external/DCIM/Camera/IMG_0001.jpg", answered().getPath());
        controller.pause().stop().destroy();
        assertTrue(picture.exists());
    }

    @Test
    public void filePickerGivesDocumentAndClosingAnswersNull() throws Exception {
        openPage();
        fileInput("image/*", ".doc");
        // Closing the popup without choosing answers the page with null.
        choose(null);
        assertNull(answer);

        Files.write(new File(storage, "租赁合同.doc").toPath(), "合同".getBytes("UTF-8"));
        // A document-only accept list opens no popup; PickerActivity is started for a result
        // straight away.
        fileInput("application/msword");
        IntentForResult files = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PickerActivity.class.getName(), files.intent.getComponent().getClassName());
        // The picker is built by hand from the launched intent, and its result code and data are
        // handed back to WebActivity.
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, files.intent).setup().get();
        ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView rows = picker.findViewById(R.id.rv_files);
        // Measuring and laying the list out at 1080×1920 makes the RecyclerView create its rows,
        // so they can be searched by file name.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("租赁合同.doc".contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_fileName)).getText())) {
                rows.getChildAt(i).findViewById(R.id.ll_cb).performClick();
            }
        }
        picker.findViewById(R.id.tv_send).performClick();
        shadowOf(activity).receiveResult(files.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        Uri uri = answered();
        assertEquals("/external/租赁合同.doc", uri.getPath());
        // The returned Uri has to open through the content resolver, not just carry the right
        // path.
        assertNotNull(activity.getContentResolver().openInputStream(uri));
    }

    /**
     * Only getMode and getAcceptTypes carry data; the other methods return fixed values.
     */
    private static class Accept extends WebChromeClient.FileChooserParams {
        private final String[] types;

        Accept(String[] types) {
            this.types = types;
        }

        public int getMode() {
            return MODE_OPEN;
        }

        public String[] getAcceptTypes() {
            return types;
        }

        public boolean isCaptureEnabled() {
            return false;
        }

        public CharSequence getTitle() {
            return null;
        }

        public String getFilenameHint() {
            return null;
        }

        public Intent createIntent() {
            return null;
        }
    }

    /** The device's MediaStore: a path for each row, as the camera and the gallery use it. */
    public static class MediaStoreRows extends ContentProvider {
        /**
         * The map is static so the test body can read the rows the activity inserted, and onCreate
         * clears it, so each openPage starts empty.
         */
        static final Map<Uri, String> rows = new HashMap<>();

        public boolean onCreate() {
            rows.clear();
            return true;
        }

        public Uri insert(Uri uri, ContentValues values) {
            // Row ids come from the current size plus one, so the first insert under a table Uri
            // gets id 1.
            Uri row = ContentUris.withAppendedId(uri, rows.size() + 1);
            rows.put(row, values.getAsString(MediaStore.MediaColumns.DATA));
            return row;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            // An unknown Uri yields an empty cursor with only the data column.
            if (rows.containsKey(uri)) {
                cursor.addRow(new Object[]{rows.get(uri)});
            }
            return cursor;
        }

        public String getType(Uri uri) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
