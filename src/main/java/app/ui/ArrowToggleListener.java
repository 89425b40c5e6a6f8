/*
 * Click handler for the team cards on InfoCardBaseBinding: each click flips one team's
 * last-matches list between shown and gone and sets the arrow image to match. It reads the current
 * state from the list's own visibility rather than from a stored flag.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import app.binding.InfoCardBaseBinding;
import cricket.livescoreline.exchange.world777.R;
import kotlin.jvm.internal.Intrinsics;

/** Shows or hides a team's last-matches list and swaps its arrow; kind 0 is team 1, any other kind team 2. */
public final class ArrowToggleListener implements View.OnClickListener{
    public final int kind;
    public final InfoCardBaseBinding binding;

    public ArrowToggleListener(InfoCardBaseBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        InfoCardBaseBinding binding = this.binding;
        switch (kind) {
            case 0: {
                // Throws if binding is null, before any view is touched.
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                View teamList = binding.team1List;
                ImageView arrow = binding.team1Arrow;
                // 0 is View.VISIBLE and 8 is View.GONE: a visible list is hidden and gets the down
                // arrow, while a gone or invisible list is shown and gets the right arrow, so
                // INVISIBLE also counts as hidden.
                if (teamList.getVisibility() == 0) {
                    arrow.setImageResource(R.drawable.down_arrow);
                    teamList.setVisibility(8);
                } else {
                    arrow.setImageResource(R.drawable.right_arrow);
                    teamList.setVisibility(0);
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                View teamList = binding.team2List;
                ImageView arrow = binding.team2Arrow;
                if (teamList.getVisibility() == 0) {
                    arrow.setImageResource(R.drawable.down_arrow);
                    teamList.setVisibility(8);
                } else {
                    arrow.setImageResource(R.drawable.right_arrow);
                    teamList.setVisibility(0);
                }
                break;
            }
        }
    }
}
