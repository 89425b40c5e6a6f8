/*
 * Holds a bowler row's view and the binding that BowlerAdapter sets right after construction.
 */
package app.scorecard;

import android.view.View;

import app.binding.BowlerBaseBinding;
import androidx.recyclerview.widget.RecyclerView;


public final class BowlerHolder extends RecyclerView.ViewHolder {
    public BowlerBaseBinding binding;

    public BowlerHolder(View itemView) {
        super(itemView);
    }
}
