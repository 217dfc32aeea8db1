// Stand-in for the school's server, which can't be had: a small HTTP server on 127.0.0.1 (the JDK's
// com.sun.net.httpserver) that answers the app's endpoints (Api) from in-memory state (School), and
// serves the pictures (drawn here: captcha codes, banners, covers), uploads, videos, follow-up files
// and the update package that those replies point at. SMS codes go to this log (System.out).
// Run alone: see README.md, "The server stand-in". Tests: new SchoolServer(port).start() ... stop().
package linke.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class SchoolServer {

    /** A request's fields: query, form or multipart text parts, plus the uploaded file if any. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        byte[] file;
        String fileName;
        /** Scheme, host and port the app used, e.g. "http://127.0.0.1:8080", for the URLs in replies. */
        String prefix;

        String get(String name) {
            return params.get(name);
        }

        String need(String name) {
            String v = params.get(name);
            if (v == null) throw new School.Fail("缺少参数 " + name);
            return v;
        }
    }

    static final class Resp {
        final int code;
        final String type;
        final byte[] body;

        Resp(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        static Resp png(byte[] body) {
            return new Resp(200, "image/png", body);
        }
    }

    private final int port;
    private final School school = School.load();
    private final Api api = new Api(school);
    private HttpServer http;
    private ExecutorService pool;

    public SchoolServer() {
        this(8080);
    }

    public SchoolServer(int port) {
        this.port = port;
    }

    public SchoolServer start() throws IOException {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.start();
        log("the school's server stand-in listens on http://127.0.0.1:" + port() + "/");
        return this;
    }

    /** Stops after the replies being written are done (at most a second). */
    public void stop() {
        http.stop(1);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** For tests in the same process: the picture code last drawn for the phone (null if none or expired). */
    public String captcha(String phone) {
        synchronized (school) {
            return school.lastCode("captcha:" + phone);
        }
    }

    /** For tests in the same process: the SMS code last sent for the purpose and phone (also in the log). */
    public String smsCode(String operate, String phone) {
        synchronized (school) {
            return school.lastCode("sms:" + operate + ":" + phone);
        }
    }

    public static void main(String[] args) throws IOException {
        new SchoolServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
    }

    static void log(String line) {
        System.out.println("[school] " + line);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = read(ex);
            String path = ex.getRequestURI().getPath();
            Resp out = null;
            if (path.startsWith("/studentapp.php/")) {
                out = api.handle(path.substring("/studentapp.php/".length()), r);
            } else if (path.startsWith("/images/") && path.endsWith(".png")) {
                out = Resp.png(picture(path.substring(8, path.length() - 4)));
            } else {
                out = file(path);
            }
            if (out == null) out = new Resp(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            ex.getResponseHeaders().set("Content-Type", out.type);
            ex.sendResponseHeaders(out.code, out.body.length == 0 ? -1 : out.body.length);
            if (out.body.length > 0) ex.getResponseBody().write(out.body);
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    /** Uploaded files, videos, follow-up files and the update package. */
    private Resp file(String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        synchronized (school) {
            if (path.startsWith("/uploads/") && school.uploads.containsKey(name)) {
                String type = URLConnection.guessContentTypeFromName(name);
                return new Resp(200, type == null ? "application/octet-stream" : type, school.uploads.get(name));
            }
            if (path.startsWith("/media/") && school.videos.stream().flatMap(g -> g.items.stream()).anyMatch(v -> name.equals("video-" + v.id + ".mp4"))) {
                // a tiny MP4 (just its "ftyp" box): enough for a player to be handed a video
                return new Resp(200, "video/mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                        'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
            }
            for (School.FollowUp f : school.followUps) {
                if (path.startsWith("/files/") && name.equals(f.file)) {
                    return new Resp(200, "text/plain; charset=utf-8", f.notes.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (path.equals("/download/linke-" + school.version.version + ".apk")) {
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(b)) {
                    zip.putNextEntry(new ZipEntry("README.txt"));
                    zip.write(("Linke " + school.version.version + ": the update package of the school's server stand-in.\n" + school.version.note)
                            .getBytes(StandardCharsets.UTF_8));
                }
                return new Resp(200, "application/vnd.android.package-archive", b.toByteArray());
            }
        }
        return null;
    }

    // ---- requests

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.prefix = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
        form(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(body, type, r);
        } else {
            form(new String(body, StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String type, Req r) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!bm.find()) return;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, head + 4, next - 2);
            String name = attr(headers, "name"), fileName = attr(headers, "filename");
            if (fileName != null) {
                r.file = content;
                r.fileName = fileName;
            } else if (name != null) {
                r.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (in[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---- pictures

    /** Digits 0-9 on a 5 x 7 grid, row by row: the captcha draws its own, so it needs no fonts. */
    private static final String[] DIGITS = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110",
            "01110100010000100010001000100011111", "11111000100010000010000011000101110",
            "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000",
            "01110100011000101110100011000101110", "01110100011000101111000010001001100"};

    /** The picture code as a PNG that shows it: the digits in random colours over noise lines. */
    static byte[] captchaPng(String code) {
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Random rnd = new Random();
        g.setColor(new Color(0xF2F4F8));
        g.fillRect(0, 0, 120, 44);
        for (int i = 0; i < 8; i++) {
            g.setColor(new Color(150 + rnd.nextInt(100), 150 + rnd.nextInt(100), 150 + rnd.nextInt(100)));
            g.drawLine(rnd.nextInt(120), rnd.nextInt(44), rnd.nextInt(120), rnd.nextInt(44));
        }
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(30 + rnd.nextInt(120), 30 + rnd.nextInt(120), 30 + rnd.nextInt(120)));
            String glyph = DIGITS[code.charAt(i) - '0'];
            int x0 = 8 + i * 27 + rnd.nextInt(4), y0 = 4 + rnd.nextInt(8);
            for (int p = 0; p < 35; p++) {
                if (glyph.charAt(p) == '1') g.fillRect(x0 + (p % 5) * 4, y0 + (p / 5) * 4, 4, 4);
            }
        }
        g.dispose();
        return png(img);
    }

    /** A placeholder picture for a banner, cover, activity or teacher: a colour gradient with rings, its hue from the name. */
    static byte[] picture(String name) {
        int w = 320, h = 320;
        if (name.startsWith("banner")) { w = 750; h = 300; }
        if (name.startsWith("cover")) { w = 480; h = 270; }
        if (name.startsWith("activity")) { w = 600; h = 800; }
        if (name.startsWith("teacher")) { w = 160; h = 160; }
        float hue = (name.hashCode() & 0xFFFF) / 65535f;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setPaint(new GradientPaint(0, 0, Color.getHSBColor(hue, 0.55f, 0.95f), w, h, Color.getHSBColor(hue, 0.8f, 0.6f)));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(255, 255, 255, 90));
        for (int i = 1; i <= 3; i++) {
            int d = Math.min(w, h) * i / 3;
            g.fillOval(w - d / 2 - w / 5, h / 2 - d / 2, d / 2, d / 2);
        }
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
