package app.scorecard;

import android.view.View;

import app.binding.InningBinding;

/**
 * binding is assigned after construction and must be set before any bind uses it.
 */
public final class SessionHistoryViewHolder extends s1.d1_2 {

    public InningBinding binding;

    public SessionHistoryViewHolder(View itemView) {
        super(itemView);
    }
}
