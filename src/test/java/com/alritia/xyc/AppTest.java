/*
 * Runs app tests on the main looper. launch, tap and waitUntil pump that looper, and waitUntil
 * also sleeps so that answers from network threads can be posted. backend and sms call the server
 * directly over HTTP, signIn goes through the app's own RequestHelper, and the @Before step resets
 * that helper's state by reflection. Tests can therefore set up members and orders without going
 * through screens.
 */
package com.alritia.xyc;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.BackendServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sollevia.retrofitutilskt.ApiService;
import com.sollevia.retrofitutilskt.HttpClientProvider;
import com.sollevia.retrofitutilskt.RequestHelper;
import com.sollevia.retrofitutilskt.cookie.PersistentCookieJar;
import com.sollevia.retrofitutilskt.cookie.cache.SetCookieCache;
import com.sollevia.retrofitutilskt.cookie.persistence.SharedPrefsCookiePersistor;
import com.sollevia.retrofitutilskt.parcelable.UserInfo;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend replacement runs once per JVM and the app points at it; each test starts with
 * no session and no stored member, and its screens are closed afterwards.
 */
@RunWith(XycTestRunner.class)
public abstract class AppTest {
    /** The seeded demo member of stubs/server/backend/seed.json. */
    protected static final String DEMO_PHONE = "13800138000";
    protected static final String DEMO_PASSWORD = "123456";

    /**
     * Seeded from the clock so that numbers differ between runs; newPhone advances it.
     */
    private static int phoneCounter = (int) (System.nanoTime() % 1000000);
    /**
     * Filled by launch in launch order and walked by closeScreens.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    static {
        // The marker is a system property because it is visible across the whole JVM, unlike a
        // static field. Locking on System.class stops two initializations from both starting a
        // server. Port 0 lets the server take any free port.
        synchronized (System.class) {
            if (System.getProperty("xyc.server") == null) {
                try {
                    System.setProperty("xyc.server", BackendServer.start(0).getBaseUrl());
                } catch (Exception e) {
                    // A startup failure aborts class initialization, so every test in the class
                    // errors.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Before
    public void freshSession() throws Exception {
        // Clearing client and putting in a new cookie jar over the app's shared preferences keeps
        // the earlier test's session cookie out of the next test. Clearing services drops the
        // ApiService instances built before.
        Field client = HttpClientProvider.class.getDeclaredField("client");
        client.setAccessible(true);
        client.set(HttpClientProvider.INSTANCE, null);
        Field jar = HttpClientProvider.class.getDeclaredField("cookieJar");
        jar.setAccessible(true);
        jar.set(HttpClientProvider.INSTANCE, new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(app())));
        Field services = RequestHelper.class.getDeclaredField("services");
        services.setAccessible(true);
        ((Map<?, ?>) services.get(RequestHelper.INSTANCE)).clear();
    }

    @After
    public void closeScreens() {
        // A screen that finished itself may already be destroyed, so a failing step is ignored and
        // the remaining controllers are still closed.
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the screen itself
            }
        }
    }

    /** Starts a screen as the system does and keeps it to close after the test. */
    protected <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start, resume and visible; idle then runs
        // whatever the screen posted while starting.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    protected <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(app(), screen));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers from the backend arrive on it), at most 10 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        // The condition is checked before the deadline, so a condition that already holds returns
        // even when late. The 20 ms sleep gives background threads time to post before the next
        // pump.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        // Only the latest toast is compared, so an earlier toast with the same text satisfies this
        // at once. Callers reset ShadowToast before waiting for a repeated text.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The title a screen's toolbar shows: CenteredToolbar shows it in its own text view, its first child. */
    protected static String toolbarTitle(Activity screen) {
        return ((TextView) ((ViewGroup) screen.findViewById(R.id.toolbar)).getChildAt(0)).getText().toString();
    }

    protected static void type(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    protected static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        // The click listener runs at once; idle then runs what it posted.
        view.performClick();
        idle();
    }

