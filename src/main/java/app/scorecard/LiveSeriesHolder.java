/*
 * Row holder for LiveMatchAdapter3; that adapter's onCreateViewHolder sets binding before any bind
 * reads it.
 */
package app.scorecard;

import android.view.View;

import app.binding.LiveMatchBaseBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class LiveSeriesHolder extends RecyclerView.ViewHolder {
   public LiveMatchBaseBinding binding;

   public LiveSeriesHolder(View view) {
      super(view);
   }
}
