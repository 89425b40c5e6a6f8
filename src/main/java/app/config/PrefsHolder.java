/*
 * Keeps AppConstants.STORAGE_BASE_URL in line with the stored bucket value. The constructor
 * computes it once from the current preference and then registers the holder as a change listener,
 * so every later write of BUCKET_URL recomputes it through onSharedPreferenceChanged. Both paths
 * use the same static storageBaseUrl conversion, so the field matches the stored value only once a
 * holder has been constructed.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import config.AppConstants;

/**
 * The app's own SharedPreferences. It holds BUCKET_URL, the Firebase Storage bucket read from the
 * Firestore settings, and keeps AppConstants.STORAGE_BASE_URL in step with it.
 */
public final class PrefsHolder implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String FILE_NAME = "cricket_world_prefs";
    public static final String BUCKET_URL = "BUCKET_URL";

    public static PrefsHolder instance;

    public final SharedPreferences prefs;

    public PrefsHolder(Context context) {
        // The application context is used so the holder never keeps an activity alive.
        this.prefs = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        AppConstants.STORAGE_BASE_URL = storageBaseUrl(this.prefs.getString(BUCKET_URL, ""));
        // SharedPreferences keeps listeners weakly; this holder is the listener and lives as long as
        // the reference to it (normally the static instance).
        this.prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Writes to any other key of the file leave the URL unchanged.
        if (BUCKET_URL.equals(key)) {
            AppConstants.STORAGE_BASE_URL = storageBaseUrl(sharedPreferences.getString(BUCKET_URL, ""));
        }
    }

    /**
     * Turns the stored bucket into the Storage REST object prefix ".../v0/b/BUCKET/o/". A value that
     * is already an http(s) URL is used as it is, with a trailing slash; "gs://" is dropped. An
     * empty value gives "".
     */
    public static String storageBaseUrl(String bucket) {
        String value = bucket == null ? "" : bucket.trim();
        if (value.isEmpty()) {
            return "";
        }
        if (value.startsWith("http://") || value.startsWith("https://")) {
            return value.endsWith("/") ? value : value + "/";
        }
        if (value.startsWith("gs://")) {
            value = value.substring("gs://".length());
        }
        while (value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
        }
        return "https://firebasestorage.googleapis.com/v0/b/" + value + "/o/";
    }
}
