/*
 * Decides once, at construction, whether data collection is enabled. A value stored in
 * SharedPreferences under a file name built from persistenceKey takes priority. Otherwise the
 * manifest meta-data entry with the same key is used, and true applies when neither exists.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import storagecompat.StorageContexts;

public final class DataCollectionConfig {
    private static final String DEFAULT_DATA_COLLECTION_ENABLED_FIELD =
            "firebase_data_collection_default_enabled";
    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context app,String persistenceKey) {
        Context appCtx = StorageContexts.createDeviceProtectedStorageContext(app);
        StringBuilder text = new StringBuilder();
        text.append("com.google.firebase.common.prefs");
        text.append(":");
        text.append(persistenceKey);
        // The file name is the fixed prefix, a colon, then persistenceKey, so each key reads its
        // own preference file. Mode 0 is MODE_PRIVATE.
        SharedPreferences prefs = appCtx.getSharedPreferences(text.toString(), 0);
        if (prefs.contains(DEFAULT_DATA_COLLECTION_ENABLED_FIELD)) {
            // The fallback true here never takes effect, because contains was checked first.
            this.dataCollectionEnabled =
                    prefs.getBoolean(DEFAULT_DATA_COLLECTION_ENABLED_FIELD, true);
            return;
        }

        // Starts true, so a missing package manager, application info, meta-data bundle or key all
        // leave collection enabled.
        boolean manIsEnabled = true;
        try {
            PackageManager pm = appCtx.getPackageManager();
            if (pm != null) {
                ApplicationInfo applicationInfo =
                        pm.getApplicationInfo(appCtx.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null
                        && applicationInfo.metaData != null
                        && applicationInfo.metaData.containsKey(DEFAULT_DATA_COLLECTION_ENABLED_FIELD)) {
                    manIsEnabled =
                            applicationInfo.metaData.getBoolean(
                                    DEFAULT_DATA_COLLECTION_ENABLED_FIELD);
                }
            }
        } catch (PackageManager.NameNotFoundException unused) {

        }
        // A NameNotFoundException also ends here with the default true.
        this.dataCollectionEnabled = manIsEnabled;
    }
}
