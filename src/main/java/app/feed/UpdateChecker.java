/*
 * Drives in-app updates for MainActivity. startUpdate records the chosen type, registers for
 * install-state events when the update is flexible, and launches the Play flow with REQUEST_CODE.
 * Once a flexible download completes, onStateUpdate asks the user to restart through a dialog
 * whose only button calls completeUpdate. The activity must call resume() from onResume and
 * unregister() from onDestroy so the listener does not outlive the screen.
 */
package app.feed;

import android.content.IntentSender;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.activitys.MainActivity;

import app.dispatch.LiveLineHandler;

/**
 * The Play in-app update flow of the main screen. InAppUpdateListener starts an available update
 * through startUpdate; resume() picks up a flexible update that finished downloading, or an
 * immediate one still in progress, when the screen comes back (LiveLineHandler id 3).
 */
public final class UpdateChecker implements InstallStateUpdatedListener {
    /**
     * The activity's onActivityResult receives the update flow's outcome under this code.
     */
    public static final int REQUEST_CODE = 1107;

    public final MainActivity activity;
    public final AppUpdateManager updateManager;
    /** AppUpdateType of the flow last started: 0 flexible, 1 immediate. */
    public int updateType = AppUpdateType.IMMEDIATE;

    public UpdateChecker(MainActivity activity) {
        this.activity = activity;
        this.updateManager = AppUpdateManagerFactory.create(activity);
    }

    /** Starts the Play update flow of the given type for this info. */
    public static void startUpdate(UpdateChecker checker, AppUpdateInfo info, int type) {
        // Recorded first, even when starting the flow then fails.
        checker.updateType = type;
        if (type == AppUpdateType.FLEXIBLE) {
            // A flexible update downloads in the background; its end is reported to onStateUpdate.
            checker.updateManager.registerListener(checker);
        }
        try {
            checker.updateManager.startUpdateFlowForResult(info, type, checker.activity, REQUEST_CODE);
        } catch (IntentSender.SendIntentException | RuntimeException e) {
            // A failed start is only logged; the caller is not told.
            Log.e("INAPP_UPDATE", "update flow failed", e);
        }
    }

    /** Re-checks the update state; call from the activity's onResume. */
    public void resume() {
        // Only a success listener is attached, so a failed info request does nothing.
        this.updateManager.getAppUpdateInfo().addOnSuccessListener(new ResultHandler(11, new LiveLineHandler(this, 3)));
    }

    /** Stops listening for download progress; call from the activity's onDestroy. */
    public void unregister() {
        this.updateManager.unregisterListener(this);
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Downloading, installing and other statuses are ignored; only a finished download
        // prompts.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            onUpdateDownloaded();
        }
    }

    /** A flexible update is downloaded: ask for the restart that installs it. */
    public void onUpdateDownloaded() {
        // A finishing activity cannot host the dialog, so the prompt is skipped.
        if (this.activity.isFinishing()) {
            return;
        }
        // Back presses and outside taps cannot dismiss the dialog; its only button calls
        // completeUpdate, which installs the update and restarts the app.
        new AlertDialog.Builder(this.activity)
                .setMessage(R.string.update_downloaded)
                .setCancelable(false)
                .setPositiveButton(R.string.update_restart, (dialog, which) -> this.updateManager.completeUpdate())
                .show();
    }
}
