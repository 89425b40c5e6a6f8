/*
 * Test helpers shared by the Robolectric tests. reset clears the Firestore data and the app's
 * "messages1" preferences. doc, seed and match build and write documents, and startApp runs the
 * launch from SplashActivity through to MainActivity. idle and idleUntil drain the main looper
 * while real background threads finish, so results they post reach the views before a test reads
 * them.
 */
package cricket.livescoreline.exchange.world777;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.firestore.FirebaseFirestore;

import cricket.livescoreline.exchange.world777.activitys.MainActivity;
import cricket.livescoreline.exchange.world777.activitys.SplashActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Test helpers: seeds the Firestore stand-in, starts the app from its launcher, waits for work. */
final class AppRobot {
    private AppRobot() {
    }

    /** An empty database; the terms are agreed unless a test says otherwise. */
    static void reset(boolean termsAgreed) {
        FirebaseFirestore.reloadForTesting();
        Context context = RuntimeEnvironment.getApplication();
        // commit, unlike apply, writes synchronously, so the terms flag is stored before any
        // activity reads the preferences.
        context.getSharedPreferences("messages1", Context.MODE_PRIVATE).edit().clear()
                .putBoolean("is_agree_terms", termsAgreed).commit();
    }

    /**
     * Arguments pair up as key, value, key, value: doc("a", 1, "b", 2) gives {a=1, b=2} in that
     * order. A non-String key fails the cast, and an odd count makes keyValues[i + 1] throw.
     */
    static Map<String, Object> doc(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** Writes a document at "collection/id" (or a deeper path). */
    static void seed(String path, Map<String, Object> fields) {
        // For "matches/m1/balls/b1", parts 0 and 1 pick the top document and each following pair
        // goes one subcollection deeper. An odd number of parts makes parts[i + 1] throw.
        String[] parts = path.split("/");
        com.google.firebase.firestore.DocumentReference ref =
                FirebaseFirestore.getInstance().collection(parts[0]).document(parts[1]);
        for (int i = 2; i < parts.length; i += 2) {
            ref = ref.collection(parts[i]).document(parts[i + 1]);
        }
        ref.set(fields);
    }

    /**
     * Builds a t20 match whose texts come from key: key "A" gives title "Team A vs Rivals" and
     * name "Match A". st_timestamp is the field Comparators orders matches by.
     */
    static Map<String, Object> match(String key, String status, long stTimestamp) {
        return doc("key", key, "status", status, "st_timestamp", stTimestamp, "format", "t20",
                "title", "Team " + key + " vs Rivals", "name", "Match " + key, "t1_id", "101", "t2_id", "102",
                "season", doc("key", "s1", "name", "Test Series", "card_name", "Test Series"));
    }

    /** Starts SplashActivity and follows it to MainActivity. */
    static MainActivity startApp() {
        // setup() takes the splash through create, start and resume. The intent it started is then
        // replayed into MainActivity by hand, because Robolectric only records started intents.
        // The 300 ms idle gives background loads time to post their results.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(300);
        return main;
    }

    /** Runs the main looper while background work (coroutines on Dispatchers.IO) finishes. */
    static void idle(long millis) {
        // Always loops at least once and ends with one more idle, so work posted during the last
        // sleep still runs. A call with 0 still idles twice.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Stops as soon as done holds or the timeout passes, then idles once more and rechecks. A
     * condition met by that last idle still counts as success, and the returned value tells the
     * test which case happened.
     */
    static boolean idleUntil(BooleanSupplier done, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree, so text under a GONE
     * parent is never collected. Empty TextViews are left out, and the order is depth-first with
     * the parent before its children.
     */
    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static Activity nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Returns null when nothing was started; otherwise it builds and sets up the activity from
        // the started intent itself, so its extras arrive.
        return next == null ? null : Robolectric.buildActivity(activityClass(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The intent must name an explicit component, or getComponent() returns null and the
            // call throws. A class that cannot be loaded becomes an AssertionError that fails the
            // test.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep(long millis) {
        try {
            // The interrupt flag is restored rather than swallowed.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
