/*
 * Fills three debut TextViews of a player info screen from an AdditionalInfo held in the
 * superclass field mAdditionalInfo. The constructor maps views by tag and id into one array and
 * passes the layouts and texts to the superclass. setAdditionalInfo sets bit 0x1, and the
 * constructor and invalidateAll set 0x2. executeBindings takes and clears the bits under the
 * object lock, then, if either bit is set, reads the three debut strings and writes all three
 * views. hasPendingBindings reports true while any bit is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cricket.livescoreline.exchange.world777.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class PlayerInfoBinding extends MoreFragmentBinding  {

    /**
     * Ids fill slots 4 to 14, slots 1 to 3 come from binding tags and slot 0 is the root, so
     * mapBindings needs 15 entries.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.llAbout, 4);
        VIEW_IDS.put(R.id.ll_header, 5);
        VIEW_IDS.put(R.id.txtPlayerName, 6);
        VIEW_IDS.put(R.id.tvAboutPlayer, 7);
        VIEW_IDS.put(R.id.lldebut, 8);
        VIEW_IDS.put(R.id.ll_header1, 9);
        VIEW_IDS.put(R.id.lltestdeb, 10);
        VIEW_IDS.put(R.id.lltesetline, 11);
        VIEW_IDS.put(R.id.llodeDebu, 12);
        VIEW_IDS.put(R.id.llOdiLine, 13);
        VIEW_IDS.put(R.id.llT20deb, 14);
    }

    public PlayerInfoBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, VIEW_IDS));
    }
    private PlayerInfoBinding(View root, Object[] bindings) {
        // Five layouts from the id map and four TextViews go to the superclass; the tagged texts
        // then have their binding tags cleared through the superclass fields.
        super(root, (LinearLayout) bindings[4]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.odiDebutText.setTag(null);
        this.t20DebutText.setTag(null);
        this.testDebutText.setTag(null);
        // Registers this binding on the root view under the data-binding id.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones field value. 0x2 lies inside the 0x3 mask, so the first
                // executeBindings() fills the debut texts.
                mDirtyFlags = 0x2;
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
        long dirtyFlags = 0;
        // Capturing and clearing together means a setter that runs after this keeps its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String additionalInfoTestDebut = null;
        // A single read keeps all three getters on one object even if setAdditionalInfo runs in
        // the meantime.
        cricket.livescoreline.exchange.world777.model.playerdata.AdditionalInfo additionalInfo = mAdditionalInfo;
        java.lang.String additionalInfoOdiDebut = null;
        java.lang.String additionalInfoT20Debut = null;

        // Example: a new binding has flags 0x2, and 0x2 & 0x3 = 2, so the texts are filled; with a
        // null AdditionalInfo they are filled with null and so left empty.
        if ((dirtyFlags & 0x3L) != 0) {
            if (additionalInfo != null) {
                // read additionalInfo.test_debut
                additionalInfoTestDebut = additionalInfo.getTest_debut();
                // read additionalInfo.odi_debut
                additionalInfoOdiDebut = additionalInfo.getOdi_debut();
                // read additionalInfo.t20_debut
                additionalInfoT20Debut = additionalInfo.getT20_debut();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.odiDebutText, additionalInfoOdiDebut);
            TextViewBindingAdapter.setText(this.t20DebutText, additionalInfoT20Debut);
            TextViewBindingAdapter.setText(this.testDebutText, additionalInfoTestDebut);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment may drop a pending 0x1, losing nothing since 0x2 refreshes the same
            // three views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** Sets the bound mAdditionalInfo and schedules a rebind of the views that show it. */
    public void setAdditionalInfo(cricket.livescoreline.exchange.world777.model.playerdata.AdditionalInfo value) {
        this.mAdditionalInfo = value;
        synchronized(this) {
            // OR keeps any earlier bit, such as the initial 0x2, until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
