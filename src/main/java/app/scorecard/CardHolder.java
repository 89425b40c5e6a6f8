/*
 * Row holder for a list item; whoever creates it must assign its binding field.
 */
package app.scorecard;

import android.view.View;

import app.binding.Last5MatchBaseBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CardHolder extends RecyclerView.ViewHolder {
   public Last5MatchBaseBinding binding;

   public CardHolder(View view) {
      super(view);
   }
}
