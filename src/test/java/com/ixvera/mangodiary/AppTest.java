package com.ixvera.mangodiary;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.mangodiary.http.BaseOkHttpClient;
import com.ixvera.mangodiary.ui.login.LoginActivity;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import shopserver.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the server stand-in on loopback, fresh data, and waiting for answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static final String MOBILE = "13800000000";
    public static final String PASSWORD = "123456";
    protected ShopServer server;

    @Before
    public void startServer() {
        server = ShopServer.start();
        server.reset();
    }

    private static IBinder sDownloadBinder;

    /**
     * Robolectric binds services to nothing: FileDownloader's bindService gets its real service,
     * one for the whole run as FileDownloader keeps its connection (and the service its threads).
     * Called by the tests that download.
     */
    protected static void bindDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
        if (sDownloadBinder == null) {
            sDownloadBinder = Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(intent);
        }
        shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), sDownloadBinder);
    }

    /** Runs what the test left posted: ButterKnife's click debounce re-enables clicks app-wide there. */
    @After
    public void runPosted() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the seeded user in, as LoginActivity leaves it. */
    protected void login() {
        String token = server.openSession("1");
        MyApplication.mPreferenceProvider.setToken(token);
        MyApplication.mPreferenceProvider.setUId("1");
        MyApplication.mPreferenceProvider.setMobile(MOBILE);
    }

    /** Logs in through the login screen, as the user does; the screen is returned as the answer left it. */
    protected LoginActivity loginThroughScreen(String mobile, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_phone)).setText(mobile);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        activity.findViewById(R.id.tv_login).performClick();
        settle();
        return activity;
    }

    /** The text of a TextView under root (id 0: root itself). */
    protected static String text(View root, int id) {
        return ((TextView) (id == 0 ? root : root.findViewById(id))).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Runs the main thread until no request is under way and nothing is left to do. */
    protected void settle() {
        Dispatcher dispatcher = BaseOkHttpClient.client().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                    return;
                }
            }
            sleep();
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("requests still under way");
    }

    /** Runs the main thread until the condition holds. */
    protected void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
