/*
 * Holds the three views of an innings list, with the RelativeLayout returned as the root.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


public final class InningsListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The arguments come in a different order from the fields, and the third one, named titleText,
     * is stored in noDataText.
     */
    public InningsListBinding(@NonNull RelativeLayout rootLayout, @NonNull RecyclerView recyclerView,
        @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.noDataText = titleText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
