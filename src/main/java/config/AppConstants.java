package config;

import java.util.List;

/**
 * Values shared across screens: liveMatches holds the last live-match list (List of CWLive) and
 * STORAGE_BASE_URL the Firebase Storage REST prefix built from the BUCKET_URL preference.
 */
public final class AppConstants {
    private AppConstants() {
    }

    public static List liveMatches;
    public static String STORAGE_BASE_URL = "";
    /** The own banner ad last shown (set by the banner handlers; read by the calculator screen). May be null. */
    public static cricket.livescoreline.exchange.world777.model.CWAdsData adConfig;
}
