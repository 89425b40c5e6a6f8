/*
 * Lists innings rows for a session history, inflating the session-history layout once per holder.
 * Binding pushes the inning into the data binding and then sets the wickets text directly. The
 * firstInnings flag fixed at construction is passed to every inning, so one adapter instance
 * renders all rows for the same side of the match.
 */
package app.scorecard;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.InningBinding;
import app.binding.InningBinding2;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.CWInning;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import app.util.UiHelpers;

public final class SessionHistoryAdapter extends RecyclerView.Adapter {
    public ArrayList<CWInning> inningsList;
    /**
     * Passed to each inning's soInning call to choose which innings summary the wickets text
     * shows.
     */
    public final boolean firstInnings;

    public SessionHistoryAdapter(ArrayList<CWInning> inningsList, boolean firstInnings) {
        this.inningsList = inningsList;
        this.firstInnings = firstInnings;
    }

    @Override
    public int getItemCount() {
        // A null list fails this check, so the adapter throws instead of reporting zero rows.
        ArrayList list = this.inningsList;
        Intrinsics.checkNotNull(list);
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SessionHistoryViewHolder sessionsViewHolder = (SessionHistoryViewHolder) viewHolder;
        ArrayList list = this.inningsList;
        Intrinsics.checkNotNull(list);
        Object item = list.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        CWInning tempInning = (CWInning) item;
        // store the inning on the binding and request a rebind
        InningBinding2 bindingImpl = (InningBinding2) sessionsViewHolder.binding;
        bindingImpl.inning = tempInning;
        // Marking the dirty bit under the binding's lock comes before notifyChange and
        // requestRebind so the pending rebind uses the newly set inning.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        // Set after the rebind request, this text comes from the model's method for the chosen
        // innings.
        sessionsViewHolder.binding.matchWicketsText.setText(tempInning.soInning(this.firstInnings));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup root, int viewType) {
        Intrinsics.checkNotNullParameter(root, "parent");
        LayoutInflater inflater = UiHelpers.inflaterFor(root);
        // Rows are never attached at inflation; the RecyclerView attaches each holder's root
        // later.
        final InningBinding binding = (InningBinding) DataBindingUtil.inflate(inflater, R.layout.item_session_history, root, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        SessionHistoryViewHolder sessionsViewHolder = new SessionHistoryViewHolder(binding.getRoot());
        sessionsViewHolder.binding = binding;
        return sessionsViewHolder;
    }
}
