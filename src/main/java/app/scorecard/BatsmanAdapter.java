/*
 * Shows one scorecard row per batsman in a RecyclerView. onCreateViewHolder inflates the item
 * layout and stores its binding on a BatsmanHolder. onBindViewHolder passes the batsman at that
 * position to the binding, forces a rebind, tints the dismissal text and attaches a click handler.
 * The list passed in is read live, so its size and order at bind time decide what each row shows.
 */
package app.scorecard;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BatsmanBaseBinding;
import app.binding.BatsmanScoreBinding;
import app.ui.click.ClickHandler;

import databinding.DataBindingBase;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.CWBatorder;
import cricket.livescoreline.exchange.world777.model.CWScoreCardData;

import java.util.ArrayList;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.UiHelpers;

public final class BatsmanAdapter extends RecyclerView.Adapter {
    /**
     * The constructor stores this reference as given, so the adapter only shows later changes to
     * the list after it is notified of them.
     */
    public final ArrayList<CWBatorder> batsmen;
    public final CWScoreCardData scoreCard;

    public BatsmanAdapter(ArrayList<CWBatorder> batsmen , CWScoreCardData scoreCard) {
        this.batsmen = batsmen;
        this.scoreCard = scoreCard;
    }

    @Override
    public final int getItemCount() {
        return this.batsmen.size();
    }

    @Override
    public final long getItemId(int position) {
        return (long)position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position, and onCreateViewHolder never reads viewType.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        BatsmanHolder batsmanHolder = (BatsmanHolder) holder;

        CWBatorder batsman = batsmen.get(position);
        // Throws if the list holds null at this position.
        Intrinsics.checkNotNull(batsman, "get(...)");
        CWBatorder cwBatorder = batsman;

        // The holder's binding is created as a BatsmanBaseBinding. This cast assumes it is a
        // BatsmanScoreBinding, which owns the batsman field and the dirty flags.
        BatsmanScoreBinding dataBinding = (BatsmanScoreBinding) batsmanHolder.binding;
        dataBinding.batsman = cwBatorder;
        // Mark the bound batsman dirty before asking for a rebind.
        synchronized (dataBinding) {
            dataBinding.dirtyFlags |= 1L;
        }
        dataBinding.notifyChange();
        dataBinding.requestRebind();


        // The match ignores case, so "Not Out" also gets the golden colour; any other dismissal
        // text is white.
        if (StringsKt.equals(batsman.outStr(), "not out", true)) {
            batsmanHolder.binding.dismissalText.setTextColor(batsmanHolder.binding.root.getResources().getColor(R.color.golden_light));
        } else {
            batsmanHolder.binding.dismissalText.setTextColor(batsmanHolder.binding.root.getResources().getColor(R.color.white));
        }

        batsmanHolder.binding.root.setOnClickListener(new ClickHandler(6, cwBatorder, this));

        if (position == this.batsmen.size() - 1) {
            // 8 is View.GONE, so the last row takes up no space for a divider.
            batsmanHolder.binding.divider.setVisibility(8);
        }

    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = UiHelpers.inflaterFor(parent);
        BatsmanBaseBinding binding = (BatsmanBaseBinding) DataBindingBase.inflate(
                inflater, R.layout.item_batsman , parent , false , null
        );

        Intrinsics.checkNotNull(binding, "inflate(...)");
        BatsmanHolder viewHolder = new BatsmanHolder( binding.root );
        // onBindViewHolder reads this binding, so it must be set before the holder is returned.
        viewHolder.binding = binding;

        return viewHolder;

    }
}
