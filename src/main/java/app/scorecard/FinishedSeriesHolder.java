/*
 * Row holder for FinishedMatchAdapter; onCreateViewHolder fills binding right after construction,
 * before any bind reads it.
 */
package app.scorecard;

import android.view.View;

import app.binding.LiveMatchBinding2;
import androidx.recyclerview.widget.RecyclerView;

public final class FinishedSeriesHolder extends RecyclerView.ViewHolder {
   public LiveMatchBinding2 binding;

   public FinishedSeriesHolder(View view) {
      super(view);
   }
}
