package app.obtalix.click;

import android.view.View;
import android.widget.AdapterView;


import cricket.livescoreline.exchange.world777.obtalix.ObtaLixActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 sets pendingLabel, which submit compares with "Khai". Any other kind sets pendingNote,
 * which submit compares with team1 and team2.
 */
public final class ObtaLixSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ObtaLixActivity activity;
    public final int kind;
    public ObtaLixSpinnerListener(ObtaLixActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(adapterView, "parent");
                Intrinsics.checkNotNullParameter(view, "view");
                if (position == 0) {
                    activity.pendingLabel = adapterView.getItemAtPosition(0).toString();
                } else {
                    // Only positions 0 and 1 are used. Any other position keeps the previous
                    // value.
                    if (position != 1) {
                        return;
                    }
                    activity.pendingLabel = adapterView.getItemAtPosition(1).toString();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(adapterView, "parent");
                Intrinsics.checkNotNullParameter(view, "view");
                if (position == 0) {
                    activity.pendingNote = adapterView.getItemAtPosition(0).toString();
                } else if (position == 1) {
                    activity.pendingNote = adapterView.getItemAtPosition(1).toString();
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
