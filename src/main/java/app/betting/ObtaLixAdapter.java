/*
 * Shows a match's bet entries in a RecyclerView, newest first. On every bind it writes the match's
 * two totals from the database into outside text views. Each bound row gets an edit listener and a
 * delete listener that carry the reversed list index. The delete flow in ActionClickListener
 * writes selectedCid here. It then reads selectedCid, calculator and items to delete the row,
 * shrink the list and reset the totals.
 */
package app.betting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.obtalix.model.PlayObtaLix;

import database.CalculatorCallback;
import database.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;
import android.view.ViewGroup;


public final class ObtaLixAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The caller's list itself, stored without copying, so removals by the delete flow change the
     * caller's list too.
     */
    public final List items;
    /**
     * Created in onCreateViewHolder(), so onBindViewHolder() and the delete flow need at least one
     * holder to have been created first.
     */
    public DatabaseHelper calculator;
    /**
     * Database key used for both totals, here and in the delete flow.
     */
    public final int matchId;
    public final TextView firstTotalText;
    public final TextView secondTotalText;
    public final CalculatorCallback listener;
    /**
     * Id of the row whose delete dialog was opened last; read when yes is tapped.
     */
    public String selectedCid;

    public ObtaLixAdapter(Context context, ArrayList items, TextView firstTotalText, TextView secondTotalText, int matchId, CalculatorCallback listener) {
        this.context = context;
        this.items = items;
        this.firstTotalText = firstTotalText;
        this.secondTotalText = secondTotalText;
        this.listener = listener;
        this.matchId = matchId;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ObtaLixViewHolder viewHolder = (ObtaLixViewHolder) holder;
        DatabaseHelper calculator = this.calculator;
        int matchId = this.matchId;
        // Both totals are queried on every bind, so each bound row repeats the two lookups.
        int firstTotal = calculator.getFirstTotal(matchId);
        int secondTotal = this.calculator.getSecondTotal(matchId);
        List items = this.items;
        // rows are shown newest first
        int index = items.size() - (position + 1);
        // Example: with 4 items, position 0 reads index 3 and position 3 reads index 0.
        PlayObtaLix lagai = (PlayObtaLix) items.get(index);
        viewHolder.rateText.setText(String.valueOf(lagai.getTxt_rate()));
        String amount = String.valueOf(lagai.getTxt_amount());
        viewHolder.amountText.setText(amount);
        String obtaLix = String.valueOf(lagai.getTxt_khai_Lagai());
        viewHolder.obtaLixText.setText(obtaLix);
        String team1Amount = String.valueOf(lagai.getTxt_team1_amount());
        viewHolder.team1AmountText.setText(team1Amount);
        String team2Amount = String.valueOf(lagai.getTxt_team2_amount());
        viewHolder.team2AmountText.setText(team2Amount);
        String teamName = String.valueOf(lagai.getTxt_selectteam());
        viewHolder.teamNameText.setText(teamName);
        String drawAmount = String.valueOf(lagai.getTxt_draw());
        viewHolder.drawAmountText.setText(drawAmount);
        // Listeners get the list index, not the adapter position, so they address items directly.
        EditClickListener editListener = new EditClickListener(this, index, 1);
        viewHolder.editButton.setOnClickListener(editListener);
        this.firstTotalText.setText(String.valueOf(firstTotal));
        this.secondTotalText.setText(String.valueOf(secondTotal));
        // The holder is passed along so its binding position can be read when delete is tapped.
        ActionClickListener deleteListener = new ActionClickListener(this, index, viewHolder, 1);
        viewHolder.deleteButton.setOnClickListener(deleteListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rec_play_khai_lagai_layout, parent, false);
        // A new DatabaseHelper replaces the previous one each time a holder is created; the
        // adapter keeps only the latest.
        this.calculator = new DatabaseHelper(this.context);
        ObtaLixViewHolder holder = new ObtaLixViewHolder(itemView);
        holder.rateText = (TextView) itemView.findViewById(R.id.txt_khai_lagai_rate);
        holder.amountText = (TextView) itemView.findViewById(R.id.txt_khai_lagai_amount);
        holder.obtaLixText = (TextView) itemView.findViewById(R.id.txt_khai_lagai);
        holder.team1AmountText = (TextView) itemView.findViewById(R.id.txt_khai_lagai_team_fst_amount);
        holder.team2AmountText = (TextView) itemView.findViewById(R.id.txt_khai_lagai_team_sec_amount);
        holder.teamNameText = (TextView) itemView.findViewById(R.id.txt_sclt_team_name);
        holder.drawAmountText = (TextView) itemView.findViewById(R.id.khai_lagai_Draw_amount);
        holder.editButton = (ImageView) itemView.findViewById(R.id.iv_play_khai_lagai_edit);
        holder.deleteButton = (ImageView) itemView.findViewById(R.id.iv_play_khai_lagai_delete);
        return holder;
    }
}
