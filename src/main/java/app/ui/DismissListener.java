package app.ui;

import android.content.DialogInterface;

/**
 * Dismiss listener of the settings screen's dialog.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    /**
     * Dismissing the dialog triggers no action.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
