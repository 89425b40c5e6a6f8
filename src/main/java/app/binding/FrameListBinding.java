/*
 * Holds a FrameLayout root and the RecyclerView inside it. getRoot returns the frame, and the
 * recycler is only stored for callers to reach.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FrameListBinding implements ViewBinding {
    public final FrameLayout frame;

    public final RecyclerView recycler;

    public FrameListBinding(FrameLayout frame, RecyclerView recycler) {
        this.frame = frame;
        this.recycler = recycler;
    }

    @Override
    public FrameLayout getRoot() {
        return frame;
    }
}
