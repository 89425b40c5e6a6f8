package app.pelnefen;

import android.os.Build;


import com.google.firebase.messaging.FirebaseMessaging;

import completion.IndexedCompleteListener;

import cricket.livescoreline.exchange.world777.activitys.MainActivity;

import dialogs.DialogParams;


import tasklisteners.ValueListener;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the result of the notification permission request.
 */
public final class PermissionResultHandler implements ActivityResultCallback, ValueListener {
    public final MainActivity activity;

    public PermissionResultHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onResult(Object obj) {
        // The result must be a Boolean, or the cast throws.
        final boolean isGranted = ((Boolean) obj).booleanValue();
        int unused = MainActivity.DEFAULT_VALUE;
        final MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String message = "notification permission Not granted showSettingDialog";
        if (isGranted) {
            System.out.println((Object) "notification permission granted");
            // When granted, a completion listener is attached to the task that
            // FirebaseMessaging.f() returns.
            FirebaseMessaging.getInstance().f().addOnCompleteListener(new IndexedCompleteListener(1));
        } else if (Build.VERSION.SDK_INT >= 33) {
            // If a rationale should be shown, the dialog's Ok asks again (listener kind 1).
            // Otherwise it opens the app's settings page (kind 0), where the user can grant the
            // permission.
            if (activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                ((DialogParams) builder.params).title = "Alert";
                ((DialogParams) builder.params).message = "Notification permission is required, to show notification";
                PermissionDialogListener requestListener = new PermissionDialogListener(activity, 1);
                DialogParams params = (DialogParams) builder.params;
                params.positiveText = "Ok";
                params.positiveListener = requestListener;
                builder.create().show();
                // The message is changed only on this path, so the log tells the two denial paths
                // apart.
                message = "notification permission Not granted showNotificationPermissionRationale";
            } else {
                AlertDialog.Builder builder2 = new AlertDialog.Builder(activity);
                ((DialogParams) builder2.params).title = "Notification Permission";
                ((DialogParams) builder2.params).message = "Notification permission is required, Please allow notification permission from setting";
                PermissionDialogListener settingsListener = new PermissionDialogListener(activity, 0);
                DialogParams params2 = (DialogParams) builder2.params;
                params2.positiveText = "Ok";
                params2.positiveListener = settingsListener;
                builder2.create().show();
            }
            System.out.println((Object) message);
        }
    }
}
