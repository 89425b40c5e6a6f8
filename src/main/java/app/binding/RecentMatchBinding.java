/*
 * Binds a Last5Match model to a match card. The constructor gathers the card's views through
 * mapBindings(), passes eight of them to the base binding, keeps ten TextViews as its own fields
 * and marks the binding dirty. setMatch() stores the model and sets bit 0. executeBindings()
 * clears the flags under the lock, walks the model's teams, venue and per-team scores with a null
 * check at each level, then writes fourteen strings into fourteen TextViews.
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


public final class RecentMatchBinding extends Last5MatchBaseBinding {
    /**
     * Maps layout ids to slots 15 to 23. The two test-score containers at 18 and 20 and both flags
     * at 17 and 19 are among them, and all four go to the base binding.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until
     * executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;
    public final TextView formatAndSeriesText;
    public final TextView team2OversText;
    public final TextView team2TestScoreText;
    public final TextView team2TestOversText;
    public final TextView matchResultText;
    public final TextView team1ScoreText;
    public final TextView team1OversText;
    public final TextView team1TestScoreText;
    public final TextView team1TestOversText;
    public final TextView team2ScoreText;

    static {
        VIEWS_WITH_IDS.put(R.id.rootMatchCard, 15);
        VIEWS_WITH_IDS.put(R.id.line1, 16);
        VIEWS_WITH_IDS.put(R.id.team1Flag, 17);
        VIEWS_WITH_IDS.put(R.id.root_test_1, 18);
        VIEWS_WITH_IDS.put(R.id.team2Flag, 19);
        VIEWS_WITH_IDS.put(R.id.root_test_2, 20);
        VIEWS_WITH_IDS.put(R.id.ll_favourits, 21);
        VIEWS_WITH_IDS.put(R.id.line5, 22);
        VIEWS_WITH_IDS.put(R.id.line6, 23);
    }

    public RecentMatchBinding(View root) {
        // The 24 slots cover indexes 0 to 23, so raising any index in VIEWS_WITH_IDS past 23 means
        // this count must be raised too.
        this(root, ViewDataBinding.mapBindings(null, root, 24, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped from the layout so they can be handed to the base binding
    private RecentMatchBinding(View root, Object[] bindings) {
        // Each slot's view must have the type it is cast to, or construction fails with a
        // ClassCastException. Slots 18 and 20 must be LinearLayouts, while the others here are
        // TextViews or CircleImageViews.
        super(root,
                (TextView) bindings[2],
                (TextView) bindings[14],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[20],
                (CircleImageView) bindings[17],
                (TextView) bindings[3],
                (CircleImageView) bindings[19],
                (TextView) bindings[8]);

        this.timestampText.setTag(null);
        this.venueText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.formatAndSeriesText = (TextView) bindings[1];
        this.formatAndSeriesText.setTag(null);
        this.team2OversText = (TextView) bindings[10];
        this.team2OversText.setTag(null);
        this.team2TestScoreText = (TextView) bindings[11];
        this.team2TestScoreText.setTag(null);
        this.team2TestOversText = (TextView) bindings[12];
        this.team2TestOversText.setTag(null);
        this.matchResultText = (TextView) bindings[13];
        this.matchResultText.setTag(null);
        this.team1ScoreText = (TextView) bindings[4];
        this.team1ScoreText.setTag(null);
        this.team1OversText = (TextView) bindings[5];
        this.team1OversText.setTag(null);
        this.team1TestScoreText = (TextView) bindings[6];
        this.team1TestScoreText.setTag(null);
        this.team1TestOversText = (TextView) bindings[7];
        this.team1TestOversText.setTag(null);
        this.team2ScoreText = (TextView) bindings[9];
        this.team2ScoreText.setTag(null);
        this.team1NameText.setTag(null);
        this.team2NameText.setTag(null);
        // Lets code that has only the root view look up this binding through the R.id.dataBinding
        // tag.
        root.setTag(R.id.dataBinding, this);
        // The value 2 sets bit 1, which lies inside the 0x3 mask tested in executeBindings(), so
        // the first pass fills every text view.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts, including bits above bit 1 that executeBindings() never tests.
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
        synchronized (this) {
            // Taking and zeroing the flags under one lock means a setMatch() during the pass sets
            // bit 0 again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stDatetime = null;
        java.lang.String venue = null;
        java.lang.String seriesName = null;
        java.lang.String b_score_t = null;
        java.lang.String b_over_t = null;
        java.lang.String b_over = null;
        java.lang.String a_tname = null;
        java.lang.String a_over_t = null;
        java.lang.String a_over = null;
        java.lang.String b_tname = null;
        java.lang.String b_score = null;
        java.lang.String result = null;
        java.lang.String a_score_t = null;
        java.lang.String a_score = null;
        cricket.livescoreline.exchange.world777.model.TeamScore teamscoreB = null;
        cricket.livescoreline.exchange.world777.model.TeamScore teamscoreA = null;
        cricket.livescoreline.exchange.world777.model.Team team = null;
        cricket.livescoreline.exchange.world777.model.Venue venueData = null;
        // Read once into a local so that every value in this pass comes from the same model, even
        // if setMatch() replaces it meanwhile.
        cricket.livescoreline.exchange.world777.model.Last5Match matchData = this.mMatch;

        if ((dirtyFlags & 0x3L) != 0) {

            // Each level of the model is checked before its children are read, so a missing part
            // blanks only the views that depend on it. A null match leaves all fourteen strings
            // null.
            if (matchData != null) {
                // read matchData.st_timestamp
                stDatetime = matchData.st_timestamp();
                // read matchData.teams
                team = matchData.getTeams();
                // read matchData.venue
                venueData = matchData.getVenue();
                // read matchData.result
                result = matchData.getResult();
                // read matchData.formatAndSeries
                seriesName = matchData.formatAndSeries();
            }

            // Example: teams present with a set but b null gives team 1 its name, scores and
            // overs, while all five team 2 strings stay null.
            if (team != null) {
                // read matchData.teams.a
                teamscoreA = team.getA();
                // read matchData.teams.b
                teamscoreB = team.getB();
            }
            // The venue is checked apart from the teams, so a null venue clears only the venue
            // view.
            if (venueData != null) {
                // read matchData.venue.venue
                venue = venueData.venue();
            }

            if (teamscoreA != null) {
                // read matchData.teams.a.tName
                a_tname = teamscoreA.tName();
                // read matchData.teams.a.scoreT
                a_score_t = teamscoreA.scoreT();
                // read matchData.teams.a.over
                a_over = teamscoreA.over();
                // read matchData.teams.a.overT
                a_over_t = teamscoreA.overT();
                // read matchData.teams.a.score
                a_score = teamscoreA.score();
            }
            if (teamscoreB != null) {
                // read matchData.teams.b.tName
                b_tname = teamscoreB.tName();
                // read matchData.teams.b.scoreT
                b_score_t = teamscoreB.scoreT();
                // read matchData.teams.b.overT
                b_over_t = teamscoreB.overT();
                // read matchData.teams.b.over
                b_over = teamscoreB.over();
                // read matchData.teams.b.score
                b_score = teamscoreB.score();
            }
        }
        // Runs for bit 0 or bit 1 alike. Every view is rewritten, null values included, because
        // there are no per-field bits.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.timestampText, stDatetime);
            TextViewBindingAdapter.setText(this.venueText, venue);
            TextViewBindingAdapter.setText(this.formatAndSeriesText, seriesName);
            TextViewBindingAdapter.setText(this.team2OversText, b_over);
            TextViewBindingAdapter.setText(this.team2TestScoreText, b_score_t);
            TextViewBindingAdapter.setText(this.team2TestOversText, b_over_t);
            TextViewBindingAdapter.setText(this.matchResultText, result);
            TextViewBindingAdapter.setText(this.team1ScoreText, a_score);
            TextViewBindingAdapter.setText(this.team1OversText, a_over);
            TextViewBindingAdapter.setText(this.team1TestScoreText, a_score_t);
            TextViewBindingAdapter.setText(this.team1TestOversText, a_over_t);
            TextViewBindingAdapter.setText(this.team2ScoreText, b_score);
            TextViewBindingAdapter.setText(this.team1NameText, a_tname);
            TextViewBindingAdapter.setText(this.team2NameText, b_tname);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 2. For example, a pending 1 becomes 2, which still
            // passes the 0x3 test and refreshes everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** Sets the bound mMatch and schedules a rebind of the views that show it. */
    public void setMatch(cricket.livescoreline.exchange.world777.model.Last5Match value) {
        this.mMatch = value;
        synchronized(this) {
            // OR keeps bits already pending: 2 from the constructor becomes 3, and either bit
            // alone is enough for a full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
