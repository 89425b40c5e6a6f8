/*
 * Shows a match's session entries in a RecyclerView, newest first. On every bind it puts the
 * match's session total into one of two outside text views, chosen by its sign. Each bound row
 * gets an edit listener and a delete listener carrying the reversed list index. The delete flow in
 * ActionClickListener writes selectedSid here. It then reads selectedSid, calculator, items and
 * matchIdText to delete the row and redo the totals.
 */
package app.betting;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.obtalix.model.PlaySession;

import database.CalculatorCallback;
import database.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;
import android.view.ViewGroup;


public final class SessionAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list itself, not a copy, so removals by the delete flow show in the caller's
     * list.
     */
    public final List items;
    /**
     * Set in onCreateViewHolder(), so binding and the delete flow need a holder to have been
     * created first; each new holder replaces it.
     */
    public DatabaseHelper calculator;
    public final TextView firstTotalText;
    /**
     * Parsed with parseInt on every bind and delete, so it must hold a whole number.
     */
    public final String matchIdText;
    public final Context context;
    public final TextView secondTotalText;
    public final CalculatorCallback listener;
    /**
     * Id of the session whose delete dialog was opened last; read when yes is tapped.
     */
    public String selectedSid;

    public SessionAdapter(Context context, ArrayList items, String matchIdText, TextView firstTotalText, TextView secondTotalText, CalculatorCallback listener) {
        this.context = context;
        this.items = items;
        this.matchIdText = matchIdText;
        this.listener = listener;
        this.firstTotalText = firstTotalText;
        this.secondTotalText = secondTotalText;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SessionViewHolder viewHolder = (SessionViewHolder) holder;
        int intValue = this.calculator.getSessionTotal(Integer.parseInt(this.matchIdText));
        List items = this.items;
        // rows are shown newest first
        int index = items.size() - (position + 1);
        // Example: with 3 items, position 0 reads index 2 and position 2 reads index 0.
        PlaySession session = (PlaySession) items.get(index);
        viewHolder.overText.setText(session.getTxt_over());
        viewHolder.amountText.setText(session.getTxt_amount());
        viewHolder.matchScoreText.setText(session.getTxt_match_score());
        viewHolder.updownText.setText(session.getTxt_updown());
        viewHolder.yourBidText.setText(session.getTxt_your_bid());
        // The label gets " : " appended, so "Profit" shows as "Profit : ".
        String profitLoss = session.getTxt_profit_loss() + " : ";
        viewHolder.winLossText.setText(profitLoss);
        String txt_profit_loss_amount = session.getTxt_profit_loss_amount();
        TextView winLossAmount = viewHolder.winLossAmountText;
        winLossAmount.setText(txt_profit_loss_amount);
        // The amount string must parse as an int or binding throws. Values up to 0 show red and
        // anything above 0 white, so "0" and "-40" are red and "25" is white.
        int parseInt = Integer.parseInt(session.getTxt_profit_loss_amount());
        Context context = this.context;
        Resources resources;
        int colorRes;
        if (parseInt <= 0) {
            resources = context.getResources();
            colorRes = R.color.red;
        } else {
            resources = context.getResources();
            colorRes = R.color.white;
        }
        winLossAmount.setTextColor(resources.getColor(colorRes));
        TextView secondTotal = this.secondTotalText;
        TextView firstTotal = this.firstTotalText;
        // Only one box shows the total: 300 gives first 300 and second 0, while -80 gives first 0
        // and second -80.
        if (intValue >= 0) {
            firstTotal.setText(String.valueOf(intValue));
            secondTotal.setText("0");
        } else {
            secondTotal.setText(String.valueOf(intValue));
            firstTotal.setText("0");
        }
        EditClickListener editListener = new EditClickListener(this, index, 2);
        viewHolder.editButton.setOnClickListener(editListener);
        // Action 3 opens the confirm dialog, and the holder lets it read the binding position at
        // click time.
        ActionClickListener deleteListener = new ActionClickListener(this, index, viewHolder, 3);
        viewHolder.deleteButton.setOnClickListener(deleteListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.play_session_layout, parent, false);
        this.calculator = new DatabaseHelper(this.context);
        SessionViewHolder holder = new SessionViewHolder(itemView);
        holder.overText = (TextView) itemView.findViewById(R.id.txt_over);
        holder.yourBidText = (TextView) itemView.findViewById(R.id.txt_your_bid);
        holder.updownText = (TextView) itemView.findViewById(R.id.txt_updown);
        holder.matchScoreText = (TextView) itemView.findViewById(R.id.txt_match_score);
        holder.amountText = (TextView) itemView.findViewById(R.id.txt_amount);
        holder.winLossText = (TextView) itemView.findViewById(R.id.txt_win_loss);
        holder.winLossAmountText = (TextView) itemView.findViewById(R.id.txt_win_loss_amount);
        holder.editButton = (ImageView) itemView.findViewById(R.id.iv_edit);
        holder.deleteButton = (ImageView) itemView.findViewById(R.id.iv_delete);
        return holder;
    }
}
