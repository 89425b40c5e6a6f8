/*
 * Wraps a FrameLayout and one RecyclerView. The frame is what getRoot returns, and callers use the
 * recycler field to set up the list.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FrameRecyclerBinding implements ViewBinding {
    public final FrameLayout frame;
    public final RecyclerView recycler;

    public FrameRecyclerBinding(FrameLayout frame, RecyclerView recycler) {
        this.frame = frame;
        this.recycler = recycler;
    }

    @Override
    public FrameLayout getRoot() {
        return frame;
    }
}
