/*
 * Wraps one RecyclerView row; the single-text binding stays null after construction and must be
 * assigned before any bind reads it.
 */
package app.scorecard;

import android.view.View;

import app.binding.SingleTextBinding;
import androidx.recyclerview.widget.RecyclerView;


public final class GenericItemHolder extends RecyclerView.ViewHolder {
    public SingleTextBinding binding;

    public GenericItemHolder(View view) {
        super(view);
    }
}
