package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Player row whose views are only wired up; executeBindings() writes no values.
 */
public final class PlayerRowBinding extends PlayerCardBinding2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // These slots must match the constructor casts: image 2, name 3, rating 4, points 5, team
        // name 6.
        VIEW_IDS.put(R.id.llView, 1);
        VIEW_IDS.put(R.id.playerImage, 2);
        VIEW_IDS.put(R.id.playerName, 3);
        VIEW_IDS.put(R.id.rating, 4);
        VIEW_IDS.put(R.id.points, 5);
        VIEW_IDS.put(R.id.tvTeamName, 6);
    }

    public long dirtyFlags = -1L;


    public PlayerRowBinding(View root) {
        // Slots 0 to 6 are read below, so the count of 7 must cover slot 6.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, VIEW_IDS));
    }

    // bindings holds the layout's views by index
    private PlayerRowBinding(View root, Object[] bindings) {
        // Points comes from slot 5 and rating from slot 4; they are passed in the base
        // constructor's order, not slot order.
        super(root,
                (CircleImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[6]

        );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            // 0x1 keeps hasPendingBindings() true until executeBindings() has run once.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while bindings are still pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing is bound here, so only the pending state is cleared
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
