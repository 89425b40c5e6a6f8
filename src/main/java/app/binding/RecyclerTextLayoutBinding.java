/*
 * Holds a RelativeLayout root with a RecyclerView and a title TextView. The constructor stores all
 * three, and getRoot returns the root typed as RelativeLayout rather than View.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerTextLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    public RecyclerTextLayoutBinding(@NonNull RelativeLayout rootView,
                                     @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    /**
     * The covariant RelativeLayout return type lets callers use layout methods without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
