package app.scorecard;

import android.view.View;

import app.binding.LiveMatchBaseBinding;
import recycler.RecyclerHolder;

/**
 * Holds the live-match card binding, assigned right after construction.
 */
public final class LiveSeriesHolder extends RecyclerHolder {
   public LiveMatchBaseBinding binding;

   public LiveSeriesHolder(View view) {
      super(view);
   }
}
