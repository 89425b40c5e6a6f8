/*
 * Row holder for a list item; its binding field stays null until the creating code assigns it.
 */
package app.scorecard;

import android.view.View;

import app.binding.LiveScoreBaseBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FeaturedSeriesHolder extends RecyclerView.ViewHolder {
   public LiveScoreBaseBinding binding;

   public FeaturedSeriesHolder(View view) {
      super(view);
   }
}
