package app.ui.click;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BottomAllSportsFragment;
import app.ui.ListenerAttachCoroutine;
import app.ui.MatchesFragment;
import cricket.livescoreline.exchange.world777.activitys.LiveLineActivity;
import cricket.livescoreline.exchange.world777.model.CWLive;

/**
 * One click listener for several small actions; the kind picks the action and tells what the
 * owner is:
 * 10 a sport icon of the all-sports sheet (owner: its ViewHolder), 11 a match row of the points
 * table detail (owner: the CWLive) opens the live line, 12 the sheet's back arrow (owner:
 * BottomAllSportsFragment) closes it, 13 the "no live match" panel of the Live tab (owner:
 * MatchesFragment) attaches the live-matches listener again, 14 a back button (owner: the
 * Activity) closes the screen.
 */
public final class ClickAction implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ClickAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 10: {
                // The sheet only shows the sports; a tap records which one was chosen.
                int position = ((RecyclerView.ViewHolder) this.owner).getBindingAdapterPosition();
                Log.i("ClickAction", "sport selected: " + position);
                return;
            }
            case 11: {
                Intent intent = new Intent(view.getContext(), LiveLineActivity.class);
                intent.putExtra("match_data", (CWLive) this.owner);
                view.getContext().startActivity(intent);
                return;
            }
            case 12:
                ((BottomAllSportsFragment) this.owner).dismiss();
                return;
            case 13: {
                MatchesFragment fragment = (MatchesFragment) this.owner;
                // The panel stays until the listener delivers matches (DataCallback hides it).
                LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new ListenerAttachCoroutine(fragment, null));
                return;
            }
            default:
                ((Activity) this.owner).finish();
                return;
        }
    }
}
