/*
 * Robolectric tests of the series tab. Each test seeds season and match documents through
 * AppRobot, starts the app, selects the series tab from the bottom navigation and inspects the
 * SeriesFragment's binding and adapters. setUp gives every test the same four seasons, so the
 * season with priority "1" is the one chosen when the tab opens. seriesMatch attaches a match to a
 * season through the season map's key. Clicks on RecyclerView items need a measure and layout pass
 * first, because a RecyclerView creates no view holders before layout.
 */
package cricket.livescoreline.exchange.world777;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LiveMatchBaseBinding;
import app.binding.LiveMatchBinding2;
import app.binding.SeriesBinding;
import app.scorecard.FinishedSeriesHolder;
import app.scorecard.LiveSeriesHolder;
import app.ui.SeriesFragment;

import cricket.livescoreline.exchange.world777.activitys.LiveLineActivity;
import cricket.livescoreline.exchange.world777.activitys.MainActivity;
import cricket.livescoreline.exchange.world777.model.CWLive;
import cricket.livescoreline.exchange.world777.model.CWSeries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeriesTabTest {
    /**
     * Only the order of these two values is used: every PAST-based timestamp in these tests sorts
     * before every FUTURE-based one, so small offsets such as PAST + 1000 order matches within
     * each group.
     */
    private static final long FUTURE = 4102444800000L;
    private static final long PAST = 1600000000000L;

    @Before
    public void setUp() {
        AppRobot.reset(true);
        AppRobot.seed("seasons_list/s1", AppRobot.doc("key", "s1", "name", "First Cup", "priority", "2", "isdisplayed", "true"));
        // An empty priority: the strip test expects this season after the ones with a number.
        AppRobot.seed("seasons_list/s2", AppRobot.doc("key", "s2", "name", "Second Cup", "priority", "", "isdisplayed", "true"));
        AppRobot.seed("seasons_list/s3", AppRobot.doc("key", "s3", "name", "Top Cup", "priority", "1", "isdisplayed", "true"));
        // Unlike the others, s4 has priority "0" and isdisplayed as a Boolean rather than the
        // string "true"; the strip test expects it to be left out.
        AppRobot.seed("seasons_list/s4", AppRobot.doc("key", "s4", "name", "Hidden Cup", "priority", "0", "isdisplayed", true));
    }

    /**
     * Ties the match to a season through the "season" map, whose key, name and card_name all equal
     * the season id, so seriesMatch("f1", "s1", ...) belongs to the season seeded as s1.
     */
    private static Map<String, Object> seriesMatch(String key, String series, String status, long ts) {
        Map<String, Object> match = AppRobot.match(key, status, ts);
        match.put("season", AppRobot.doc("key", series, "name", series, "card_name", series));
        return match;
    }

    /**
     * Lets queued work run after the switch, then returns the fragment in contentLayout; the cast
     * fails if another fragment is shown there, and the result is null if none is.
     */
    private static SeriesFragment openSeriesTab(MainActivity main) {
        main.getBinding().bottomNav.setSelectedItemId(R.id.nav_series);
        AppRobot.idle(800);
        return (SeriesFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentLayout);
    }

    /**
     * Each element must be a CWLive, or the cast throws ClassCastException.
     */
    private static List<String> keys(List<?> matches) {
        List<String> keys = new ArrayList<>();
        for (Object match : matches) keys.add(((CWLive) match).getKey());
        return keys;
    }

    @Test
    public void stripShowsDisplayedSeriesInPriorityOrder() {
        SeriesFragment series = openSeriesTab(AppRobot.startApp());
        RecyclerView strip = ((SeriesBinding) series.binding).rvSeries;
        List<String> names = new ArrayList<>();
        // host is the adapter's own list of seasons, so its order is checked and not only its
        // size.
        for (Object s : (List<?>) ((app.scorecard.SeriesListAdapter) strip.getAdapter()).host) {
            names.add(((CWSeries) s).getName());
        }
        // Trace: priorities "1", "2" and "" give Top Cup, First Cup, Second Cup, and Hidden Cup
        // (s4) is absent, hence a count of 3.
        assertEquals(List.of("Top Cup", "First Cup", "Second Cup"), names);
        assertEquals(3, strip.getAdapter().getItemCount());
    }

    @Test
    public void choosingASeriesShowsItsSectionsInOrderAndHidesEmptyOnes() {
        // Two finished and two upcoming matches of s1 are seeded out of order; l1 is the only
        // match of s3, the season chosen at start.
        AppRobot.seed("seasons_matches/f1", seriesMatch("f1", "s1", "completed", PAST));
        AppRobot.seed("seasons_matches/f2", seriesMatch("f2", "s1", "completed", PAST + 1000));
        AppRobot.seed("seasons_matches/u1", seriesMatch("u1", "s1", "notstarted", FUTURE + 1000));
        AppRobot.seed("seasons_matches/u2", seriesMatch("u2", "s1", "notstarted", FUTURE));
        AppRobot.seed("seasons_matches/l1", seriesMatch("l1", "s3", "started", PAST));
        SeriesFragment series = openSeriesTab(AppRobot.startApp());
        SeriesBinding binding = (SeriesBinding) series.binding;
        // The first (top priority) series is chosen at start: it has only a live match.
        assertEquals(View.VISIBLE, binding.rootLive.getVisibility());
        assertEquals(View.GONE, binding.rootFinished.getVisibility());
        assertEquals(View.GONE, binding.rootUpcoming.getVisibility());

        RecyclerView strip = binding.rvSeries;
        // Without this measure and layout pass the strip has no view holders, and
        // findViewHolderForAdapterPosition returns null.
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1080, 300);
        // Position 1 is First Cup (s1), following the order checked in the strip test.
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRobot.idle(800);
        assertEquals(View.GONE, binding.rootLive.getVisibility());
        assertEquals(View.VISIBLE, binding.rootFinished.getVisibility());
        assertEquals(View.VISIBLE, binding.rootUpcoming.getVisibility());
        // Finished matches are expected newest first (f2 at PAST + 1000 before f1 at PAST), and
        // upcoming ones soonest first (u2 at FUTURE before u1 at FUTURE + 1000).
        assertEquals(List.of("f2", "f1"), keys(series.finishedMatches));
        assertEquals(List.of("u2", "u1"), keys(series.upcomingMatches));
    }

    @Test
    public void aLiveMatchOfTheChosenSeriesFollowsTheDatabaseAndOpensItsLiveLine() {
        // l1 is live in s3, which is chosen when the tab opens, so no strip click is needed.
        AppRobot.seed("seasons_matches/l1", seriesMatch("l1", "s3", "started", PAST));
        MainActivity main = AppRobot.startApp();
        SeriesFragment series = openSeriesTab(main);
        assertEquals(List.of("l1"), keys(series.getLiveAdapter().matches));
        RecyclerView live = ((SeriesBinding) series.binding).rvSeriesLive;
        live.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        live.layout(0, 0, 1080, 1920);
        // Drains every intent started so far, so the next getNextStartedActivity call returns the
        // one from the card click.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        ((app.scorecard.LiveSeriesHolder) live.findViewHolderForAdapterPosition(0)).binding.matchCardLayout.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveLineActivity.class.getName(), opened.getComponent().getClassName());
        // The clicked match reaches the live line page as the serializable extra "match_data".
        assertEquals("l1", ((CWLive) opened.getSerializableExtra("match_data")).getKey());
        // These seeds come after the tab is open: the live list is expected to grow to two and
        // then to hide once both matches are completed, without the tab being reopened.
        AppRobot.seed("seasons_matches/l2", seriesMatch("l2", "s3", "started", PAST + 1));
        AppRobot.idle(500);
        assertEquals(2, series.getLiveAdapter().matches.size());
        AppRobot.seed("seasons_matches/l1", seriesMatch("l1", "s3", "completed", PAST));
        AppRobot.seed("seasons_matches/l2", seriesMatch("l2", "s3", "completed", PAST + 1));
        AppRobot.idle(500);
        assertEquals(View.GONE, ((SeriesBinding) series.binding).rootLive.getVisibility());
    }

    /**
     * Builds a match of s3, the season chosen at start, with India batting and Australia bowling,
     * so "India won the toss" names a team and "Toss delayed by rain" names neither.
     */
    private static Map<String, Object> tossMatch(String key, String status, String format, String toss, long ts) {
        Map<String, Object> match = seriesMatch(key, "s3", status, ts);
        match.put("format", format);
        match.put("toss", toss);
        match.put("decision", "bat");
        match.put("bt", "India");
        match.put("bot", "Australia");
        return match;
    }

    /**
     * Binds one holder of the list's own adapter to the test match, then to the T20, as a scroll
     * would. views gives the holder's two test score rows, then the batting and the bowling team's
     * labels.
     */
    private static void scrollFromTestToT20(RecyclerView list, String testKey, String t20Key,
            Function<RecyclerView.ViewHolder, View[]> views) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Only LiveMatchAdapter3 and FinishedMatchAdapter are handled, and any other adapter fails
        // the cast. Positions come from the adapter's own list, so a key that is absent gives -1.
        List<String> keys = keys(adapter instanceof app.scorecard.LiveMatchAdapter3
                ? ((app.scorecard.LiveMatchAdapter3) adapter).matches : ((app.scorecard.FinishedMatchAdapter) adapter).matches);
        // One holder of view type 0 is bound twice in a row, as a recycled holder would be, so the
        // second bind must undo everything the first one set.
        RecyclerView.ViewHolder card = adapter.createViewHolder(list, 0);
        View[] v = views.apply(card);
        adapter.bindViewHolder(card, keys.indexOf(testKey));
        assertEquals(View.VISIBLE, v[0].getVisibility());
        // Index 2 of getCompoundDrawables is the right-hand drawable; after the test match it is
        // expected on the batting team's label.
        assertNotNull(((TextView) v[2]).getCompoundDrawables()[2]);
        adapter.bindViewHolder(card, keys.indexOf(t20Key));
        assertEquals(View.GONE, v[0].getVisibility());
        assertEquals(View.GONE, v[1].getVisibility());
        assertNull(((TextView) v[2]).getCompoundDrawables()[2]);
        assertNull(((TextView) v[3]).getCompoundDrawables()[2]);
    }

    // A card scrolled from a test match with a named toss winner to a T20 whose toss text names
    // neither team: no test score rows and no bat or ball icon stay behind.
    @Test
    public void aRecycledMatchCardShowsOnlyItsOwnFormatAndToss() {
        // The timestamps only set each list's order; scrollFromTestToT20 looks positions up by
        // key, so that order does not affect the checks.
        AppRobot.seed("seasons_matches/f1", tossMatch("f1", "completed", "Test", "India won the toss", PAST + 1));
        AppRobot.seed("seasons_matches/f2", tossMatch("f2", "completed", "t20", "Toss delayed by rain", PAST));
        AppRobot.seed("seasons_matches/l1", tossMatch("l1", "started", "Test", "India won the toss", PAST));
        AppRobot.seed("seasons_matches/l2", tossMatch("l2", "started", "t20", "Toss delayed by rain", PAST + 1));
        SeriesBinding binding = (SeriesBinding) openSeriesTab(AppRobot.startApp()).binding;
        scrollFromTestToT20(binding.rvSeriesFinished, "f1", "f2", holder -> {
            LiveMatchBinding2 card = ((FinishedSeriesHolder) holder).binding;
            return new View[] {card.testScoreLayout1, card.testScoreLayout2, card.team1Label, card.team2Label};
        });
        scrollFromTestToT20(binding.rvSeriesLive, "l1", "l2", holder -> {
            LiveMatchBaseBinding card = ((LiveSeriesHolder) holder).binding;
            return new View[] {card.testScore1Root, card.testScore2Root, card.team1ShortName, card.team2ShortName};
        });
    }
}
