package app.pelnefen;

import android.app.Dialog;
import android.view.View;

import cricket.livescoreline.exchange.world777.activitys.MainActivity;
import cricket.livescoreline.exchange.world777.obtalix.ObtaLixActivity;
import cricket.livescoreline.exchange.world777.obtalix.ObtaLixCalculatorActivity;
import cricket.livescoreline.exchange.world777.obtalix.SessionActivity;
import kotlin.jvm.internal.Intrinsics;


/**
 * Closes the given dialog on click. Kind only decides between dismiss and cancel.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        // Kinds 0, 1 and 13 dismiss. Every other kind, including any beyond 14, cancels, so an
        // unknown kind still closes the dialog.
        switch (kind) {
            case 0: {
                int unused = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // dismiss() fires only the dismiss listener. cancel() fires the cancel listener
                // first and then dismisses, so the choice matters when a cancel listener is set.
                dialog.dismiss();
                return;
            }
            case 1: {
                int unused = ObtaLixActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 2: {
                int unused = ObtaLixActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                // Cancelling here runs any OnCancelListener set on the dialog, and a plain dismiss
                // would skip it.
                dialog.cancel();
                return;
            }
            case 3: {
                int unused = ObtaLixActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                dialog.cancel();
                return;
            }
            case 4: {
                int unused = ObtaLixActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                dialog.cancel();
                return;
            }
            case 5: {
                int unused = ObtaLixCalculatorActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                dialog.cancel();
                return;
            }
            case 6: {
                int unused = ObtaLixCalculatorActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                dialog.cancel();
                return;
            }
            case 7: {
                int unused = ObtaLixCalculatorActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                dialog.cancel();
                return;
            }
            case 8: {
                int unused = ObtaLixCalculatorActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                dialog.cancel();
                return;
            }
            case 9: {
                int unused = ObtaLixCalculatorActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                dialog.cancel();
                return;
            }
            case 10: {
                int unused = ObtaLixCalculatorActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                dialog.cancel();
                return;
            }
            case 11: {
                int unused = ObtaLixCalculatorActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                dialog.cancel();
                return;
            }
            case 12: {
                int unused = ObtaLixCalculatorActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                dialog.cancel();
                return;
            }
            case 13: {
                int unused = SessionActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            default: {
                int unused = SessionActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                dialog.cancel();
                return;
            }
        }
    }

    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
