/*
 * Row holder for PointableDetailAdapter; its binding is assigned right after construction and read
 * on every bind.
 */
package app.scorecard;

import android.view.View;

import app.binding.PointableDetailBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class PointableDetailHolder extends RecyclerView.ViewHolder {
    public PointableDetailBinding binding;

    public PointableDetailHolder(View view) {
        super(view);
    }
}
