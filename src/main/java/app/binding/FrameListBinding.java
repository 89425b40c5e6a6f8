package app.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A FrameLayout holding one RecyclerView, the same shape as FrameRecyclerBinding.
 */
public final class FrameListBinding implements z1.a_2 {
    public final FrameLayout frame;

    public final RecyclerView recycler;

    public FrameListBinding(FrameLayout frame, RecyclerView recycler) {
        this.frame = frame;
        this.recycler = recycler;
    }

}
