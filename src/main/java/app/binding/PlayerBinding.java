/*
 * Binds a PlayerDataItem's birthplace to birthplaceView, one of fifteen text views handed to
 * OverviewFragmentBinding. The constructor maps nineteen view slots and passes fifteen text views
 * to the superclass. It clears the tags of birthplaceView and the root layout, tags the root with
 * this binding and marks a full refresh. setPlayer stores the model, raises bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock and writes only the birthplace
 * text; the other fourteen views are not written by this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cricket.livescoreline.exchange.world777.model.playerdata.PlayerDataItem;

import databinding.DataBindingBase;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PlayerBinding extends OverviewFragmentBinding {
    /**
     * Maps header and label view ids to slots 2 through 18 of 19. Slots 0 and 1, the root layout
     * and a text view, are read by the constructor but are not listed here.
     */
    public static final SparseIntArray viewIndices;

    /**
     * Bit 0x1 marks a new player and 0x2 a full refresh. The constructor replaces -1 with 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.ll_header, 2);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.txtPlayerName, 3);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.born, 4);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.playerRole, 5);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.battingStyle, 6);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.bowlingStyle, 7);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.teams, 8);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.ll_header1, 9);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.lblRankBattingTest, 10);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.lblRankBattingODI, 11);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.lblRankBattingT20, 12);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.lblRankBowlingTest, 13);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.lblRankBowlingODI, 14);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.lblRankBowlingT20, 15);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.lblRankAllRounderTest, 16);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.lblRankAllRounderODI, 17);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.lblRankAllRounderT20, 18);
    }

    public PlayerBinding(@NonNull View root) {
        this(root, DataBindingBase.mapBindings(root, 19, viewIndices));
    }
    private PlayerBinding(@NonNull View root, @NonNull Object[] bindings) {
        // Slot order follows OverviewFragmentBinding's parameter order. Swapping two TextView slots
        // still compiles but moves labels to the wrong fields.
        super(root, (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[7],
                (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[16], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[15],
                (TextView) bindings[13], (TextView) bindings[5], (TextView) bindings[8]);
        // Of the fifteen text views, only birthplaceView has its tag cleared, and it is the only
        // one executeBindings writes.
        this.birthplaceView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(cricket.livescoreline.exchange.world777.R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together, so a setPlayer during the pass raises its bit again
        // for a later rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
                String sbirthplace = null;
                PlayerDataItem playerData = this.playerData;


        if ((dirtyFlags & 0x3L) != 0) {


                // A null playerData leaves sbirthplace null, which clears the text.
                if (playerData != null) {
                    // read playerData.birthplace
                    sbirthplace = playerData.getBirthplace();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.birthplaceView, sbirthplace);
        }
    }

    @Override
    public void invalidateAll() {
        // The assignment drops a pending 0x1, but 0x2 alone still passes the 0x3 test.
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** Sets the bound playerData and schedules a rebind of the views that show it. */
    public void setPlayer(PlayerDataItem value) {
        this.playerData = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
