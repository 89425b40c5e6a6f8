/*
 * Closes a captured Dialog when a view is clicked, with kind choosing how it is closed. Kinds 0, 1
 * and 13 call dismiss. Every other kind, including values outside 0 to 13, calls cancel. The many
 * identical cases differ only in the name the null check reports.
 */
package app.pelnefen;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;


public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        // cancel differs from dismiss in that it also notifies the dialog's OnCancelListener, if
        // one is set, before closing. Code that must react to cancellation therefore needs one of
        // the cancel kinds.
        switch (kind) {
            case 0: {
                // Throws NullPointerException naming $dialog when the captured dialog is null,
                // before any close is attempted.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // dismiss closes without notifying a cancel listener.
                dialog.dismiss();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                // Example: kind 7 lands in a branch like this one, so it both closes the dialog
                // and triggers the cancel listener.
                dialog.cancel();
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                dialog.cancel();
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                dialog.cancel();
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                dialog.cancel();
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                dialog.cancel();
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                dialog.cancel();
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                dialog.cancel();
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                dialog.cancel();
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                dialog.cancel();
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                dialog.cancel();
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                dialog.cancel();
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Kind 13 dismisses, like kinds 0 and 1, even though it follows the cancel kinds.
                dialog.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                // Unlisted kinds, such as 14 or -1, fall back to cancel.
                dialog.cancel();
                return;
            }
        }
    }

    /**
     * Both fields are final, so each instance's behaviour is fixed at construction.
     */
    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
