/*
 * Binds a live-score layout to a sessions model and a score model by copying their string getters
 * into text views. Setters store a model, raise a dirty bit and request a rebind. executeBindings
 * later snapshots and clears the bits, then rewrites only the view group whose mask is hit: 0x1
 * covers sessions, 0x2 the score, and 0x4 forces both. Views reach the base class from a 109-slot
 * array filled by mapBindings. In that array slot 0 is the root, slots 1 to 43 are the bound text
 * views, and slots 44 to 108 are matched by id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWScore;
import cricket.livescoreline.exchange.world777.model.CWSessions;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LiveScoreBindingImpl extends ScoreCardBindingBase {

    /**
     * Maps 65 layout ids to array slots 44 through 108, one id per slot; slots 0 to 43 have no
     * entry in this table.
     */
    public static final SparseIntArray viewIndexes;

    /**
     * Apart from the constructor's first store, every read and write of these bits in this class
     * happens inside synchronized(this).
     */
    public long dirtyFlags;

    public LiveScoreBindingImpl(View view) {
        // Passes 109 as the slot count, so the raw array holds indexes 0 to 108, which matches the
        // highest slot in viewIndexes.
        this(view, mapBindings(view, 109, viewIndexes));
    }

    private LiveScoreBindingImpl(View view, Object[] raw) {
        // Argument position, not slot number, decides which base field each view lands in, so the
        // entries must follow the base constructor's parameter order. A cast that disagrees with
        // the layout's actual view type throws ClassCastException during construction.
        super(view, (LinearLayout) raw[66], (TextView) raw[75], (TextView) raw[28], (TextView) raw[29],
                (TextView) raw[26], (TextView) raw[27], (TextView) raw[30], (TextView) raw[31],
                (TextView) raw[34], (TextView) raw[35], (TextView) raw[32], (TextView) raw[33],
                (TextView) raw[36], (TextView) raw[37], (TextView) raw[38], (TextView) raw[43],
                (TextView) raw[40], (TextView) raw[39], (TextView) raw[41], (TextView) raw[42],
                (TextView) raw[89], (TextView) raw[63], (RadioButton) raw[106], (TextView) raw[84],
                (TextView) raw[20], (RadioButton) raw[104], (RadioButton) raw[107], (RecyclerView) raw[95],
                (RecyclerView) raw[92], (TextView) raw[58], (TextView) raw[78], (TextView) raw[74],
                (TextView) raw[68], (LinearLayout) raw[73], (RelativeLayout) raw[96],
                (LottieAnimationView) raw[62], (TextView) raw[83], (RadioButton) raw[103],
                (TextView) raw[11], (TextView) raw[13], (TextView) raw[12], (TextView) raw[14],
                (TextView) raw[16], (TextView) raw[15], (TextView) raw[17], (TextView) raw[19],
                (TextView) raw[18], (TextView) raw[46], (TextView) raw[44], (CardView) raw[85],
                (TextView) raw[87], (ImageView) raw[88], (TextView) raw[86], (TextView) raw[82],
                (TextView) raw[22], (TextView) raw[21], (ProgressBar) raw[108], (RadioGroup) raw[105],
                (RadioGroup) raw[102], (LinearLayout) raw[80], (LinearLayout) raw[77],
                (RelativeLayout) raw[70], (LinearLayout) raw[98], (RelativeLayout) raw[48],
                (LinearLayout) raw[69], (LinearLayout) raw[50], (TextView) raw[65], (TextView) raw[64],
                (TextView) raw[76], (RecyclerView) raw[79], (RecyclerView) raw[81], (TextView) raw[23],
                (TextView) raw[25], (LinearLayout) raw[93], (LinearLayout) raw[90], (TextView) raw[24],
                (SwitchCompat) raw[99], (SwitchCompat) raw[101], (SwitchCompat) raw[100],
                (ImageView) raw[97], (CircleImageView) raw[55], (TextView) raw[8],
                (TextView) raw[4], (TextView) raw[7], (TextView) raw[3], (ImageView) raw[56],
                (CircleImageView) raw[53], (TextView) raw[9], (TextView) raw[5], (TextView) raw[10],
                (TextView) raw[6], (ImageView) raw[54], (TextView) raw[1], (TextView) raw[2],
                (TextView) raw[52], (TextView) raw[61], (ImageView) raw[60], (TextView) raw[67]);

        // -1 sets every bit, but the synchronized store further down replaces it with 0x4 before
        // any rebind is requested.
        dirtyFlags = -1L;

        // Nulls the plain tag of each of the 43 text views that executeBindings writes to, which
        // are exactly slots 1 to 43; views found through viewIndexes are not touched here.
        this.batsmanOneBalls.setTag(null);
        this.batsmanOneFours.setTag(null);
        this.batsmanOneName.setTag(null);
        this.batsmanOneRun.setTag(null);
        this.batsmanOneSixes.setTag(null);
        this.batsmanOneStrikeRate.setTag(null);
        this.batsmanTwoBalls.setTag(null);
        this.batsmanTwoFours.setTag(null);
        this.batsmanTwoName.setTag(null);
        this.batsmanTwoRun.setTag(null);
        this.batsmanTwoSixes.setTag(null);
        this.batsmanTwoStrikeRate.setTag(null);
        this.bowlerName.setTag(null);
        this.bowlerEconomyRate.setTag(null);
        this.bowlerMaidens.setTag(null);
        this.bowlerOver.setTag(null);
        this.bowlerRun.setTag(null);
        this.bowlerWicket.setTag(null);
        this.favouriteTeamName.setTag(null);
        this.sessionTeamOneName.setTag(null);
        this.sessionTeamOneMarket2.setTag(null);
        this.sessionTeamOneMarket1.setTag(null);
        this.sessionTeamTwoName.setTag(null);
        this.sessionTeamTwoMarket2.setTag(null);
        this.sessionTeamTwoMarket1.setTag(null);
        this.sessionTeamThreeName.setTag(null);
        this.sessionTeamThreeMarket2.setTag(null);
        this.sessionTeamThreeMarket1.setTag(null);
        ((RelativeLayout) raw[0]).setTag(null);
        this.marketRateTwo.setTag(null);
        this.marketRateOne.setTag(null);
        this.session1Text.setTag(null);
        this.sessionOverText.setTag(null);
        this.session2Text.setTag(null);
        this.teamOneOversText.setTag(null);
        this.teamOneTestOvers.setTag(null);
        this.teamOneScoreText.setTag(null);
        this.teamOneTestScore.setTag(null);
        this.teamTwoOversText.setTag(null);
        this.teamTwoTestOvers.setTag(null);
        this.teamTwoScoreText.setTag(null);
        this.teamTwoTestScore.setTag(null);
        this.battingShortName.setTag(null);
        this.bowlingShortName.setTag(null);

        // Stores this binding on the root under the R.id.dataBinding key, so code holding only the
        // view can fetch the binding back.
        view.setTag(R.id.dataBinding, this);
        synchronized (this){
            // Marks a full rebind so the first pass fills both the score and the session views. If
            // no model has been set by then, every one of those views gets null text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the 0x4 left by construction until the first
     * executeBindings clears it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void bindSessions(CWSessions sessions) {
        this.sessions = sessions;
        synchronized (this){
            // Bits accumulate with OR. If setScore and bindSessions both run before
            // executeBindings, that one pass sees 0x3 and rewrites both groups.
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    /** Sets the score whose batsmen, bowler and team totals are shown (bit 0x2). */
    @Override
    public final void setScore(CWScore score) {
        // A null score is allowed: the next pass then writes null to every score view instead of
        // keeping the old text.
        this.score = score;
        synchronized (this){
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Copies the score getters into 28 text views and the session getters into 15, each group only
     * when its bit mask matches the snapshot.
     */
    @Override
    public final void executeBindings() {
        long flags;

        // Taking and zeroing the bits in one locked step means a setter that runs during this pass
        // raises a fresh bit and gets its own pass instead of being lost.
        synchronized (this){
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Each model is read once into a local, so both blocks below use the same pair of objects
        // even if a setter replaces a field mid-pass.
        CWSessions session = this.sessions;
        CWScore score = this.score;

        // 0x1 marks a sessions change, 0x4 a full rebind; score values are gated by mask 0x6
        long sessionFlags = flags & 5L;
        String t1Market1;
        String t3Market1;
        String favouriteTeam;
        String t1Market2;
        String market1;
        String t2Name;
        String sessionOver;
        String t3Name;
        String market2;
        String sessionOne;
        String t1Name;
        String sessionTwo;
        String t3Market2;
        String t2Market1;
        String t2Market2;
        // Getters run only when the session bit is set and the model exists, and their return
        // values go to the views as they are, including null.
        if (sessionFlags != 0L && session != null) {
            t2Market1 = session.getT2m1();
            t2Market2 = session.getT2m2();
            t3Name = session.getT3n();
            market2 = session.getM2();
            sessionOne = session.getSession_1();
            t3Market2 = session.getT3m2();
            t1Name = session.getT1n();
            sessionTwo = session.getSession_2();
            sessionOver = session.getOver();
            t1Market1 = session.getT1m1();
            t3Market1 = session.getT3m1();
            favouriteTeam = session.getFavTn();
            t1Market2 = session.getT1m2();
            market1 = session.getM1();
            t2Name = session.getT2n();
        } else {
            // These nulls reach the views only when the mask is set but the model is null. With a
            // zero mask the setText block below is skipped and the old text stays.
            t2Name = null;
            sessionOver = null;
            t2Market1 = null;
            t2Market2 = null;
            t3Name = null;
            market2 = null;
            sessionOne = null;
            t3Market2 = null;
            t1Name = null;
            sessionTwo = null;
            t1Market1 = null;
            t3Market1 = null;
            favouriteTeam = null;
            t1Market2 = null;
            market1 = null;
        }

        // Bit 0x1 lies outside mask 6, so a sessions change alone never rewrites the score views.
        long scoreFlags = flags & 6L;
        String bowlerWickets;
        String bowlerRuns;
        String oversInning2;
        String batsmanOneName;
        String batsmanOneFours;
        String overAltStatus1;
        String bowlerOvers;
        String batsmanOneRuns;
        String scoreAltStatus2;
        String bowlerMaidens;
        String oversInning1;
        String scoreInning1;
        String scoreAltStatus1;
        String scoreInning2;
        String overAltStatus2;
        String battingShortName;
        String bowlingShortName;
        String batsmanTwoStrikeRate;
        String batsmanOneStrikeRate;
        String batsmanTwoRuns;
        String currentBowlerName;
        String batsmanTwoSixes;
        String batsmanTwoBalls;
        String batsmanTwoFours;
        String batsmanOneSixes;
        String batsmanOneBalls;
        String bowlerEconomyRate;
        String batsmanTwoName;
        if (scoreFlags != 0L && score != null) {
            batsmanTwoFours = score.getBatsman_2_fours();
            bowlerWickets = score.getBowler_wicket();
            bowlerRuns = score.getBowler_run();
            batsmanTwoStrikeRate = score.getBatsman_2_strike_rate();
            batsmanOneName = score.getBatsman_1();
            batsmanOneFours = score.getBatsman_1_fours();
            // The test-prefixed getters feed the teamOneTest and teamTwoTest views, while overT1,
            // scoreT1, overT2 and scoreT2 feed each team's plain overs and score views.
            overAltStatus1 = score.testOverT1Live();
            batsmanTwoName = score.getBatsman_2();
            bowlerOvers = score.getBowler_over();
            batsmanOneRuns = score.getBatsman_1_run();
            scoreAltStatus2 = score.testScoreT2Live();
            bowlerMaidens = score.getBowler_maidan();
            batsmanOneStrikeRate = score.getBatsman_1_strike_rate();
            oversInning1 = score.overT1();
            batsmanTwoRuns = score.getBatsman_2_run();
            batsmanOneSixes = score.getBatsman_1_sixis();
            scoreInning1 = score.scoreT1();
            scoreAltStatus1 = score.testScoreT1Live();
            batsmanOneBalls = score.getBatsman_1_ball();
            scoreInning2 = score.scoreT2();
            currentBowlerName = score.getBowler();
            bowlerEconomyRate = score.getBowler_economy_rate();
            overAltStatus2 = score.testOverT2Live();
            battingShortName = score.getBsn();
            batsmanTwoSixes = score.getBatsman_2_sixis();
            batsmanTwoBalls = score.getBatsman_2_ball();
            bowlingShortName = score.getBosn();
            oversInning2 = score.overT2();
        } else {
            // Same rule as the session nulls: they are written only when the score bit is set and
            // the score itself is null.
            batsmanTwoStrikeRate = null;
            batsmanOneBalls = null;
            batsmanOneFours = null;
            batsmanOneName = null;
            batsmanOneRuns = null;
            bowlerEconomyRate = null;
            batsmanOneStrikeRate = null;
            batsmanTwoSixes = null;
            batsmanTwoRuns = null;
            batsmanTwoFours = null;
            batsmanTwoBalls = null;
            batsmanTwoName = null;
            currentBowlerName = null;
            batsmanOneSixes = null;
            bowlerMaidens = null;
            bowlerOvers = null;
            bowlerRuns = null;
            bowlerWickets = null;
            oversInning1 = null;
            overAltStatus1 = null;
            scoreInning1 = null;
            scoreAltStatus1 = null;
            oversInning2 = null;
            overAltStatus2 = null;
            scoreInning2 = null;
            scoreAltStatus2 = null;
            battingShortName = null;
            bowlingShortName = null;
        }

        // TextViewBindingAdapter.setText returns early when the new text matches what the view
        // already shows, so rewriting all 28 views on each score update leaves unchanged ones
        // alone.
        if (scoreFlags != 0L) {
            TextViewBindingAdapter.setText(this.batsmanOneBalls, batsmanOneBalls);
            TextViewBindingAdapter.setText(this.batsmanOneFours, batsmanOneFours);
            TextViewBindingAdapter.setText(this.batsmanOneName, batsmanOneName);
            TextViewBindingAdapter.setText(this.batsmanOneRun, batsmanOneRuns);
            TextViewBindingAdapter.setText(this.batsmanOneSixes, batsmanOneSixes);
            TextViewBindingAdapter.setText(this.batsmanOneStrikeRate, batsmanOneStrikeRate);
            TextViewBindingAdapter.setText(this.batsmanTwoBalls, batsmanTwoBalls);
            TextViewBindingAdapter.setText(this.batsmanTwoFours, batsmanTwoFours);
            TextViewBindingAdapter.setText(this.batsmanTwoName, batsmanTwoName);
            TextViewBindingAdapter.setText(this.batsmanTwoRun, batsmanTwoRuns);
            TextViewBindingAdapter.setText(this.batsmanTwoSixes, batsmanTwoSixes);
            TextViewBindingAdapter.setText(this.batsmanTwoStrikeRate, batsmanTwoStrikeRate);
            TextViewBindingAdapter.setText(this.bowlerName, currentBowlerName);
            TextViewBindingAdapter.setText(this.bowlerEconomyRate, bowlerEconomyRate);
            TextViewBindingAdapter.setText(this.bowlerMaidens, bowlerMaidens);
            TextViewBindingAdapter.setText(this.bowlerOver, bowlerOvers);
            TextViewBindingAdapter.setText(this.bowlerRun, bowlerRuns);
            TextViewBindingAdapter.setText(this.bowlerWicket, bowlerWickets);
            TextViewBindingAdapter.setText(this.teamOneOversText, oversInning1);
            TextViewBindingAdapter.setText(this.teamOneTestOvers, overAltStatus1);
            TextViewBindingAdapter.setText(this.teamOneScoreText, scoreInning1);
            TextViewBindingAdapter.setText(this.teamOneTestScore, scoreAltStatus1);
            TextViewBindingAdapter.setText(this.teamTwoOversText, oversInning2);
            TextViewBindingAdapter.setText(this.teamTwoTestOvers, overAltStatus2);
            TextViewBindingAdapter.setText(this.teamTwoScoreText, scoreInning2);
            TextViewBindingAdapter.setText(this.teamTwoTestScore, scoreAltStatus2);
            TextViewBindingAdapter.setText(this.battingShortName, battingShortName);
            TextViewBindingAdapter.setText(this.bowlingShortName, bowlingShortName);
        }
        // The two market rate views are written only from the sessions model; the score block
        // never touches them.
        if (sessionFlags != 0L) {
            TextViewBindingAdapter.setText(this.favouriteTeamName, favouriteTeam);
            TextViewBindingAdapter.setText(this.sessionTeamOneName, t1Name);
            TextViewBindingAdapter.setText(this.sessionTeamOneMarket2, t1Market2);
            TextViewBindingAdapter.setText(this.sessionTeamOneMarket1, t1Market1);
            TextViewBindingAdapter.setText(this.sessionTeamTwoName, t2Name);
            TextViewBindingAdapter.setText(this.sessionTeamTwoMarket2, t2Market2);
            TextViewBindingAdapter.setText(this.sessionTeamTwoMarket1, t2Market1);
            TextViewBindingAdapter.setText(this.sessionTeamThreeName, t3Name);
            TextViewBindingAdapter.setText(this.sessionTeamThreeMarket2, t3Market2);
            TextViewBindingAdapter.setText(this.sessionTeamThreeMarket1, t3Market1);
            TextViewBindingAdapter.setText(this.marketRateTwo, market2);
            TextViewBindingAdapter.setText(this.marketRateOne, market1);
            TextViewBindingAdapter.setText(this.session1Text, sessionOne);
            TextViewBindingAdapter.setText(this.sessionOverText, sessionOver);
            TextViewBindingAdapter.setText(this.session2Text, sessionTwo);
        }
    }

    static {
        // Runs once when the class loads, so the table exists before the public constructor passes
        // it to mapBindings. For example, R.id.team1Flag maps to slot 55, which the private
        // constructor reads as raw[55] and casts to CircleImageView. Moving a slot here without
        // changing that cast hands a different view to the base class.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.match_type, 44);
        viewIndexes.put(R.id.bg_match_name, 45);
        viewIndexes.put(R.id.match_name, 46);
        viewIndexes.put(R.id.ll_flags_name, 47);
        viewIndexes.put(R.id.root_test_bg, 48);
        viewIndexes.put(R.id.img_score_bg_test, 49);
        viewIndexes.put(R.id.root_test_score, 50);
        viewIndexes.put(R.id.img_score_bg, 51);
        viewIndexes.put(R.id.teampwoer, 52);
        viewIndexes.put(R.id.team2Flag, 53);
        viewIndexes.put(R.id.team_2_toss, 54);
        viewIndexes.put(R.id.team1Flag, 55);
        viewIndexes.put(R.id.team_1_toss, 56);
        viewIndexes.put(R.id.img_liveline_devider, 57);
        viewIndexes.put(R.id.infoMessage, 58);
        viewIndexes.put(R.id.img_message_bg, 59);
        viewIndexes.put(R.id.unmute, 60);
        viewIndexes.put(R.id.txt_message, 61);
        viewIndexes.put(R.id.lottieAnimView, 62);
        viewIndexes.put(R.id.crr, 63);
        viewIndexes.put(R.id.runs_needed, 64);
        viewIndexes.put(R.id.rrr, 65);
        viewIndexes.put(R.id.ads_txt, 66);
        viewIndexes.put(R.id.whatsappText, 67);
        viewIndexes.put(R.id.llOverRedues, 68);
        viewIndexes.put(R.id.root_test_market, 69);
        viewIndexes.put(R.id.root_market, 70);
        viewIndexes.put(R.id.bating_team_name, 71);
        viewIndexes.put(R.id.fav_short_name, 72);
        viewIndexes.put(R.id.llRootSession, 73);
        viewIndexes.put(R.id.lblOver, 74);
        viewIndexes.put(R.id.ballx, 75);
        viewIndexes.put(R.id.runx, 76);
        viewIndexes.put(R.id.rootLast6balls, 77);
        viewIndexes.put(R.id.lblLast6Balls, 78);
        viewIndexes.put(R.id.rvBalls, 79);
        viewIndexes.put(R.id.rootLast24Ball, 80);
        viewIndexes.put(R.id.rvLast24Balls, 81);
        viewIndexes.put(R.id.o, 82);
        viewIndexes.put(R.id.m, 83);
        viewIndexes.put(R.id.er, 84);
        viewIndexes.put(R.id.native_ad, 85);
        viewIndexes.put(R.id.native_ad_title, 86);
        viewIndexes.put(R.id.native_ad_desc, 87);
        viewIndexes.put(R.id.native_ad_image, 88);
        viewIndexes.put(R.id.btn_ade, 89);
        viewIndexes.put(R.id.sessionTeam2, 90);
        viewIndexes.put(R.id.t2session, 91);
        viewIndexes.put(R.id.historySession2, 92);
        viewIndexes.put(R.id.sessionTeam1, 93);
        viewIndexes.put(R.id.t1session, 94);
        viewIndexes.put(R.id.historySession1, 95);
        viewIndexes.put(R.id.llSettings, 96);
        viewIndexes.put(R.id.team_1_arrow, 97);
        viewIndexes.put(R.id.rootSettings, 98);
        viewIndexes.put(R.id.switch_live_line, 99);
        viewIndexes.put(R.id.switch_session, 100);
        viewIndexes.put(R.id.switch_marketrate, 101);
        viewIndexes.put(R.id.radio_group_voice, 102);
        viewIndexes.put(R.id.male, 103);
        viewIndexes.put(R.id.female, 104);
        viewIndexes.put(R.id.radio_group, 105);
        viewIndexes.put(R.id.english, 106);
        viewIndexes.put(R.id.hindi, 107);
        viewIndexes.put(R.id.progress, 108);
    }

    /**
     * Assigns 0x4 instead of OR-ing it in, and nothing is lost, because 0x4 falls inside both
     * masks 5 and 6 and so triggers both blocks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
