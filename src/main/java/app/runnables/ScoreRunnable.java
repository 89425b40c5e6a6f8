/*
 * Inputs travel as untyped fields: for kind 21, target is the MatchFragmentBinding and owner its
 * MatchFragment; any other kind makes run() do nothing.
 */
package app.runnables;

import app.binding.MatchFragmentBinding;
import app.ui.MatchFragment;

/**
 * UI-thread steps posted by background callbacks, chosen by kind.
 * 21: the match history is parsed; the innings list of the history tab gets its adapter and the
 * first innings is selected, which loads that innings' overs.
 */
public final class ScoreRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object owner;

    public ScoreRunnable(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.kind == 21) {
            MatchFragmentBinding binding = (MatchFragmentBinding) this.target;
            MatchFragment fragment = (MatchFragment) this.owner;
            // Attaching the adapter already draws its data, so notifyDataSetChanged is needed only
            // when it was attached earlier.
            if (binding.recyclerView.getAdapter() != fragment.adapter) {
                binding.recyclerView.setAdapter(fragment.adapter);
            } else {
                fragment.adapter.notifyDataSetChanged();
            }
            // Selection comes after the data is bound, so index 0 refers to the new list.
            fragment.adapter.setSelectedIndex(0);
        }
    }
}
