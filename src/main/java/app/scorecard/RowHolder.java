package app.scorecard;

import android.view.View;

import app.binding.TitleBinding;
import recycler.RecyclerHolder;

/**
 * Holds a TitleBinding, assigned by whoever creates this holder.
 */
public final class RowHolder extends RecyclerHolder {
   public TitleBinding binding;

   public RowHolder(View view) {
      super(view);
   }
}
