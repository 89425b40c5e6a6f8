/*
 * Shows one scorecard row per bowler in a RecyclerView, using the same inflate-then-bind path as
 * the batsman list. onCreateViewHolder inflates the item layout and keeps its binding on a
 * BowlerHolder. onBindViewHolder gives the bowler at that position to the binding, marks it dirty,
 * asks for a rebind and sets a click handler on the row container.
 */
package app.scorecard;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BowlerBaseBinding;
import app.binding.BowlerScoreBinding;
import app.ui.click.ClickHandler;

import databinding.DataBindingBase;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.CWBowlorder;
import cricket.livescoreline.exchange.world777.model.CWScoreCardData;

import java.util.ArrayList;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import app.util.UiHelpers;

public final class BowlerAdapter extends RecyclerView.Adapter {
    public final ArrayList<CWBowlorder> bowlers;
    public final CWScoreCardData scoreCard;

    public BowlerAdapter(ArrayList<CWBowlorder> bowlers , CWScoreCardData scoreCard) {
        this.bowlers = bowlers;
        this.scoreCard = scoreCard;
    }

    @Override
    public final int getItemCount() {
        return this.bowlers.size();
    }

    @Override
    public final long getItemId(int position) {
        return (long)position;
    }

    @Override
    public final int getItemViewType(int position) {
        // There is one view type per position, so holders are only reused for the same row and
        // viewType is not read when they are created.
        return position;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        BowlerHolder bowlerHolder = (BowlerHolder) holder;
        CWBowlorder bowler = bowlers.get(position);
        // Throws if the list holds null here.
        Intrinsics.checkNotNull(bowler, "get(...)");
        CWBowlorder cwBowlorder = bowler;
        // Assumes the inflated BowlerBaseBinding is a BowlerScoreBinding, which owns the bowler
        // field and the dirty flags.
        BowlerScoreBinding dataBinding = (BowlerScoreBinding)bowlerHolder.binding;
        dataBinding.bowler = cwBowlorder;
        // Mark the bound bowler dirty before asking for a rebind.
        synchronized (dataBinding) {
            dataBinding.dirtyFlags |= 1L;
        }
        dataBinding.notifyChange();
        dataBinding.requestRebind();

        // The listener goes on the container view rather than the root, as the batsman list uses,
        // and it receives the bowler and this adapter.
        bowlerHolder.binding.container.setOnClickListener(new ClickHandler(7, cwBowlorder, this));
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = UiHelpers.inflaterFor(parent);
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        BowlerBaseBinding binding = (BowlerBaseBinding) DataBindingBase.inflate(
                inflater, R.layout.item_bowler , parent , false , null
        );

        Intrinsics.checkNotNull(binding, "inflate(...)");
        BowlerHolder viewHolder = new BowlerHolder( binding.root );
        viewHolder.binding = binding;

        return viewHolder;
    }


}
