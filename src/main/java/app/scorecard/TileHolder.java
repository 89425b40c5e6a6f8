/*
 * Row holder whose LiveMatchBinding4 field stays null until the creating code assigns it.
 */
package app.scorecard;

import android.view.View;

import app.binding.LiveMatchBinding4;
import androidx.recyclerview.widget.RecyclerView;

public final class TileHolder extends RecyclerView.ViewHolder {
   public LiveMatchBinding4 binding;

   public TileHolder(View view) {
      super(view);
   }
}
