/*
 * Binds a live match model to a match-card layout. The constructor collects the card's views into
 * an array, passes most of them to the base binding, keeps the match-name view itself and marks
 * the binding dirty. setLive() stores the model and sets bit 0 of mDirtyFlags. executeBindings()
 * takes and clears the flags under the object lock and, when bit 0 or 1 was set, copies ten
 * strings from the model into ten TextViews. invalidateAll() and hasPendingBindings() work on the
 * same flag word.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class LiveMatchBinding3 extends LiveScoreBaseBinding {
    /**
     * Maps layout ids to slots 11 to 18 of the array that mapBindings() builds; mapBindings()
     * fills slots 0 to 10 without this table.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final TextView matchNameText;

    static {
        VIEWS_WITH_IDS.put(R.id.rootMatchCard, 11);
        VIEWS_WITH_IDS.put(R.id.line1, 12);
        VIEWS_WITH_IDS.put(R.id.team1Flag, 13);
        VIEWS_WITH_IDS.put(R.id.team2Flag, 14);
        VIEWS_WITH_IDS.put(R.id.ll_favourits, 15);
        VIEWS_WITH_IDS.put(R.id.line5, 16);
        VIEWS_WITH_IDS.put(R.id.llVaneu, 17);
        VIEWS_WITH_IDS.put(R.id.line6, 18);
    }

    public LiveMatchBinding3(View root) {
        // The length 19 must stay above the largest slot in VIEWS_WITH_IDS, which is 18, or that
        // view has no slot to land in.
        this(root, ViewDataBinding.mapBindings(null, root, 19, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped from the layout so they can be handed to the base binding
    private LiveMatchBinding3(View root, Object[] bindings) {
        // The view in each slot must really have the type it is cast to here, or construction
        // fails with a ClassCastException.
        super(root,
                (TextView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[17],
                (LinearLayout) bindings[11],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (CircleImageView) bindings[13],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (CircleImageView) bindings[14],
                (TextView) bindings[6],
                (TextView) bindings[5]);

        this.titleText.setTag(null);
        this.subtitle.setTag(null);
        this.statusText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.matchNameText = (TextView) bindings[1];
        this.matchNameText.setTag(null);
        this.marketRateOne.setTag(null);
        this.marketRateTwo.setTag(null);
        this.team1Score.setTag(null);
        this.team1ShortName.setTag(null);
        this.team2Score.setTag(null);
        this.team2ShortName.setTag(null);
        // Stores the binding on its root view under R.id.dataBinding, so code that holds only the
        // view can reach it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set before requestRebind() so the pass finds 2 & 0x3 = 2 and fills every view, with
            // nulls if no model has been set yet.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setLive() during the pass sets
        // bit 0 again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String m2 = null;
        java.lang.String m1 = null;
        java.lang.String lambiT2 = null;
        java.lang.String bsn = null;
        java.lang.String stTimestamp = null;
        java.lang.String bosn = null;
        java.lang.String name = null;
        java.lang.String favourite = null;
        java.lang.String lambiT1 = null;
        java.lang.String format = null;
        cricket.livescoreline.exchange.world777.model.CWLive matchLive = this.live;

        if ((dirtyFlags & 0x3L) != 0) {

                if (matchLive != null) {
                    // read matchLive.m2
                    m2 = matchLive.getM2();
                    // read matchLive.m1
                    m1 = matchLive.getM1();
                    // read matchLive.lambiT2()
                    lambiT2 = matchLive.lambiT2();
                    // read matchLive.bsn
                    bsn = matchLive.getBsn();
                    // read matchLive.stimestamp
                    stTimestamp = matchLive.stimestamp();
                    // read matchLive.bosn
                    bosn = matchLive.getBosn();
                    // read matchLive.name
                    name = matchLive.getName();
                    // read matchLive.favourit11()
                    favourite = matchLive.favourit11();
                    // read matchLive.lambiT1()
                    lambiT1 = matchLive.lambiT1();
                    // read matchLive.format()
                    format = matchLive.format();
                }
        }
        // There are no per-view bits, so any change rewrites all ten views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.matchNameText, name);
            TextViewBindingAdapter.setText(this.titleText, stTimestamp);
            TextViewBindingAdapter.setText(this.subtitle, favourite);
            TextViewBindingAdapter.setText(this.statusText, format);
            TextViewBindingAdapter.setText(this.marketRateOne, m1);
            TextViewBindingAdapter.setText(this.marketRateTwo, m2);
            TextViewBindingAdapter.setText(this.team1Score, lambiT1);
            TextViewBindingAdapter.setText(this.team1ShortName, bsn);
            TextViewBindingAdapter.setText(this.team2Score, lambiT2);
            TextViewBindingAdapter.setText(this.team2ShortName, bosn);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites rather than ORs. Only bits 0 and 1 are tested, so a pending 1 from
            // setLive() that becomes 2 still gives a full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** Sets the bound live and schedules a rebind of the views that show it. */
    public void setLive(cricket.livescoreline.exchange.world777.model.CWLive value) {
        this.live = value;
        synchronized(this) {
            // OR keeps the earlier bits: after invalidateAll() the flags are 2 and become 3, still
            // inside the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
