/*
 * Holds the views of one saved-match row. The constructor fills none of the fields, so whoever
 * creates it must assign them before they are read.
 */
package app.betting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;


public final class MatchViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public TextView team1Text;
    public TextView team2Text;
    public TextView dateText;
    public ImageView iconView;

    public MatchViewHolder(View view) {
        super(view);
    }
}
