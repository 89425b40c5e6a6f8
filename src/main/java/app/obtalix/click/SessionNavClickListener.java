/*
 * Handles two navigation clicks on the session screen: action 0 closes the screen with finish(),
 * and any other action opens the session dialog through showSessionDialog(0, 0).
 */
package app.obtalix.click;

import android.view.View;

import cricket.livescoreline.exchange.world777.obtalix.SessionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SessionNavClickListener implements View.OnClickListener {

    /**
     * Fixed at construction. Only 0 is tested; every other value opens the dialog.
     */
    public final int action;
    public final SessionActivity activity;

    public SessionNavClickListener(SessionActivity sessionActivity, int action) {
        this.action = action;
        this.activity = sessionActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SessionActivity activity = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showSessionDialog(0, 0);
                return;
        }
    }
}
