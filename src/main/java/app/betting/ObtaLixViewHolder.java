/*
 * Holds the nine views of one bet row. They start null until ObtaLixAdapter.onCreateViewHolder()
 * looks them up, and onBindViewHolder() then sets their text and click listeners.
 */
package app.betting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;


public final class ObtaLixViewHolder extends RecyclerView.ViewHolder {
    public TextView drawAmountText;
    public ImageView editButton;
    public ImageView deleteButton;
    public TextView rateText;
    public TextView amountText;
    public TextView obtaLixText;
    public TextView team1AmountText;
    public TextView team2AmountText;
    public TextView teamNameText;

    public ObtaLixViewHolder(View view) {
        super(view);
    }
}
