/*
 * Reports the running processes that belong to this app's uid. Each is returned as a
 * SwitchCheckedListener holding the pid, importance, process name and a flag for whether the name
 * equals the app's default process name. A missing activity manager or a null process list gives
 * an empty result.
 */
package app.process;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProcessHelper {
    public static final a1.f_2 SESSION_ID_KEY = new a1.f_2("session_id");

    // Lists the running processes that share this app's uid.
    public static ArrayList findSameUidProcesses(Context context) {
        List runningAppProcesses;
        Object systemService;
        ActivityManager manager;
        // The uid and default process name come from the app's ApplicationInfo, not from the
        // calling process.
        int myUid = context.getApplicationInfo().uid;
        String myPackageName = context.getApplicationInfo().processName;
        // "activity" is the ActivityManager service name; any other object or null leaves manager
        // null.
        systemService = context.getSystemService("activity");

        if (systemService instanceof ActivityManager) {
            manager = (ActivityManager) systemService;
        } else {
            manager = null;
        }
        if (manager != null) {
            runningAppProcesses = manager.getRunningAppProcesses();
        } else {
            runningAppProcesses = null;
        }
        // A null list becomes empty and null entries are dropped, so the loops below never see
        // null.
        List runningAppProcessesCopy = CollectionsKt.filterNotNull((Iterable) (runningAppProcesses == null ? CollectionsKt.emptyList() : runningAppProcesses));

        ActivityManager.RunningAppProcessInfo item;
        ArrayList sameUidProcesses;
        sameUidProcesses = new ArrayList();
        for (Object obj : runningAppProcessesCopy) {
            item = (ActivityManager.RunningAppProcessInfo) obj;
            if (item.uid == myUid) {
                sameUidProcesses.add(obj);
            }
        }

        // Only a capacity hint: the filtered list's size, with 10 used for inputs that are not
        // collections.
        int i =  CollectionsKt.collectionSizeOrDefault((Iterable) sameUidProcesses, 10);
        ArrayList destination2 = new ArrayList(i);

        for (ActivityManager.RunningAppProcessInfo item2 : (ArrayList<ActivityManager.RunningAppProcessInfo>) sameUidProcesses) {

            String processName = (String) item2.processName;
            int pid = item2.pid;
            int importance = item2.importance;
            Intrinsics.checkNotNullExpressionValue(processName, "runningAppProcessInfo.processName");

            // True only for the process named like the app itself. When called from a process
            // named app:sync, the flag still marks the one named app.
            boolean isCurrentProcess = Intrinsics.areEqual(item2.processName, myPackageName);

            SwitchCheckedListener rec_layoutItemNavigationDrawerAboutUsSettingBinding = new SwitchCheckedListener(pid, importance, processName, isCurrentProcess);
            destination2.add(rec_layoutItemNavigationDrawerAboutUsSettingBinding);
        }
        return destination2;
    }
}
