/*
 * Maps the player statistics layout into 28 TextViews and two tab layouts, then keeps the batting
 * views in step with mBatting and the bowling views with mBowling. Each setter stores its model
 * first and then sets its bit under the object lock. executeBindings captures and clears the bits,
 * reads the strings of each group whose mask matches, and writes only those groups. The two groups
 * share no view, so refreshing one leaves the other's text as it was.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.playerdata.Batting;
import cricket.livescoreline.exchange.world777.model.playerdata.Bowling;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


/**
 * Binds a player's batting and bowling figures to 28 text views. Each setter raises its own dirty
 * bit, and executeBindings() refreshes only the group whose bit, or the initial bit 0x4, is set.
 */
public final class PlayerStatsBinding extends PlayerStatsBaseBinding  {

    /**
     * Ids fill slots 29 to 34, above the 28 tagged TextViews in slots 1 to 28, and slot 0 is the
     * root; the array size 35 passed to mapBindings has to stay one above the largest slot, 34.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.llbatting, 29);
        VIEW_IDS.put(R.id.ll_header, 30);
        VIEW_IDS.put(R.id.txtPlayerName, 31);
        VIEW_IDS.put(R.id.tabsBatting, 32);
        VIEW_IDS.put(R.id.ll_header1, 33);
        VIEW_IDS.put(R.id.tabsBowling, 34);
    }
    // views
    @NonNull
    public final TextView averageText;
    @NonNull
    public final TextView ballsText;
    @NonNull
    public final TextView bestInningsText;
    @NonNull
    public final TextView bestMatchText;
    @NonNull
    public final TextView bowlAverageText;
    @NonNull
    public final TextView bowlBallsText;
    @NonNull
    public final TextView bowlInningsText;
    @NonNull
    public final TextView bowlMatchesText;
    @NonNull
    public final TextView bowlRunsText;
    @NonNull
    public final TextView bowlStrikeRateText;
    @NonNull
    public final TextView catchesText;
    @NonNull
    public final TextView economyText;
    @NonNull
    public final TextView fiftiesText;
    @NonNull
    public final TextView fiveWicketsText;
    @NonNull
    public final TextView fourWicketsText;
    @NonNull
    public final TextView foursText;
    @NonNull
    public final TextView hattricksText;
    @NonNull
    public final TextView highScoreText;
    @NonNull
    public final TextView hundredsText;
    @NonNull
    public final TextView inningsText;
    @NonNull
    public final TextView matchesText;
    @NonNull
    public final TextView notOutsText;
    @NonNull
    public final TextView oversText;
    @NonNull
    public final TextView runsText;
    @NonNull
    public final TextView sixesText;
    @NonNull
    public final TextView strikeRateText;
    @NonNull
    public final TextView tenWicketsText;
    @NonNull
    public final TextView wicketsText;

    public PlayerStatsBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 35, null, VIEW_IDS));
    }
    /**
     * Takes the array from mapBindings; each slot's view in the layout must have the type of its
     * cast below, or the cast throws ClassCastException.
     */
    private PlayerStatsBinding(View root, Object[] bindings) {
        // The base class receives the batting tabs from slot 32 and the bowling tabs from slot 34.
        super(root, (TabLayout) bindings[32]
            , (TabLayout) bindings[34]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Slots 1 to 13 hold batting views and 14 to 28 bowling views. Each one is cast, stored
        // and has its binding tag cleared, and the list runs in text order of slot numbers (1, 10
        // to 19, 2, 20 to 28, 3 to 9), so find a view by its slot rather than by its place in the
        // list.
        this.matchesText = (TextView) bindings[1];
        this.matchesText.setTag(null);
        this.averageText = (TextView) bindings[10];
        this.averageText.setTag(null);
        this.ballsText = (TextView) bindings[11];
        this.ballsText.setTag(null);
        this.foursText = (TextView) bindings[12];
        this.foursText.setTag(null);
        this.sixesText = (TextView) bindings[13];
        this.sixesText.setTag(null);
        // Slot 14 begins the bowling group; every view from here through slot 19 is written only
        // under mask 0x6.
        this.bowlMatchesText = (TextView) bindings[14];
        this.bowlMatchesText.setTag(null);
        this.bowlInningsText = (TextView) bindings[15];
        this.bowlInningsText.setTag(null);
        this.bowlBallsText = (TextView) bindings[16];
        this.bowlBallsText.setTag(null);
        this.oversText = (TextView) bindings[17];
        this.oversText.setTag(null);
        this.bowlRunsText = (TextView) bindings[18];
        this.bowlRunsText.setTag(null);
        this.wicketsText = (TextView) bindings[19];
        this.wicketsText.setTag(null);
        // Slot 2 is a batting view again, because the text-order listing interleaves the two
        // groups.
        this.inningsText = (TextView) bindings[2];
        this.inningsText.setTag(null);
        // Slots 20 to 28 finish the bowling group.
        this.bestInningsText = (TextView) bindings[20];
        this.bestInningsText.setTag(null);
        this.bestMatchText = (TextView) bindings[21];
        this.bestMatchText.setTag(null);
        this.economyText = (TextView) bindings[22];
        this.economyText.setTag(null);
        this.bowlAverageText = (TextView) bindings[23];
        this.bowlAverageText.setTag(null);
        this.bowlStrikeRateText = (TextView) bindings[24];
        this.bowlStrikeRateText.setTag(null);
        this.fourWicketsText = (TextView) bindings[25];
        this.fourWicketsText.setTag(null);
        this.fiveWicketsText = (TextView) bindings[26];
        this.fiveWicketsText.setTag(null);
        this.tenWicketsText = (TextView) bindings[27];
        this.tenWicketsText.setTag(null);
        this.hattricksText = (TextView) bindings[28];
        this.hattricksText.setTag(null);
        // Slots 3 to 9 close the batting group, which together with 1, 2 and 10 to 13 gives its 13
        // views.
        this.runsText = (TextView) bindings[3];
        this.runsText.setTag(null);
        this.highScoreText = (TextView) bindings[4];
        this.highScoreText.setTag(null);
        this.notOutsText = (TextView) bindings[5];
        this.notOutsText.setTag(null);
        this.strikeRateText = (TextView) bindings[6];
        this.strikeRateText.setTag(null);
        this.fiftiesText = (TextView) bindings[7];
        this.fiftiesText.setTag(null);
        this.hundredsText = (TextView) bindings[8];
        this.hundredsText.setTag(null);
        this.catchesText = (TextView) bindings[9];
        this.catchesText.setTag(null);
        // Registers this binding on the root so the data-binding library can retrieve it from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones field value. Only the initial bit is set, but it falls in
                // both masks 0x5 and 0x6, so the first executeBindings() fills every view.
                mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit just set by setBatting or setBowling
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The field is written before the dirty bit, and executeBindings() reads mBatting only after
     * clearing the flags. A pass that sees bit 0x1 therefore also sees the new value.
     */
    @Override
    public final void setBatting(@Nullable Batting batting) {
        this.mBatting = batting;
        synchronized(this) {
            // OR, not assignment, so a pending bowling bit or the initial 0x4 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setBowling(@Nullable Bowling bowling) {
        // Same order as setBatting: the field is written before bit 0x2, so a pass that sees 0x2
        // reads the new mBowling.
        this.mBowling = bowling;
        synchronized(this) {
            // OR keeps a pending batting bit or the initial 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are captured and cleared under the lock. A setter running after this keeps its bit
        // for the next executeBindings() rather than losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every string starts null, so a group whose model is null writes null to its views.
        java.lang.String modelSixes = null;
        java.lang.String modelStrikeRate = null;
        java.lang.String modelFours = null;
        // Both models are copied to locals after the flags are cleared, so each group reads from
        // one object for the whole pass.
        cricket.livescoreline.exchange.world777.model.playerdata.Bowling bowling = mBowling;
        java.lang.String modelEconomy = null;
        java.lang.String modelBatMatches = null;
        java.lang.String modelAverage = null;
        java.lang.String modelBestMatch = null;
        cricket.livescoreline.exchange.world777.model.playerdata.Batting batting = mBatting;
        java.lang.String modelCatches = null;
        java.lang.String modelNotOuts = null;
        java.lang.String modelTenWickets = null;
        java.lang.String modelWickets = null;
        java.lang.String modelFourWickets = null;
        java.lang.String modelHattricks = null;
        java.lang.String modelBowlInnings = null;
        java.lang.String modelBowlStrikeRate = null;
        java.lang.String modelInnings = null;
        java.lang.String modelOvers = null;
        java.lang.String modelHighScore = null;
        java.lang.String modelBalls = null;
        java.lang.String modelBowlAverage = null;
        java.lang.String modelBowlRuns = null;
        java.lang.String modelFifties = null;
        java.lang.String modelRuns = null;
        java.lang.String modelHundreds = null;
        java.lang.String modelFiveWickets = null;
        java.lang.String modelBowlMatches = null;
        java.lang.String modelBestInnings = null;
        java.lang.String modelBowlBallsBowl = null;

        // Mask 0x5 is batting bit 0x1 plus initial bit 0x4. Example: after setBowling alone the
        // flags are 0x2, and 0x2 & 0x5 = 0, so no batting getter runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null batting leaves all thirteen batting strings null, and the write block below
            // then sets them, emptying those views.
            if (batting != null) {
                // read batting.sixes
                modelSixes = batting.getSixes();
                // read batting.strike_rate
                modelStrikeRate = batting.getStrike_rate();
                // read batting.fours
                modelFours = batting.getFours();
                // read batting.matches
                modelBatMatches = batting.getMatches();
                // read batting.average
                modelAverage = batting.getAverage();
                // read batting.high_score
                modelHighScore = batting.getHigh_score();
                // read batting.balls
                modelBalls = batting.getBalls();
                // read batting.innings
                modelInnings = batting.getInnings();
                // read batting.not_outs
                modelNotOuts = batting.getNot_outs();
                // read batting.runs
                modelRuns = batting.getRuns();
                // read batting.hundreds
                modelHundreds = batting.getHundreds();
                // read batting.catches
                modelCatches = batting.getCatches();
                // read batting.fifties
                modelFifties = batting.getFifties();
                }
        }
        // Mask 0x6 is bowling bit 0x2 plus 0x4. After setBatting alone, 0x1 & 0x6 = 0 and the
        // bowling reads are skipped; setting both before a pass gives 0x3, which matches both
        // masks.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null bowling all fifteen bowling strings stay null.
            if (bowling != null) {
                // read bowling.economy
                modelEconomy = bowling.getEconomy();
                // read bowling.bestmatch
                modelBestMatch = bowling.getBestmatch();
                // read bowling.ten_wickets
                modelTenWickets = bowling.getTen_wickets();
                // read bowling.wickets
                modelWickets = bowling.getWickets();
                // read bowling.four_wickets
                modelFourWickets = bowling.getFour_wickets();
                // read bowling.hattricks
                modelHattricks = bowling.getHattricks();
                // read bowling.innings
                modelBowlInnings = bowling.getInnings();
                // read bowling.strike_rate
                modelBowlStrikeRate = bowling.getStrike_rate();
                // read bowling.overs
                modelOvers = bowling.getOvers();
                // read bowling.average
                modelBowlAverage = bowling.getAverage();
                // read bowling.runs
                modelBowlRuns = bowling.getRuns();
                // read bowling.five_wickets
                modelFiveWickets = bowling.getFive_wickets();
                // read bowling.matches
                modelBowlMatches = bowling.getMatches();
                // read bowling.best_innings_bowling()
                modelBestInnings = bowling.best_innings_bowling();
                // read bowling.balls
                modelBowlBallsBowl = bowling.getBalls();
                }
        }
        // The writes reuse the read masks, so a group's views are set only in a pass that has just
        // read that group's strings; a skipped group keeps its earlier text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.averageText, modelAverage);
            TextViewBindingAdapter.setText(this.ballsText, modelBalls);
            TextViewBindingAdapter.setText(this.catchesText, modelCatches);
            TextViewBindingAdapter.setText(this.fiftiesText, modelFifties);
            TextViewBindingAdapter.setText(this.foursText, modelFours);
            TextViewBindingAdapter.setText(this.highScoreText, modelHighScore);
            TextViewBindingAdapter.setText(this.hundredsText, modelHundreds);
            TextViewBindingAdapter.setText(this.inningsText, modelInnings);
            TextViewBindingAdapter.setText(this.matchesText, modelBatMatches);
            TextViewBindingAdapter.setText(this.notOutsText, modelNotOuts);
            TextViewBindingAdapter.setText(this.runsText, modelRuns);
            TextViewBindingAdapter.setText(this.sixesText, modelSixes);
            TextViewBindingAdapter.setText(this.strikeRateText, modelStrikeRate);
        }
        // The bowling views change only here, including bowlBallsText from bowling.getBalls() and
        // bestInningsText from best_innings_bowling().
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.bestInningsText, modelBestInnings);
            TextViewBindingAdapter.setText(this.bestMatchText, modelBestMatch);
            TextViewBindingAdapter.setText(this.bowlAverageText, modelBowlAverage);
            TextViewBindingAdapter.setText(this.bowlBallsText, modelBowlBallsBowl);
            TextViewBindingAdapter.setText(this.bowlInningsText, modelBowlInnings);
            TextViewBindingAdapter.setText(this.bowlMatchesText, modelBowlMatches);
            TextViewBindingAdapter.setText(this.bowlRunsText, modelBowlRuns);
            TextViewBindingAdapter.setText(this.bowlStrikeRateText, modelBowlStrikeRate);
            TextViewBindingAdapter.setText(this.economyText, modelEconomy);
            TextViewBindingAdapter.setText(this.fiveWicketsText, modelFiveWickets);
            TextViewBindingAdapter.setText(this.fourWicketsText, modelFourWickets);
            TextViewBindingAdapter.setText(this.hattricksText, modelHattricks);
            TextViewBindingAdapter.setText(this.oversText, modelOvers);
            TextViewBindingAdapter.setText(this.tenWicketsText, modelTenWickets);
            TextViewBindingAdapter.setText(this.wicketsText, modelWickets);
        }
    }
    // dirty flag: 0x1 batting changed, 0x2 bowling changed, 0x4 initial full bind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment can wipe a pending 0x1 or 0x2, but 0x4 lies in both masks, so the
            // next pass still refreshes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
