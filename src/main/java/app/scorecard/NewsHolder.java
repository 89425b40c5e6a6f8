/*
 * View holder that only carries the NewsBaseBinding, which NewsAdapter assigns right after
 * construction.
 */
package app.scorecard;

import android.view.View;

import app.binding.NewsBaseBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class NewsHolder extends RecyclerView.ViewHolder {

    public NewsBaseBinding binding;

    public NewsHolder(View view) {
        super(view);
    }
}
