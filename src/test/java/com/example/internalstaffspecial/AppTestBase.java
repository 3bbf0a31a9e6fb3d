package com.example.internalstaffspecial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.EditText;

import com.example.internalstaffspecial.activity.LoginActivity;
import com.example.internalstaffspecial.activity.MainActivity;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.utils.SPUtils;
import com.example.internalstaffspecial.utils.UiUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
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
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
