package com.example.internalstaffspecial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.internalstaffspecial.activity.CustomerManagerActivity;
import com.example.internalstaffspecial.activity.LoginActivity;
import com.example.internalstaffspecial.activity.MainActivity;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.utils.SPUtils;
import com.example.internalstaffspecial.utils.UiUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;

import org.json.JSONException;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.internal.tls.OkHostnameVerifier;
import standin.StandInServer;

/**
 * Runs the app as it starts (App, then the launcher LoginActivity) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = AppTestBase.NumericAddresses.class)
public abstract class AppTestBase {

    /**
     * Robolectric's own shadow resolves any host name here, so with the hosts file the OSS host
     * passes for an IP address: OSSClient refuses the endpoint and the certificate is checked as an
     * IP's. A device takes only literal addresses, as this does.
     */
    @Implements(className = "libcore.net.InetAddressUtils", minSdk = 29, isInAndroidSdk = false)
    public static class NumericAddresses {
        @Implementation
        protected static InetAddress parseNumericAddressNoThrow(String address) {
            try {
                return address.matches("[0-9.]+|.*:.*") ? InetAddress.getByName(address) : null;
            } catch (UnknownHostException e) {
                return null;
            }
        }
    }

    @BeforeClass
    public static void startStandIn() {
        StandInServer.start();
    }

    /** The stand-in forgets what earlier tests sent; Config's shared fields start empty again. */
    @Before
    public void freshState() throws Exception {
        StandInServer.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The OSS SDK checks the host with HttpsURLConnection's default verifier, which on Android
        // is OkHttp's and on a plain JVM refuses every host.
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        // FileProvider keeps its roots in a static cache, but each test has its own files folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        for (Field f : Config.class.getFields()) {
            int m = f.getModifiers();
            if (!Modifier.isStatic(m) || Modifier.isFinal(m)) {
                continue;
            }
            if (f.getType() == long.class) {
                f.setLong(null, -1);
            } else if (f.getType() == int.class) {
                f.setInt(null, 0);
            } else if (List.class.isAssignableFrom(f.getType())) {
                ((List<?>) f.get(null)).clear();
            } else {
                f.set(null, null);
            }
        }
    }

    /** Replies still on their way are handled in the test that asked, not in the next one. */
    @After
    public void settleReplies() {
        settle();
    }

    /** Runs the main looper until the condition holds: replies come back on OkHttp's threads. */
    protected static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static LoginActivity startApp() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Logs in through the login screen (every seeded password is 123456) and opens the main screen.
     * Saved credentials of an earlier login are dropped first, or the screen would log in with them.
     */
    protected static MainActivity login(String loginName) {
        SPUtils.putString(UiUtils.getContext(), Config.KEY_USERNAME, null);
        LoginActivity login = startApp();
        ((EditText) login.findViewById(R.id.etUsername)).setText(loginName);
        ((EditText) login.findViewById(R.id.etPwd)).setText("123456");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor("login", login::isFinishing);
        return next(login, MainActivity.class);
    }

    /** Creates the activity that {@code from} started last, which must be of the given class. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        return open(from, cls).get();
    }

    /** As {@link #next}, but returns the controller, to drive the activity's lifecycle further. */
    protected static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        Intent intent = nextIntent(from);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** The intent of the activity that {@code from} started last; there must be one. */
    protected static Intent nextIntent(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** The screen on top has closed: the one below comes back (onRestart, onStart, onResume). */
    protected static void returnTo(ActivityController<?> below) {
        below.pause().stop().restart().resume();
    }

    /**
     * Logs in and taps the first entry of the 项目管理 menu, which must show {@code icon} and open
     * {@code cls}; returns that screen once the replies to its first requests are handled.
     */
    protected static <T extends Activity> ActivityController<T> openFromMenu(String operator, int icon, Class<T> cls) {
        MainActivity main = login(operator);
        ListView menu = main.findViewById(R.id.listView);
        assertEquals(icon, menu.getAdapter().getItem(0));
        menu.performItemClick(row(menu, 0), 0, 0);
        ActivityController<T> screen = open(main, cls);
        settle();
        return screen;
    }

    /** 项目管理 → 客户管理: the customer list of the operator's company, first page loaded. */
    protected static ActivityController<CustomerManagerActivity> customers(String operator) {
        return openFromMenu(operator, R.mipmap.home_item, CustomerManagerActivity.class);
    }

    /**
     * Runs the main looper until every request sent through OkGo has had its reply handled, those
     * that a reply's handler sends included.
     */
    protected static void settle() {
        waitFor("replies", () -> OkGo.getOkHttpClient().dispatcher().runningCallsCount() + OkGo.getOkHttpClient().dispatcher().queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Holds back the replies to /app/{@code path} (the stand-in has the request) until the returned
     * latch is counted down, so a test can act before they arrive. OkGo's client is new in each test.
     */
    protected static CountDownLatch holdReplies(String path) throws ReflectiveOperationException {
        CountDownLatch release = new CountDownLatch(1);
        Field client = OkGo.class.getDeclaredField("client");
        client.setAccessible(true);
        client.set(null, OkGo.getOkHttpClient().newBuilder().addInterceptor(chain -> {
            okhttp3.Response response = chain.proceed(chain.request());
            try {
                if (chain.request().url().encodedPath().equals("/app/" + path) && !release.await(20, TimeUnit.SECONDS)) {
                    throw new IOException("reply to " + path + " never released");
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            return response;
        }).build());
        return release;
    }

    /** The fragment of exactly this class that the activity holds (e.g. a tab of its pager). */
    protected static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == cls) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Row {@code position} of the list as its adapter makes it (with its click listeners). */
    protected static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** What the text view {@code id} under {@code root} shows. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** What the activity's text view {@code id} shows. */
    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The view {@code id} of the popup shown last, once it shows (list popups open when their list arrives). */
    protected static <T extends View> T popupView(int id) {
        waitFor("popup", () -> latestPopup() != null && latestPopup().isShowing());
        return latestPopup().getContentView().findViewById(id);
    }

    /** Taps row {@code position} of the showing list popup, which closes it; returns the row's text. */
    protected static String pick(int position) {
        ListView list = popupView(R.id.lvCompany);
        PopupWindow popup = latestPopup();
        View row = row(list, position);
        String text = text(row, R.id.tvPopupText);
        list.performItemClick(row, position, position);
        assertFalse(popup.isShowing());
        return text;
    }

    /** The JSON bodies the stand-in received at /app/{@code path} since the test began, oldest first. */
    protected static List<JSONObject> posted(String path) {
        List<JSONObject> bodies = new ArrayList<>();
        for (String request : StandInServer.requests()) {
            if (request.startsWith(path + " ")) {
                try {
                    bodies.add(new JSONObject(request.substring(path.length() + 1)));
                } catch (JSONException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return bodies;
    }

    /** Posts JSON to the backend as another client would; returns the reply. */
    protected static JsonObject post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://backend.example/app/" + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            return JsonParser.parseString(new String(reply(c), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The body of the connection's answer, which must be 200 OK. */
    protected static byte[] reply(HttpURLConnection c) throws IOException {
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
