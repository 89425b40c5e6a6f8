package app.scorecard;

import android.view.View;

import app.binding.LiveScoreBaseBinding;
import recycler.RecyclerHolder;

/**
 * Holds a LiveScoreBaseBinding, assigned by whoever creates this holder.
 */
public final class FeaturedSeriesHolder extends RecyclerHolder {
   public LiveScoreBaseBinding binding;

   public FeaturedSeriesHolder(View view) {
      super(view);
   }
}
