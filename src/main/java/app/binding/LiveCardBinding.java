/*
 * Fills a live match card from a CWLive: sixteen text views get strings read from the model, among
 * them the season name, venue, market rates, scores and overs. The constructor maps 37 view slots,
 * hands 29 of them to LiveMatchBinding4 and keeps three more text views as its own fields. It also
 * clears the bound views' tags, tags the root with this binding and marks a full refresh. setLive
 * stores the model and requests a rebind. executeBindings takes and clears the dirty flags under
 * the lock, reads every value in one pass and then writes all sixteen texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWLive;
import cricket.livescoreline.exchange.world777.model.CWSeason;

import databinding.DataBindingBase;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LiveCardBinding extends LiveMatchBinding4 {
    /**
     * Maps layout view ids to slots 17 through 36 of the 37-slot array. The constructor also reads
     * slots 0 to 16, which this table does not list.
     */
    public static final SparseIntArray viewIndices;

    /**
     * Bit 0x1 marks a new CWLive and 0x2 a full refresh. The constructor replaces -1 with 0x2, so
     * the first binding pass writes every view.
     */
    public long dirtyFlags = -1L;
    /**
     * These three text views, taken from slots 12, 16 and 6, are bound only in this class, next to
     * the views LiveMatchBinding4 holds.
     */
    @NonNull
    public final TextView teamTwoTestOvers;
    @NonNull
    public final TextView venue;
    @NonNull
    public final TextView teamOneTestScore;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.rootLiveCard, 17);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.rr_live, 18);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.matchTypeBG, 19);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.txtMatchType, 20);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.matchSubTypeBG, 21);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.line1, 22);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.line2, 23);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.line3, 24);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.matchDevider, 25);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.rootTestScore1, 26);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.root_team_1_flags, 27);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.team1Flag, 28);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.rootTestScore2, 29);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.root_team_2_flags, 30);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.team2Flag, 31);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.line4, 32);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.faourite, 33);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.ll_favourits, 34);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.line5, 35);
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.line6, 36);
    }

    public LiveCardBinding(@NonNull View root) {
        this(root, DataBindingBase.mapBindings(root, 37, viewIndices));
    }
    private LiveCardBinding(@NonNull View root, @NonNull Object[] bindings) {
        // Slot order must match LiveMatchBinding4's parameter order. A slot holding another
        // widget type fails here with ClassCastException.
        super(root, (TextView) bindings[3], (TextView) bindings[33], (View) bindings[22], (View) bindings[23],
                (View) bindings[24], (View) bindings[32], (View) bindings[35], (View) bindings[36],
                (LinearLayout) bindings[34], (ImageView) bindings[25], (ImageView) bindings[21], (ImageView) bindings[19],
                (LinearLayout) bindings[26], (LinearLayout) bindings[29], (TextView) bindings[2], (TextView) bindings[14],
                (TextView) bindings[15], (CircleImageView) bindings[28], (TextView) bindings[5], (TextView) bindings[7],
                (TextView) bindings[4], (CircleImageView) bindings[31], (TextView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[1],
                (TextView) bindings[20]);
        // Only the sixteen views that executeBindings writes, plus the root layout in slot 0, have
        // their tags cleared; the other views keep theirs.
        this.timestampText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.teamTwoTestOvers = (TextView) bindings[12];
        this.teamTwoTestOvers.setTag(null);
        this.venue = (TextView) bindings[16];
        this.venue.setTag(null);
        this.teamOneTestScore = (TextView) bindings[6];
        this.teamOneTestScore.setTag(null);
        this.seriesName.setTag(null);
        this.marketRateOne.setTag(null);
        this.marketRateTwo.setTag(null);
        this.teamOneOversText.setTag(null);
        this.teamOneTestOvers.setTag(null);
        this.teamOneScoreText.setTag(null);
        this.teamTwoOversText.setTag(null);
        this.teamTwoTestScore.setTag(null);
        this.teamTwoScoreText.setTag(null);
        this.battingShortName.setTag(null);
        this.bowlingShortName.setTag(null);
        this.formatText.setTag(null);
        root.setTag(cricket.livescoreline.exchange.world777.R.id.dataBinding, this);
        // Setting 0x2 before requestRebind makes the first pass write all sixteen views, each as
        // null until setLive supplies a model.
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
    public void setLive(@Nullable CWLive live) {
        this.liveData = live;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one lock, so a setLive during the pass raises a bit again
        // and its update is not dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CWLive liveData = this.liveData;
        String seasonName = null;
        CWSeason season = null;
        String venueName = null;
        String m1 = null;
        String bosn = null;
        String testScoreT2 = null;
        String stimestamp = null;
        String testOverT1 = null;
        String format = null;
        String testScoreT1 = null;
        String scoreT2 = null;
        String overT2 = null;
        String overT1 = null;
        String scoreT1 = null;
        String m2 = null;
        String testOverT2 = null;
        String bsn = null;

        // Both bits share one mask, so any change rereads all sixteen values. A null liveData
        // leaves every local null, and every view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (liveData != null) {
                // read Live.season
                season = liveData.getSeason();
                // read Live.venue
                venueName = liveData.getVenue();
                // read Live.m1
                m1 = liveData.getM1();
                // read Live.bosn
                bosn = liveData.getBosn();
                // read Live.testScoreT2Live()
                testScoreT2 = liveData.testScoreT2Live();
                // read Live.stimestamp()
                stimestamp = liveData.stimestamp();
                // read Live.testOverT1Live()
                testOverT1 = liveData.testOverT1Live();
                // read Live.format
                format = liveData.getFormat();
                // read Live.testScoreT1Live()
                testScoreT1 = liveData.testScoreT1Live();
                // read Live.scoreT2U()
                scoreT2 = liveData.scoreT2U();
                // read Live.overT2U()
                overT2 = liveData.overT2U();
                // read Live.overT1U()
                overT1 = liveData.overT1U();
                // read Live.scoreT1U()
                scoreT1 = liveData.scoreT1U();
                // read Live.m2
                m2 = liveData.getM2();
                // read Live.testOverT2Live()
                testOverT2 = liveData.testOverT2Live();
                // read Live.bsn
                bsn = liveData.getBsn();
            }
            // The season name is read only through a non-null season. Otherwise seriesName
            // receives null.
            if (season != null) {
                // read Live.season.name
                seasonName = season.getName();
            }
        }
        // Each local goes to its matching view. For example, testOverT2Live fills teamTwoTestOvers
        // and testScoreT1Live fills teamOneTestScore, while the non-test overT1U and scoreT1U fill
        // teamOneOversText and teamOneScoreText.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.timestampText, stimestamp);
            TextViewBindingAdapter.setText(this.teamTwoTestOvers, testOverT2);
            TextViewBindingAdapter.setText(this.venue, venueName);
            TextViewBindingAdapter.setText(this.teamOneTestScore, testScoreT1);
            TextViewBindingAdapter.setText(this.seriesName, seasonName);
            TextViewBindingAdapter.setText(this.marketRateOne, m1);
            TextViewBindingAdapter.setText(this.marketRateTwo, m2);
            TextViewBindingAdapter.setText(this.teamOneOversText, overT1);
            TextViewBindingAdapter.setText(this.teamOneTestOvers, testOverT1);
            TextViewBindingAdapter.setText(this.teamOneScoreText, scoreT1);
            TextViewBindingAdapter.setText(this.teamTwoOversText, overT2);
            TextViewBindingAdapter.setText(this.teamTwoTestScore, testScoreT2);
            TextViewBindingAdapter.setText(this.teamTwoScoreText, scoreT2);
            TextViewBindingAdapter.setText(this.battingShortName, bsn);
            TextViewBindingAdapter.setText(this.bowlingShortName, bosn);
            TextViewBindingAdapter.setText(this.formatText, format);
        }
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops any pending 0x1. Since 0x2 alone still passes the
        // 0x3 test, no view is skipped.
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
