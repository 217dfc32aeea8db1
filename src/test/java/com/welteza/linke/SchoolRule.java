package com.welteza.linke;

import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import linke.server.SchoolServer;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Starts a fresh server stand-in on the app's address for each test, and lets a test wait for the app's
 * requests to come back on the main looper.
 */
public class SchoolRule extends ExternalResource {

    public SchoolServer server;

    @Override
    protected void before() throws Throwable {
        server = new SchoolServer(8080).start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (requests answer on their own threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The first shown view under root whose text is the given text. */
    public static View withText(View root, String text) {
        return find(root, view -> view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown());
    }

    /** The first field under root whose hint is the given text. */
    public static View withHint(View root, String hint) {
        return find(root, view -> view instanceof EditText && hint.contentEquals(((EditText) view).getHint()));
    }

    private static View find(View root, Predicate<View> wanted) {
        if (wanted.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The server's answer to a password login, with the password sent as the login screen sends it. */
    public JsonObject login(String phone, String password) throws Exception {
        String passwd = Base64.encodeToString(password.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        return post("/studentapp.php/login/login", "phone=" + phone + "&captcha=&passwd=" + URLEncoder.encode(passwd, "UTF-8"));
    }

    /** Signs a student in on the server and keeps the session as the login screens do. */
    public String signIn(String phone, String password) throws Exception {
        return keep(login(phone, password), phone);
    }

    /** Signs a student in with the picture and SMS codes (works without a password) and keeps the session. */
    public String smsSignIn(String phone) throws Exception {
        new URL("http://127.0.0.1:8080/studentapp.php/login/getCaptcha?phone=" + phone).openStream().close();
        String captcha = server.captcha(phone);
        post("/studentapp.php/login/getSmsCode", "operate=smsLogin&phone=" + phone + "&captcha=" + captcha);
        JsonObject reply = post("/studentapp.php/login/smsLogin", "phone=" + phone + "&captcha=" + captcha
                + "&code=" + server.smsCode("smsLogin", phone));
        return keep(reply, phone);
    }

    private static String keep(JsonObject loginReply, String phone) {
        String sid = loginReply.getAsJsonObject("data").get("sid").getAsString();
        SPUtils.getInstance().put("user_sid", sid);
        SPUtils.getInstance().put("user_phone", phone);
        return sid;
    }

    /** A form post to the server, as a check from outside the app. */
    public JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8080" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.next()).getAsJsonObject();
        }
    }
}