    /** Scrolls a list, laid out short so that a page of rows overflows it, down to its last row, as a user does. */
    protected static void scrollToEnd(RecyclerView list) {
        // At 400 tall a page of rows overflows, and scrollBy with 100000 stops at the last row. A
        // list that loads its next page at the end therefore sees the end reached, and idle runs
        // what that scroll posted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        list.scrollBy(0, 100000);
        idle();
    }

    /** A mobile number no other test has used in this run. */
    protected static synchronized String newPhone() {
        // Wraps at 100000000 to stay within the eight digits after 139; for example, a counter of
        // 41 gives 13900000041.
        phoneCounter = (phoneCounter + 1) % 100000000;
        return String.format("139%08d", phoneCounter);
    }

    /** Logs in through the app's own ApiService and stores the member as LoginActivity does. */
    protected static UserInfo signIn(String phone, String password) {
        // blockingFirst waits for the login answer, so the member is logged in before the
        // preferences are written.
        UserInfo info = RequestHelper.INSTANCE.of(app()).login("", phone, password).blockingFirst();
        PreferenceManager.getDefaultSharedPreferences(app()).edit()
                .putString("phoneNumber", phone)
                .putString("password", password)
                .putInt("isVip", Integer.parseInt(info.getPd().getVIP()))
                .putString("userInfo", new Gson().toJson(info.getPd()))
                .commit();
        return info;
    }

    /** Calls the backend replacement directly, as the given member (null: no login), and returns its JSON answer. */
    protected static JsonObject backend(String phone, String password, String path, String... params) {
        try {
            String cookie = null;
            if (phone != null) {
                // Each call with a member logs in afresh on a separate connection. Only the
                // name=value part of Set-Cookie, before the first semicolon, is sent on as the
                // session.
                HttpURLConnection login = post("appmember/memberLogin", null, "REGISTRATION_ID", "", "PHONE", phone,
                        "PASSWORD", password);
                read(login.getInputStream());
                cookie = login.getHeaderField("Set-Cookie").split(";")[0];
            }
            // Every failure ends as an IllegalStateException, including an error status raised by
            // getInputStream or a missing Set-Cookie header.
            return new Gson().fromJson(read(post(path, cookie, params).getInputStream()), JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Offline: the app's service for its server is swapped for one aimed at a closed port on this machine, so every
     * call fails to connect; back online, the app builds its service afresh (the session stays in the shared client).
     */
    @SuppressWarnings("unchecked")
    protected static void offline(boolean off) throws Exception {
        Field field = RequestHelper.class.getDeclaredField("services");
        field.setAccessible(true);
        Map<String, ApiService> services = (Map<String, ApiService>) field.get(RequestHelper.INSTANCE);
        if (!off) {
            services.remove(ApiService.Companion.getBaseUrl());
            return;
        }
        int port;
        // The socket binds a free loopback port and closes at once, so nothing listens there and
        // connections are refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        // Stored under the real base URL, the same key that going back online removes.
        services.put(ApiService.Companion.getBaseUrl(), RequestHelper.INSTANCE.of(app(), "http://127.0.0.1:" + port + "/"));
    }

    /** The code last texted to the phone, read from its inbox in the backend replacement. */
    protected static String sms(String phone) {
        return backend(null, null, "test/smsCode", "PHONE", phone).get("sms").getAsString();
    }

    private static HttpURLConnection post(String path, String cookie, String... params) throws Exception {
        // The path is appended to the base URL as it stands.
        HttpURLConnection call = (HttpURLConnection) new URL(System.getProperty("xyc.server") + path).openConnection();
        call.setRequestMethod("POST");
        call.setDoOutput(true);
        if (cookie != null) call.setRequestProperty("Cookie", cookie);
        StringBuilder form = new StringBuilder();
        // Parameters come in name, value pairs. Only values are URL-encoded, and a last name
        // without a value is dropped by the i + 1 bound.
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (form.length() > 0) form.append('&');
            form.append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        call.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The body is written and its stream closed before the caller asks for the response with
        // getInputStream.
        try (OutputStream out = call.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        return call;
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Copies in 4 KB chunks to end of stream, then decodes the whole body as UTF-8 at once, so
        // multibyte characters split across chunks stay intact.
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        in.close();
        return out.toString("UTF-8");
    }
}
