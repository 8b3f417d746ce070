package com.miritor.fdot.toll.cal;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;

import com.miritor.fdot.bll.tblCarType;
import com.miritor.fdot.bll.tblPayMethod;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import stub.server.TollServer;

/**
 * Plays the host's part for the tests and the start example: Robolectric records the intents an
 * activity starts, and this builds the activity each one names and hands its result back to the
 * caller, as Android's activity manager would.
 */
public final class AppDriver {

    private static TollServer server;
    private static final Map<Activity, Activity> callers = new IdentityHashMap<Activity, Activity>();
    private static final Map<Activity, Integer> requests = new IdentityHashMap<Activity, Integer>();

    private AppDriver() {}

    /**
     * Starts the stand-in server once, on the port of the app's base URL setting (set by the pom,
     * so that every test class sees the same URL); without the setting, on a free port that the
     * setting then names.
     */
    public static synchronized TollServer server() {
        if (server == null) {
            String url = System.getProperty("ftc.api.url");
            server = TollServer.start(url == null ? 0 : Uri.parse(url).getPort());
            System.setProperty("ftc.api.url", server.baseUrl());
        }
        return server;
    }

    /** Starts the stand-in server again on its port, after a test stopped it. */
    public static synchronized void restartServer() {
        server = TollServer.start(server.getPort());
    }

    public static <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        describeNetwork(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /**
     * Robolectric's networks have no type name, which the app reads; the host names them as a
     * device does (a test that goes offline disconnects them first).
     */
    public static void describeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            ReflectionHelpers.setField(info, "mTypeName",
                    info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
    }

    /** Builds the activity that {@code from} started last, or returns null when it started none. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        if (started == null) {
            return null;
        }
        Intent intent = started.intent;
        String className;
        if (intent.getComponent() != null) {
            className = intent.getComponent().getClassName();
        } else {
            ResolveInfo info = from.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                throw new AssertionError("No activity answers " + intent);
            }
            className = info.activityInfo.name;
        }
        try {
            Activity child = launch((Class<? extends Activity>) Class.forName(className), intent);
            callers.put(child, from);
            requests.put(child, started.requestCode);
            return child;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands a finished activity's result back to the activity that started it. */
    public static void returnResult(Activity child) {
        if (!child.isFinishing()) {
            throw new AssertionError(child.getClass().getSimpleName() + " has not finished");
        }
        Activity caller = callers.remove(child);
        int requestCode = requests.remove(child);
        shadowOf(caller).callOnActivityResult(requestCode, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Runs what the main thread has queued. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background tasks and the main thread run until the condition holds (20 s at most). */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("Timed out waiting");
                }
                idle();
                Thread.sleep(10);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** Waits until the activity finishes, then hands its result back. */
    public static void finishAndReturn(final Activity child) {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return child.isFinishing();
            }
        });
        returnResult(child);
    }

    /**
     * Runs every DisplayProgressBarActivity the activity starts, one after another, handing each
     * result back, and returns the first other activity it starts (or null when it starts none).
     */
    public static Activity runDownloads(Activity from) {
        Activity next;
        while ((next = next(from)) instanceof DisplayProgressBarActivity) {
            finishAndReturn(next);
        }
        return next;
    }

    /**
     * A new user's first run: the home screen, Yes to the download prompt, the whole download
     * chain. Returns the home screen; the "FIRST TIME USE" notice it then starts is passed over.
     */
    public static MainActivity firstRunDownload() {
        server();
        MainActivity main = launch(MainActivity.class, new Intent());
        Activity prompt = next(main);
        prompt.findViewById(R.id.btn_confirmation_yes).performClick();
        returnResult(prompt);
        runDownloads(main);
        return main;
    }

    public static void goOffline(Context context) {
        describeNetwork(context);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Draws the activity's window into target/screens/NAME.png (needs native graphics). */
    public static File screenshot(Activity activity, String name) {
        return screenshot(activity.getWindow().getDecorView(), name);
    }

    /** Draws a window's root view, such as a dialog's, into target/screens/NAME.png. */
    public static File screenshot(View root, String name) {
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** The user's choices, as the home screen stores them, and the location permission granted. */
    public static void choose(Context context, int axles, String payMethod) {
        tblCarType carTypes = new tblCarType(context);
        for (tblCarType t : carTypes.getAll()) {
            t.setIsActive(t.getAxelCount() == axles ? 1 : 0);
            carTypes.update(t.get_id(), t);
        }
        tblPayMethod payMethods = new tblPayMethod(context);
        for (tblPayMethod m : payMethods.getAll()) {
            m.setIsActive(m.getPaymentMethod().equals(payMethod) ? 1 : 0);
            payMethods.update(m.get_id(), m);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Taps the button, then the item of the list dialog it opens whose text is {@code name}. */
    public static void pick(Activity activity, int button, String name) {
        activity.findViewById(button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter items = dialog.getListView().getAdapter();
        int i = 0;
        while (!items.getItem(i).toString().equals(name)) {
            i++;
        }
        shadowOf(dialog).clickOnItem(i);
        idleFor(200);
    }

    /** Lets the main thread's clock run on, running what falls due. */
    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
