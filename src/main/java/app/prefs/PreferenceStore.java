package app.prefs;

import android.content.Context;

/** Writes a flag to the app's preferences (see OverPreferences). */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    public static void putBoolean(Context context, String key, boolean value) { OverPreferences.putBoolean(context, key, value); }
}
