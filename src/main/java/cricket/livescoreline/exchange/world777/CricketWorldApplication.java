package cricket.livescoreline.exchange.world777;

import android.app.Application;

import completion.IndexedCompleteListener;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.ktx.FirestoreKt;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.Lazy;

import app.feed.ServiceFactory;
import app.feed.ActivityTracker;
import kotlin.LazyKt;

/**
 * Process-wide entry point. The static instance is only non-null once onCreate has run.
 */
public final class CricketWorldApplication extends Application {

    public static int activityCount;
    /** The app's Coil image loader (GIF-capable), built on first use. */
    public static final Lazy imageLoader =
            LazyKt.lazy(ServiceFactory.imageLoaderProvider);

    public static CricketWorldApplication instance;

    /** Called once when the process starts, before any activity/service exists. */
    @Override
    public final void onCreate() {
        super.onCreate();
        // Set right after super.onCreate so later steps here, and anything started after them, can
        // read instance.
        instance = this;
        // The stored Storage bucket is loaded now, so AppConstants.STORAGE_BASE_URL is set before any
        // image URL is built.
        app.config.PrefsHolder.instance = new app.config.PrefsHolder(this);

        // ── 1. Firebase init ─────────────────────────────────────────────────
        FirebaseApp.initializeApp(this);

        // ── 2. Firebase Messaging ─────────────────────────────────────────────
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new IndexedCompleteListener(0));

        // ── 3. Firebase Analytics (the library keeps the one instance) ───────
        FirebaseAnalytics.getInstance(this);

        // ── 4. Firestore setup ────────────────────────────────────────────────
        FirebaseFirestore db = FirestoreKt.getFirestore(Firebase.INSTANCE);
        // Firestore settings must be applied before the instance is used for anything else. Keep
        // this ahead of any query. With persistence off, nothing is cached on disk between
        // launches.
        db.setFirestoreSettings(
                new FirebaseFirestoreSettings.Builder()
                        .setPersistenceEnabled(false)
                        .build()
        );

        // ── 5. Activity lifecycle tracking ────────────────────────────────────
        registerActivityLifecycleCallbacks(new ActivityTracker());
    }
}
