// Stand-in for the rental backend and the update server, which can't be had here (no registry serves them).
package backend;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the rental backend and the update server, which can't be had here. One small HTTP/1.1 server
 * on a loopback port serves the backend under /index.php/ (BuildConfig.baseUrl), the update server under
 * /Api/ (BuildConfig.updateUrl) and stored files under /files/; its state lives in memory ({@link Rental}),
 * seeded from seed.json. An error goes out as an HTTP status whose reason phrase is the URL-encoded message,
 * which the app decodes from HttpException.message(). The JDK's com.sun.net.httpserver writes a fixed reason
 * phrase, so the server is written on a plain ServerSocket.
 */
public final class Backend {
    private final ServerSocket socket;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final Rental rental;
    private volatile boolean verbose;
    private static Backend shared;

    private Backend(int port, Rental rental) throws IOException {
        this.rental = rental;
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        pool.execute(this::accept);
    }

    /** Starts the stand-in on a loopback port (0 picks a free one), seeded from the class path. */
    public static Backend start(int port) throws IOException {
        return start(port, null);
    }

    /** As {@link #start(int)}, seeded from the file at seedPath, or from the class path when it is null. */
    public static Backend start(int port, String seedPath) throws IOException {
        return new Backend(port, new Rental(Rental.readSeed(seedPath)));
    }

