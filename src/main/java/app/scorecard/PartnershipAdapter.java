/*
 * Shows one row per batting partnership in a RecyclerView. Each row is inflated with its binding
 * stored on a PartnershipHolder. Binding a row puts the partnership at that position into the data
 * binding, marks it dirty and requests a rebind. Unlike the batsman and bowler lists, it sets no
 * click handler.
 */
package app.scorecard;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PartnershipBaseBinding;
import app.binding.PartnershipBinding;

import databinding.DataBindingBase;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.CWPartnership;

import java.util.ArrayList;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import app.util.UiHelpers;

public final class PartnershipAdapter extends RecyclerView.Adapter {
    /**
     * Read live by every count and bind, so the caller must notify the adapter after changing it.
     */
    public final ArrayList<CWPartnership> partnerships;

    public PartnershipAdapter(ArrayList<CWPartnership> partnerships) {
        this.partnerships = partnerships;
    }

    @Override
    public final int getItemCount() {
        return this.partnerships.size();
    }

    @Override
    public final long getItemId(int position) {
        return (long)position;
    }

    @Override
    public final int getItemViewType(int position) {
        // One view type per position, so a holder is only reused for the row it was created for.
        return position;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        PartnershipHolder partnershipHolder = (PartnershipHolder) holder;

        CWPartnership item = partnerships.get(position);
        // Throws if the list holds null at this position.
        Intrinsics.checkNotNull(item, "get(...)");
        CWPartnership partnership = item;
        // Assumes the inflated PartnershipBaseBinding is a PartnershipBinding, which owns the
        // partnership field and mDirtyFlags.
        PartnershipBinding dataBinding = (PartnershipBinding) partnershipHolder.binding;
        dataBinding.partnership = partnership;
        // Mark the bound partnership dirty before asking for a rebind.
        synchronized (dataBinding) {
            dataBinding.mDirtyFlags |= 1L;
        }
        dataBinding.notifyChange();
        dataBinding.requestRebind();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = UiHelpers.inflaterFor(parent);
        PartnershipBaseBinding binding = (PartnershipBaseBinding) DataBindingBase.inflate(
                inflater, R.layout.item_partnership , parent , false , null
        );

        // Throws if inflation returned null, before a holder is built around it.
        Intrinsics.checkNotNull(binding, "inflate(...)");
        PartnershipHolder viewHolder = new PartnershipHolder( binding.root );
        viewHolder.binding = binding;

        return viewHolder;
    }

}
