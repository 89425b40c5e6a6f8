package app.obtalix.click;

import android.view.View;
import android.widget.AdapterView;


import cricket.livescoreline.exchange.world777.obtalix.ObtaLixActivity;
import cricket.livescoreline.exchange.world777.obtalix.SessionActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 sets pendingObtaLix, which submit compares with "Khai". Any other kind sets pendingTeam,
 * which submit compares with team1 and team2.
 * Kind 2 serves the session screen's UP/Down spinner and sets its upDown.
 */
public final class ObtaLixSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ObtaLixActivity activity;
    public final int kind;
    /** Host of kind 2, the session screen's UP/Down spinner; null for kinds 0 and 1. */
    public final SessionActivity sessionActivity;
    public ObtaLixSpinnerListener(ObtaLixActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.sessionActivity = null;
    }

    /** Kind 2: stores the selected "UP"/"Down" label in the session screen's upDown. */
    public ObtaLixSpinnerListener(SessionActivity sessionActivity, int kind) {
        this.kind = kind;
        this.activity = null;
        this.sessionActivity = sessionActivity;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(adapterView, "parent");
                Intrinsics.checkNotNullParameter(view, "view");
                if (position == 0) {
                    activity.pendingObtaLix = adapterView.getItemAtPosition(0).toString();
                } else {
                    // Only positions 0 and 1 are used. Any other position keeps the previous
                    // value.
                    if (position != 1) {
                        return;
                    }
                    activity.pendingObtaLix = adapterView.getItemAtPosition(1).toString();
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(adapterView, "parent");
                sessionActivity.upDown = adapterView.getItemAtPosition(position).toString();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(adapterView, "parent");
                Intrinsics.checkNotNullParameter(view, "view");
                if (position == 0) {
                    activity.pendingTeam = adapterView.getItemAtPosition(0).toString();
                } else if (position == 1) {
                    activity.pendingTeam = adapterView.getItemAtPosition(1).toString();
                }
            }
        }
    }

    /**
     * The last selection stays in effect.
     */
    @Override
    public void onNothingSelected(AdapterView adapterView) {
    }
}
