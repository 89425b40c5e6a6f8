package app.scorecard;

import android.view.View;

import app.binding.Last5MatchBaseBinding;
import recycler.RecyclerHolder;

/**
 * Holds a Last5MatchBaseBinding, assigned by whoever creates this holder.
 */
public final class CardHolder extends RecyclerHolder {
   public Last5MatchBaseBinding binding;

   public CardHolder(View view) {
      super(view);
   }
}
