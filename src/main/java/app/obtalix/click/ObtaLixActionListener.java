/*
 * Handles the two clicks of the ObtaLix screen with one listener class. The action code picks the
 * effect: 0 closes the activity, and any other value opens the entry dialog through
 * showLagaiDialog(0, 0).
 */
package app.obtalix.click;

import android.view.View;


import cricket.livescoreline.exchange.world777.obtalix.ObtaLixActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ObtaLixActionListener implements View.OnClickListener {

    public final ObtaLixActivity activity;
    public final int action;
    public ObtaLixActionListener(ObtaLixActivity obtaLixActivity, int action) {
        this.action = action;
        this.activity = obtaLixActivity;
    }

    public void onClick(View view) {
        switch (action) {
            case 0: {
                // checkNotNullParameter throws a NullPointerException here if the listener was
                // built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Mode 0 with row 0, unlike the edit callback, which passes mode 1 and a real row
                // ID.
                activity.showLagaiDialog(0, 0);
                return;
            }
        }
    }
}
