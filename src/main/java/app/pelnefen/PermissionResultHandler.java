/*
 * Receives the boolean outcome of the notification-permission request for MainActivity. A grant
 * triggers a Firebase Messaging token request. A denial on Android 13 or newer shows one of two
 * alert dialogs wired to PermissionDialogListener, then prints which path was taken. A denial on
 * older versions does nothing.
 */
package app.pelnefen;

import android.os.Build;


import com.google.firebase.messaging.FirebaseMessaging;

import completion.IndexedCompleteListener;

import cricket.livescoreline.exchange.world777.activitys.MainActivity;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultHandler implements ActivityResultCallback {
    public final MainActivity activity;

    public PermissionResultHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The launcher delivers a Boolean. A null value would throw NullPointerException on
        // unboxing, and any other type throws ClassCastException.
        final boolean isGranted = ((Boolean) obj).booleanValue();
        final MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Default text for the settings path. The rationale branch overwrites it before it is
        // printed.
        String message = "notification permission Not granted showSettingDialog";
        if (isGranted) {
            System.out.println((Object) "notification permission granted");
            // When granted, a completion listener is attached to the task that
            // FirebaseMessaging.getToken() returns.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new IndexedCompleteListener(1));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // When a rationale should be shown, the Ok button (kind 1) requests the permission
            // again. Otherwise kind 0 sends the user to the app's settings page.
            if (activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Alert");
                builder.setMessage("Notification permission is required, to show notification");
                PermissionDialogListener requestListener = new PermissionDialogListener(activity, 1);
                builder.setPositiveButton("Ok", requestListener);
                builder.create().show();
                message = "notification permission Not granted showNotificationPermissionRationale";
            } else {
                AlertDialog.Builder builder2 = new AlertDialog.Builder(activity);
                builder2.setTitle("Notification Permission");
                builder2.setMessage("Notification permission is required, Please allow notification permission from setting");
                PermissionDialogListener settingsListener = new PermissionDialogListener(activity, 0);
                builder2.setPositiveButton("Ok", settingsListener);
                builder2.create().show();
            }
            // Printed only on the denial path. The grant path prints its own line above.
            System.out.println((Object) message);
        }
    }
}
