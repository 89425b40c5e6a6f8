/*
 * Holds the nine views of one session row. They start null until
 * SessionAdapter.onCreateViewHolder() looks them up, and onBindViewHolder() then sets their text,
 * color and click listeners.
 */
package app.betting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;


public final class SessionViewHolder extends RecyclerView.ViewHolder {
    public ImageView editButton;
    public TextView winLossAmountText;
    public TextView yourBidText;
    public TextView updownText;
    public TextView overText;
    public TextView amountText;
    public TextView winLossText;
    public ImageView deleteButton;
    public TextView matchScoreText;

    public SessionViewHolder(View view) {
        super(view);
    }
}
