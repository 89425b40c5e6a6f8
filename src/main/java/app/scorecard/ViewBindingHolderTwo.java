/*
 * Holder whose public PlayerCardBinding2 is assigned after construction by the code that creates
 * it.
 */
package app.scorecard;

import android.view.View;

import app.binding.PlayerCardBinding2;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewBindingHolderTwo extends RecyclerView.ViewHolder {

    public PlayerCardBinding2 binding;

    public ViewBindingHolderTwo(View view) {
        super(view);
    }
}
