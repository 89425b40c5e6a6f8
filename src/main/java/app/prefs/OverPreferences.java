/*
 * Static helpers over one private preferences file, each call fetching the file by name from the
 * given context. Reads return the default when a key is absent. Every write uses apply(), so the
 * in-memory value changes at once and the disk write happens later without blocking.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences, all in the private file "messages1". The per-over flags say whether an
 * over row is collapsed, so an over with no entry counts as open (true).
 */
public final class OverPreferences {
    private static final String FILE = "messages1";

    private OverPreferences() {
    }

    private static SharedPreferences prefs(Context context) { return context.getSharedPreferences(FILE, Context.MODE_PRIVATE); }

    public static String getString(Context context, String key, String defaultValue) { return prefs(context).getString(key, defaultValue); }
    public static boolean getBoolean(Context context, String key) { return prefs(context).getBoolean(key, false); }
    public static void saveString(Context context, String key, String value) { prefs(context).edit().putString(key, value).apply(); }
    public static void putBoolean(Context context, String key, boolean value) { prefs(context).edit().putBoolean(key, value).apply(); }
    public static boolean isOverOpen(Context context, String key) { return prefs(context).getBoolean(key, true); }
    /**
     * value is unboxed for putBoolean, so a null value throws a NullPointerException.
     */
    public static void setOverOpen(Context context, String key, Boolean value) { putBoolean(context, key, value); }

    /** Stores a String, Boolean, Integer, Long or Float under its own type. */
    public static void putValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is kept as its toString text, e.g. a Double 2.5 is stored as "2.5"; a
            // null value removes the key, since putString with null acts as remove.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }
}
