/*
 * Holds a batsman row's view together with the binding that BatsmanAdapter assigns after inflating
 * it, so binding a row can reach its child views without lookups.
 */
package app.scorecard;

import android.view.View;

import app.binding.BatsmanBaseBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BatsmanHolder extends RecyclerView.ViewHolder {
    public BatsmanBaseBinding binding;

    public BatsmanHolder(View itemView) {
        super(itemView);
    }
}
