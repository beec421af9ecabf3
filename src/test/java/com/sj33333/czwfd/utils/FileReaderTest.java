/*
 * Runs FileReader against a one-shot HTTP server on the loopback interface. The server can cut the
 * body short or delay it. The files FileReader hands to the X5 reader are recovered from the
 * "webview" log. One test checks that a truncated download closes the loading dialog, leaves no
 * file behind and opens nothing. The other starts a second reader, for a file already on disk,
 * while the first reader's finished download is still waiting to be shown on the main thread, and
 * expects each file to be opened once, in order.
 */
package com.sj33333.czwfd.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.sj33333.czwfd.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The document download behind the export (TenantManageActivity) and the web pages' file links. */
public class FileReaderTest extends AppTest {

    /** Answers one request for a file of `length` bytes, its body a moment after its header, but hangs up after `sent` of them. */
    private static String serve(String name, int length, int sent) throws IOException {
        // Port 0 lets the system pick a free port. A backlog of 1 and the loopback address keep
        // the server local and limited to a single client.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            // Try-with-resources closes the client and the server after that one exchange, so
            // every URL serves exactly one request.
            try (ServerSocket s = server; Socket client = s.accept()) {
                BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                while (!request.readLine().isEmpty()) {
                    // the request's headers
                }
                // The declared Content-Length is `length` while only `sent` bytes follow, so with
                // 4096 declared and 100 sent the client sees the connection end before the body is
                // complete.
                client.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + length + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                // The pause splits the header from the body, so the test can see the output file
                // created before its content arrives.
                Thread.sleep(300);
                client.getOutputStream().write(new byte[sent]);
            } catch (IOException | InterruptedException ignored) {
                // the reader went away
            }
        }).start();
        return "http://127.0.0.1:" + server.getLocalPort() + "/" + name;
    }

    /** The files handed to the X5 reader, in order. */
    private static List<String> opened(Activity activity) {
        // Keeps the "webview" log messages that start with "pkgName", and from each one keeps only
        // the text after the first occurrence of the package name.
        return ShadowLog.getLogsForTag("webview").stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith("pkgName"))
                .map(msg -> msg.substring(msg.indexOf(activity.getPackageName()) + activity.getPackageName().length()))
                .collect(Collectors.toList());
    }

    @Test
    public void brokenDownloadClosesTheDialogAndKeepsNoFile() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 4096 bytes are promised but 100 are sent, so the download breaks.
        new FileReader(activity).init(serve("tenants.xlsx", 4096, 100), "tenants.xlsx");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        await(() -> !loading.isShowing());
        // The partly written file under AppUtil.fileCat must be removed after the failure.
        assertFalse(new File(AppUtil.fileCat, "tenants.xlsx").exists());
        assertTrue(opened(activity).isEmpty());
    }

    @Test
    public void twoReadersAtOnceOpenEachTheirOwnFile() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File kept = new File(AppUtil.fileCat, "kept.xlsx");
        kept.getParentFile().mkdirs();
        Files.write(kept.toPath(), new byte[10]);
        File downloaded = new File(AppUtil.fileCat, "new.xlsx");
        FileReader first = new FileReader(activity);
        first.init(serve("new.xlsx", 10, 10), "new.xlsx");
        // the answer's header is in and the file is being written (its body comes 300 ms later)...
        for (int i = 0; i < 250 && !downloaded.exists(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // ...and written, waiting for the main thread to show it, as a second reader starts
        java.lang.reflect.Field field = FileReader.class.getDeclaredField("handler");
        field.setAccessible(true);
        android.os.Handler handler = (android.os.Handler) field.get(first);
        for (int i = 0; i < 250 && !handler.hasMessages(1111); i++) {
            Thread.sleep(20);
        }
        new FileReader(activity).init("http://127.0.0.1:1/kept.xlsx", "kept.xlsx");
        // One idle delivers the first reader's queued message and runs whatever the second reader
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
        // The first reader must open its own download and the second the kept file; neither may
        // open the other's file.
        assertEquals(Arrays.asList(downloaded.getPath(), kept.getPath()), opened(activity));
    }
}
