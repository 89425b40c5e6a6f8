/*
 * Shows a list of plain strings, one per row, in the fall_of_wicket_score_over_item layout.
 * onCreateViewHolder inflates a row and wraps its fallOfWicket text view in a SingleTextBinding
 * stored on a GenericItemHolder. onBindViewHolder then copies the string at the row's position
 * into that view. The items list is read directly and must be assigned before the list is shown.
 */
package app.scorecard;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleTextBinding;
import cricket.livescoreline.exchange.world777.R;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import app.util.UiHelpers;

public final class FallOfWicketAdapter extends RecyclerView.Adapter {
    /**
     * Backing data read on every count and bind; a null element fails the not-null check while
     * binding.
     */
    public ArrayList items;


    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final GenericItemHolder holder = (GenericItemHolder)viewHolder;
        // Elements of items must be strings, or the cast fails.
        Object element = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(element, "get(...)");
        final String items = (String)element;
        SingleTextBinding binding = holder.binding;
        binding.text.setText(items);
    }

    /**
     * Giving every position its own view type means a holder is only reused for the same position.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    /**
     * Ids equal positions, so an id stays with a row only while the list is not reordered.
     */
    @Override
    public final long getItemId(int position) {
        return (long)position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = UiHelpers.inflaterFor(parent);
        View view = inflater.inflate(R.layout.fall_of_wicket_score_over_item, parent, false);
        // id holds the resource to name in the exception if the lookup below fails.
        int id = R.id.fallOfWicket;
        // The text view is looked up by id; if the layout lacks it, the else branch throws naming
        // the missing resource.
        TextView fallOfWicket = (TextView) ViewBindings.findChildViewById(view, R.id.fallOfWicket);
        if (fallOfWicket != null) {
            RelativeLayout rootLayout = (RelativeLayout)view;
            SingleTextBinding binding = new SingleTextBinding(rootLayout, fallOfWicket, 0);
            GenericItemHolder holder = new GenericItemHolder(rootLayout);
            holder.binding = binding;
            return holder;
        } else {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

}
