/*
 * Gives each RecyclerView item a fixed offset; modes 0 and 1 add the gap only after each item, so
 * the last item gets it too.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A fixed gap between list items: mode 0 horizontal, 1 vertical, 2 grid (all sides). */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int mode;

    public SpacingItemDecoration(int space, int mode) {
        this.space = space;
        this.mode = mode;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mode == 0) {
            outRect.right = space;
        } else if (mode == 1) {
            outRect.bottom = space;
        } else {
            // Any other mode splits the gap per side with integer division, e.g. space 15 gives 7
            // on each side and 14 between neighbours.
            outRect.set(space / 2, space / 2, space / 2, space / 2);
        }
    }
}
