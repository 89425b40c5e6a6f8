/*
 * Logs under the FirebaseCrashlytics tag and builds ProcessRecord values that describe app
 * processes. The log helpers share isLoggable, which lets INFO and higher through unconditionally
 * and leaves lower levels to Log.isLoggable. buildProcessInfo makes one record from values it is
 * given. getSameUidProcesses asks ActivityManager for running processes, keeps those with the
 * app's uid, and turns each into a record through the same RecordBuilder fields.
 */
package app.crashreport.bridge;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import crashmodel.ProcessRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinrt.RecordBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ProcessUtils {

    public static final ProcessUtils INSTANCE = new ProcessUtils();

    /**
     * Levels follow the android.util.Log constants. Anything from 4 (INFO) up returns true, so
     * only VERBOSE (2) and DEBUG (3) depend on the level configured for the tag.
     */
    public boolean isLoggable(int level) {
        if (level >= 4) {
            return true;
        }
        return Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void logWarning(String message, Exception e) {
        // Level 5 is WARN, which isLoggable always accepts, so warnings are always written.
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, e);
        }
    }

    public void logDebug(String message) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public void logVerbose(String message) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    // Bits 2 and 4 of defaultMask reset pid and importance to 0.
    public static ProcessRecord buildProcessInfo(String processName, int pid, int importance, int defaultMask) {
        // Example: defaultMask 6 sets both bits, so pid 1234 and importance 100 become a record
        // with pid 0 and importance 0. With mask 0 both values are kept.
        if ((defaultMask & 2) != 0) {
            pid = 0;
        }
        if ((defaultMask & 4) != 0) {
            importance = 0;
        }
        RecordBuilder builder = new RecordBuilder(17);

        builder.processName = processName;
        builder.pid = pid;
        builder.importance = importance;
        // Always false here, unlike getSameUidProcesses, which derives it from a name comparison.
        builder.defaultProcess = false;

        return builder.build();
    }

    public static ArrayList getSameUidProcesses(Context context) {
        // Throws NullPointerException naming the parameter when context is null.
        Intrinsics.checkNotNullParameter(context, "context");

        final int uid = context.getApplicationInfo().uid;

        final String processName = context.getApplicationInfo().processName;

        Object activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager activityManager1=null;
        // A null or unexpected service leaves activityManager1 null, and the method then returns
        // an empty list.
        if(activityManager instanceof ActivityManager) {
            activityManager1 = (ActivityManager) activityManager;
        }
        List<ActivityManager.RunningAppProcessInfo> processes =
                activityManager1!=null?activityManager1.getRunningAppProcesses():null;

        // getRunningAppProcesses can also return null. Substituting an empty list makes the method
        // return an empty ArrayList instead of failing.
        if (processes == null) {
            processes=(List<ActivityManager.RunningAppProcessInfo>) CollectionsKt.emptyList();
        }

        ArrayList processList = CollectionsKt.toMutableList((Iterable) processes);
        List uidProcesses = new ArrayList();
        for(Object element : processList) {
            // Keeps only processes that run under the application's uid. All others are dropped
            // before mapping.
            if (((ActivityManager.RunningAppProcessInfo)element).uid == uid) {
                uidProcesses.add(element);
            }
        }
        List arrayList = uidProcesses;
        // uidProcesses is a Collection, so the capacity is its exact size and the fallback 10 is
        // not used.
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));

        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo process = (ActivityManager.RunningAppProcessInfo) (iterator.next());

            RecordBuilder builder = new RecordBuilder(17);

            final String processName1 = process.processName;
            // A process without a name aborts the whole call with NullPointerException rather than
            // skipping that entry, so no partial list is returned.
            if (processName1 == null) {
                throw new NullPointerException("Null processName");
            }

            builder.processName = processName1;
            builder.pid = process.pid;
            builder.importance = process.importance;
            // Marks as the default process only the entry whose name equals the application's
            // processName.
            builder.defaultProcess = Intrinsics.areEqual(process.processName, processName);

            result.add(builder.build());
        }

        return result;
    }
}
