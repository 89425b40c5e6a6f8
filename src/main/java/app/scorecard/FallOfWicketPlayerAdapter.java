/*
 * Lists fall-of-wicket entries, one FowNew per row. onCreateViewHolder inflates
 * item_fall_wicket_player through DataBindingBase into a ScoreRowBinding held by a
 * FowPlayerHolder, and onBindViewHolder fills that binding's name, over and score views from the
 * entry at the row's position.
 */
package app.scorecard;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ScoreRowBinding;
import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.FowNew;
import databinding.DataBindingBase;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import app.util.UiHelpers;

public final class FallOfWicketPlayerAdapter extends RecyclerView.Adapter {
    public ArrayList items;


    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final FowPlayerHolder holder = (FowPlayerHolder)viewHolder;
        Object element = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(element, "get(...)");
        final FowNew items = (FowNew)element;
        final ScoreRowBinding binding = holder.binding;
        binding.name.setText(items.getName());
        // Joins the wicket number and the score at dismissal, e.g. number 3 and score 87 give "3 -
        // 87".
        String text = items.getNumber() + " - " + items.getScore_at_dismissal();
        binding.over.setText(text);
        // The view named score receives the overs at dismissal, while the view named over holds
        // the number and score pair.
        binding.score.setText(items.getOvers_at_dismissal());
    }

    /**
     * One view type per position, so holders are reused only for the same row.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return (long)position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = UiHelpers.inflaterFor(parent);
        ScoreRowBinding binding = (ScoreRowBinding) DataBindingBase.inflate(inflater, R.layout.item_fall_wicket_player, parent, false, null);
        // Throws if inflate returned null.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        FowPlayerHolder holder = new FowPlayerHolder(binding.root);
        holder.binding = binding;
        return holder;
    }
}