    /**
     * One stand-in per class loader, started on a free port, with the system properties czwfd.baseUrl and
     * czwfd.updateUrl pointed at it (BuildConfig reads them once, so set them before the app starts).
     */
    public static synchronized Backend shared() throws IOException {
        if (shared == null) {
            shared = start(0);
            System.setProperty("czwfd.baseUrl", shared.baseUrl());
            System.setProperty("czwfd.updateUrl", shared.updateUrl());
        }
        return shared;
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    /** The value for the system property czwfd.baseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/index.php/";
    }

    /** The value for the system property czwfd.updateUrl. */
    public String updateUrl() {
        return "http://127.0.0.1:" + getPort() + "/Api/";
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
        pool.shutdownNow();
    }

    /** Puts every record back as the seed has it and drops all sessions, codes and stored files. */
    public void reset() {
        rental.reset();
    }

    /** The last SMS code made for the mobile, as the SMS gateway would have sent it; null if none. */
    public String lastCode(String mobile) {
        return rental.lastCode(mobile);
    }

    /** Makes the update server offer this version (the seed holds the app's own one, so none is offered). */
    public void setLatestVersion(int versionCode, String versionName) {
        rental.setLatestVersion(versionCode, versionName);
    }

    /** Arguments: [port, default 8765] [seed file, default the one on the class path]. */
    public static void main(String[] args) throws IOException, InterruptedException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765, args.length > 1 ? args[1] : null);
        b.verbose = true;
        System.out.println("Rental backend stand-in on 127.0.0.1:" + b.getPort() + "; start the app with");
        System.out.println("  -Dczwfd.baseUrl=" + b.baseUrl() + " -Dczwfd.updateUrl=" + b.updateUrl());
        for (String u : b.rental.describeUsers()) {
            System.out.println("  " + u);
        }
        Thread.currentThread().join(); // the server's threads are daemons: stay until killed
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket c = socket.accept();
                pool.execute(() -> serve(c));
            } catch (IOException | RuntimeException e) {
                // closed by stop(), or one failed accept
            }
        }
    }

    private void serve(Socket c) {
        try (Socket s = c) {
            s.setSoTimeout(60000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            String line = readLine(in);
            if (line == null || line.isEmpty()) {
                return;
            }
            String[] rl = line.split(" ");
            Req q = new Req(rl[0].toUpperCase(Locale.ROOT), rl.length > 1 ? rl[1] : "/");
            for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                int i = h.indexOf(':');
                if (i > 0) {
                    q.headers.put(h.substring(0, i).trim().toLowerCase(Locale.ROOT), h.substring(i + 1).trim());
                }
            }
            if ("100-continue".equalsIgnoreCase(q.header("expect"))) {
                out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            }
            q.body = readBody(in, q);
            Resp r;
            try {
                q.parse();
                r = route(q);
            } catch (Fail f) {
                r = Resp.error(f.code, f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                r = Resp.error(500, "服务器内部错误");
            }
            if (verbose) {
                System.out.println(q.method + " " + q.path + " -> " + r.code + " " + r.text);
            }
            StringBuilder h = new StringBuilder("HTTP/1.1 ").append(r.code).append(' ')
                    .append(r.code == 200 ? "OK" : encode(r.text)).append("\r\nContent-Type: ").append(r.type)
                    .append("\r\nContent-Length: ").append(r.body.length).append("\r\nConnection: close\r\n");
            for (String x : r.headers) {
                h.append(x).append("\r\n");
            }
            out.write(h.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
            out.write(r.body);
            out.flush();
        } catch (IOException | RuntimeException ignored) {
            // a broken connection: the client sees it fail
        }
    }

    private Resp route(Req q) {
        if (q.path.startsWith("/index.php/")) {
            return rental.api(q, q.path.substring("/index.php/".length()));
        }
        if (q.path.startsWith("/Api/")) {
            return rental.update(q, q.path.substring("/Api/".length()));
        }
        if (q.path.startsWith("/files/") && q.method.equals("GET")) {
            return rental.file(q.path.substring("/files/".length()));
        }
        throw new Fail(404, "接口不存在");
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                b.write(c);
            }
        }
        return c == -1 && b.size() == 0 ? null : new String(b.toByteArray(), StandardCharsets.UTF_8);
    }

    private static byte[] readBody(InputStream in, Req q) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(q.header("transfer-encoding"))) {
            for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) {
                copy(in, b, n);
            }
            while (!readLine(in).isEmpty()) {
                continue; // trailer fields
            }
        } else if (!q.header("content-length").isEmpty()) {
            copy(in, b, Integer.parseInt(q.header("content-length")));
        }
        return b.toByteArray();
    }

    private static void copy(InputStream in, ByteArrayOutputStream b, int n) throws IOException {
        byte[] buf = new byte[8192];
        for (int r; n > 0; n -= r) {
            if ((r = in.read(buf, 0, Math.min(n, buf.length))) < 0) {
                throw new IOException("body cut short");
            }
            b.write(buf, 0, r);
        }
    }

    static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A refused request: its HTTP status and the message sent as the reason phrase. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An uploaded file. */
    static final class Part {
        final String filename;
        final byte[] data;

        Part(String filename, byte[] data) {
            this.filename = filename;
            this.data = data;
        }
    }

    /** A request: query, form fields (URL-encoded or multipart; a repeated field keeps its last value), files. */
    static final class Req {
        private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
        private static final Pattern FILENAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");
        final String method;
        final String path;
        final String rawQuery;
        final Map<String, String> headers = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        final Map<String, List<Part>> files = new HashMap<>();
        byte[] body;

        Req(String method, String target) {
            this.method = method;
            int i = target.indexOf('?');
            path = decode(i < 0 ? target : target.substring(0, i));
            rawQuery = i < 0 ? "" : target.substring(i + 1);
        }

        String header(String name) {
            return headers.getOrDefault(name, "");
        }

        String cookie(String name) {
            for (String c : header("cookie").split(";")) {
                int i = c.indexOf('=');
                if (i > 0 && c.substring(0, i).trim().equals(name)) {
                    return c.substring(i + 1).trim();
                }
            }
            return "";
        }

        /** A query parameter, "" when absent. */
        String param(String name) {
            return query.getOrDefault(name, "").trim();
        }

        /** A form field, "" when absent. */
        String field(String name) {
            return form.getOrDefault(name, "").trim();
        }

        boolean has(String name) {
            return form.containsKey(name);
        }

        Part file(String name) {
            List<Part> l = files.get(name);
            return l == null ? null : l.get(l.size() - 1);
        }

        void parse() {
            pairs(rawQuery, query);
            String type = header("content-type");
            if (type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
                pairs(new String(body, StandardCharsets.UTF_8), form);
            }
            Matcher m = Pattern.compile("(?i)^multipart/form-data;.*boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) {
                multipart(m.group(1).getBytes(StandardCharsets.ISO_8859_1));
            }
        }

        private static void pairs(String s, Map<String, String> into) {
            for (String p : s.split("&")) {
                int i = p.indexOf('=');
                if (!p.isEmpty()) {
                    into.put(decode(i < 0 ? p : p.substring(0, i)), i < 0 ? "" : decode(p.substring(i + 1)));
                }
            }
        }

        private void multipart(byte[] boundary) {
            byte[] delim = new byte[boundary.length + 2];
            delim[0] = '-';
            delim[1] = '-';
            System.arraycopy(boundary, 0, delim, 2, boundary.length);
            byte[] blank = {'\r', '\n', '\r', '\n'};
            for (int pos = indexOf(body, delim, 0), start; pos >= 0; pos = indexOf(body, delim, start)) {
                start = pos + delim.length;
                int headEnd = indexOf(body, blank, start);
                int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
                if (next < 0) {
                    return;
                }
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                Matcher n = NAME.matcher(head);
                Matcher f = FILENAME.matcher(head);
                if (n.find() && f.find()) {
                    files.computeIfAbsent(n.group(1), k -> new ArrayList<>()).add(new Part(f.group(1), data));
                } else if (n.find(0)) {
                    form.put(n.group(1), new String(data, StandardCharsets.UTF_8));
                }
            }
        }
    }

    /** A reply: the bare payload the app parses, or an error whose text becomes the reason phrase. */
    static final class Resp {
        final int code;
        final String type;
        final byte[] body;
        final String text;
        final List<String> headers = new ArrayList<>();

        Resp(int code, String type, byte[] body, String text) {
            this.code = code;
            this.type = type;
            this.body = body;
            this.text = text;
        }

        static Resp json(JsonElement e) {
            return new Resp(200, "application/json; charset=utf-8", Rental.GSON.toJson(e).getBytes(StandardCharsets.UTF_8), "");
        }

        static Resp error(int code, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("info", message);
            return new Resp(code, "application/json; charset=utf-8", Rental.GSON.toJson(o).getBytes(StandardCharsets.UTF_8), message);
        }

        static Resp info(String message) {
            JsonObject o = new JsonObject();
            o.addProperty("info", message);
            return json(o);
        }
    }
}
