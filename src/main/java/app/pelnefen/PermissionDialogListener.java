/*
 * Button handler for MainActivity's notification-permission dialogs. Kind 0 opens the system
 * app-details settings screen for this package. Any other kind asks for POST_NOTIFICATIONS again
 * through the activity's permissionLauncher, but only on Android 13 (TIRAMISU) or newer.
 */
package app.pelnefen;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import cricket.livescoreline.exchange.world777.activitys.MainActivity;
import kotlin.jvm.internal.Intrinsics;


public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package: URI tells the settings screen which app's details to open.
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
                return;
            }
            default: {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older
                // versions the click does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    return;
                }
                return;
            }
        }
    }

    public PermissionDialogListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }
}
