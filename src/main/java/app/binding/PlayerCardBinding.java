/*
 * Builds a player card binding by finding five views by id and handing them to the base class.
 * With no variables to show, it only tracks whether a first executeBindings pass is still due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cricket.livescoreline.exchange.world777.R;
import androidx.databinding.ViewDataBinding;


/**
 * Has no bindable variables, so executeBindings() only clears the flags and never touches a view.
 */
public final class PlayerCardBinding extends PlayerCardBaseBinding  {

    /**
     * Slots 1 to 5 come from these ids and slot 0 from the root's layout tag, which gives the size
     * 6 passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.playerImage, 1);
        VIEW_IDS.put(R.id.playerName, 2);
        VIEW_IDS.put(R.id.playerStatus, 3);
        VIEW_IDS.put(R.id.imapctplayer, 4);
        VIEW_IDS.put(R.id.pTypeImg, 5);
    }

    public PlayerCardBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, VIEW_IDS));
    }
    private PlayerCardBinding(View root, Object[] bindings) {
        // Arguments follow the base order impact, type, photo, name, status, so imapctplayer at
        // slot 4 goes first and pTypeImg at slot 5 second.
        super(root, (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the data-binding library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Until the first executeBindings(), hasPendingBindings() reports pending work
                // because of this bit.
                mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is read or written, so the flag goes back to 0x1 only through invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
