/*
 * Row holder carrying a TitleBinding field that the creating code must assign itself.
 */
package app.scorecard;

import android.view.View;

import app.binding.TitleBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RowHolder extends RecyclerView.ViewHolder {
   public TitleBinding binding;

   public RowHolder(View view) {
      super(view);
   }
}
