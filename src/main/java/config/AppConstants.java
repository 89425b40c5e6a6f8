package config;

import java.util.List;

/**
 * Values shared across screens. TAG, tag, value, BASE, BASE_URL, t10Text and DEFAULT_VALUE are
 * read into locals that nothing uses; liveMatches holds the last live-match list (List of CWLive)
 * and STORAGE_BASE_URL the Firebase Storage REST prefix built from the BUCKET_URL preference.
 */
public final class AppConstants {
    private AppConstants() {
    }

    public static final String TAG = "CricketWorld";
    public static final String tag = TAG;
    public static final String value = "";
    public static final String BASE = "";
    public static final String BASE_URL = "";
    public static final String t10Text = "T10";
    public static final String DEFAULT_VALUE = "";

    public static List liveMatches;
    public static String STORAGE_BASE_URL = "";
    /** The own banner ad last shown (set by the banner handlers; read by the calculator screen). May be null. */
    public static cricket.livescoreline.exchange.world777.model.CWAdsData adConfig;

    /** Short team code (initials; "RSA" for South Africa; "W" suffix for women's teams). */
    public static String abbreviateTeamName(String name) {
        return com.google.protobuf.k_2.a(name);
    }
}
