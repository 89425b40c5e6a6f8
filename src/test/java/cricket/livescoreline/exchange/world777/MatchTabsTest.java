/*
 * Robolectric tests for the match screen's tabs. Each test seeds documents through AppRobot, then
 * opens the live match "m1" through LiveLineTest helpers. It moves the ViewPager to a tab index
 * and checks that tab's views. The indices used are 1 for info, 2 for scorecard, 3 for squads, 4
 * for points table and 5 for history. Seeding must come before openMatch, because the screen reads
 * its documents as it opens. The helpers tab, laidOut and row turn a tab into bound rows, and
 * findText, collect, withId and clickRow search the view tree depth-first, as taps and asserts
 * need.
 */
package cricket.livescoreline.exchange.world777;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.binding.PlayerCardBaseBinding;
import app.binding.PointableDetailBinding;
import app.scorecard.FallOfWicketHolder;
import app.scorecard.PointableDetailAdapter;
import app.scorecard.PointableDetailHolder;
import app.scorecard.TabPagerAdapter;

import cricket.livescoreline.exchange.world777.activitys.LiveLineActivity;
import cricket.livescoreline.exchange.world777.activitys.PlayerInfoActivity;
import cricket.livescoreline.exchange.world777.model.CWLive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issues 8 and 9: the match tabs (info, squads, points table, scorecard, history). */
@RunWith(RobolectricTestRunner.class)
public class MatchTabsTest {
    @Before
    public void setUp() {
        // Runs before every test, so each test starts from AppRobot.reset(true) and then seeds
        // only what it needs.
        AppRobot.reset(true);
    }

    private static LiveLineActivity openMatch() {
        // Every seeded document below that carries match_id "m1", or sits under a key ending in
        // m1, belongs to this match.
        return LiveLineTest.open(LiveLineTest.tapLiveCard(LiveLineTest.liveMatch("m1", "t20")));
    }

    private static View tab(LiveLineActivity activity, int index) {
        ViewPager pager = activity.getBinding().pager;
        // The pager must be moved and idled before the fragment is asked for its view. requireView
        // throws IllegalStateException while a fragment has no view.
        pager.setCurrentItem(index);
        AppRobot.idle(300);
        Fragment fragment = ((TabPagerAdapter) pager.getAdapter()).getItem(index);
        return fragment.requireView();
    }

    /** Lays a list out tall enough to bind all its rows. */
    private static RecyclerView laidOut(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // Both specs are EXACTLY, 1080 wide and 8000 tall, so even a list of several rows binds
        // every row on screen. Without this, findViewHolderForAdapterPosition returns null for
        // rows that were never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Throws NullPointerException if the position has no bound holder, so lists must pass
        // through laidOut first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Map<String, Object> player(String id, String name, boolean bat, boolean bowl, boolean xi, boolean sub) {
        // allrounder is true only when both bat and bowl are true, and keeper is always false. For
        // example, player("a1", "Allround One", true, true, true, false) yields an all-rounder in
        // the playing XI.
        return AppRobot.doc("player_id", id, "fname", name, "sname", name, "is_playing_xi", xi, "is_subsitute", sub,
                "role", AppRobot.doc("batsman", bat, "bowler", bowl, "allrounder", bat && bowl, "keeper", false));
    }

    private static Map<String, Object> lastMatch(String id, String result) {
        // Team a is always India with team_id 101 and team b is Rival with 201. Only match_id,
        // title and result change between calls.
        return AppRobot.doc("match_id", id, "title", "India vs " + id, "result", result, "format", "t20",
                "teams", AppRobot.doc("a", AppRobot.doc("name", "India", "team_id", 101), "b", AppRobot.doc("name", "Rival", "team_id", 201)));
    }

    // Issue 8 job 1: info shows the match, toss sentence, matches_info and each team's last five.
    @Test
    public void infoShowsTheMatchTossAndBothTeamsLastFive() {
        // t1_id "101" and t2_id "102" match the team segments of the two last_five paths below,
        // which tie each team to its form string and last-five list.
        AppRobot.seed("matches_info/i1", AppRobot.doc("match_id", "m1", "t1_fname", "India", "t2_fname", "Australia",
                "t1_id", "101", "t2_id", "102", "umpire", "Umpire One"));
        // "W, L ,W" has stray spaces around its commas. The test expects three form chips and an
        // exact "L" as the second, so the split must trim.
        AppRobot.seed("teams_matches/101/101/last_five", AppRobot.doc("last_status", "W, L ,W",
                "last5Match", Arrays.asList(lastMatch("old1", "India won by 5 wickets"), lastMatch("old2", "Rival won by 10 runs"))));
        AppRobot.seed("teams_matches/102/102/last_five", AppRobot.doc("last_status", "L",
                "last5Match", Arrays.asList(lastMatch("old3", "Australia won by 2 runs"))));
        // old1 is seeded as a completed match of its own, so tapping it in the last-five list can
        // open it as a CWLive keyed "old1".
        Map<String, Object> old = LiveLineTest.liveMatch("old1", "t20");
        old.put("match_id", "old1");
        old.put("status", "completed");
        AppRobot.seed("seasons_matches/old1", old);
        LiveLineActivity activity = openMatch();
        View info = tab(activity, 1);
        AppRobot.idle(300);
        List<String> texts = AppRobot.texts(info);
        // Passing the whole text list as the message prints every text found when this fails. None
        // of these four strings is seeded here except the umpire.
        assertTrue(texts.toString(), texts.contains("Test Series"));
        assertTrue(texts.contains("India won the toss and chose to Bat"));
        assertTrue(texts.contains("Eden Gardens"));
        assertTrue(texts.contains("Umpire One"));

        RecyclerView form1 = laidOut(info, R.id.rvTeamform1);
        assertEquals(3, form1.getAdapter().getItemCount());
        assertEquals("L", ((TextView) row(form1, 1)).getText().toString());
        RecyclerView last1 = laidOut(info, R.id.lt1list);
        assertEquals(2, last1.getAdapter().getItemCount());
        assertEquals(1, laidOut(info, R.id.lt2list).getAdapter().getItemCount());

        // The team's list collapses and expands.
        int shown = last1.getVisibility();
        // Two clicks on the same header must bring the list back to its first visibility, so each
        // click toggles rather than only opening.
        info.findViewById(R.id.root1).performClick();
        assertTrue(last1.getVisibility() != shown);
        info.findViewById(R.id.root1).performClick();
        assertEquals(shown, last1.getVisibility());

        // Tapping one of the last five opens that match.
        last1.setVisibility(View.VISIBLE);
        laidOut(info, R.id.lt1list);
        row(last1, 0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)); // the loader's delay(1)
        AppRobot.idle(200);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        List<String> seen = new ArrayList<>();
        // Intents without a component are skipped, and their text is collected only for the
        // failure message, until the explicit start of LiveLineActivity is reached.
        while (opened != null && opened.getComponent() == null) {
            seen.add(String.valueOf(opened));
            opened = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(seen.toString(), opened);
        assertEquals(LiveLineActivity.class.getName(), opened.getComponent().getClassName());
        // The match travels as a Serializable CWLive under "match_data", and its key must be the
        // tapped match, not the open one.
        assertEquals("old1", ((CWLive) opened.getSerializableExtra("match_data")).getKey());
    }

    // A toss text that names neither team (short names here) shows no toss winner.
    @Test
    public void tossNamingNeitherTeamShowsNoWinner() {
        Map<String, Object> match = LiveLineTest.liveMatch("m1", "t20");
        // The teams are named India and Australia, while this toss uses "IND". Without a full team
        // name in the sentence, the toss line is GONE and neither toss image gets a drawable.
        match.put("toss", "IND won the toss and chose to bat");
        View info = tab(LiveLineTest.open(LiveLineTest.tapLiveCard(match)), 1);
        assertEquals(View.GONE, info.findViewById(R.id.toss).getVisibility());
        assertNull(((ImageView) info.findViewById(R.id.toss1)).getDrawable());
        assertNull(((ImageView) info.findViewById(R.id.toss2)).getDrawable());
    }

    /**
     * Counts the active child jobs of the owner's lifecycleScope. Each coroutine still collecting
     * there counts once, and finished ones are ignored.
     */
    private static int running(LifecycleOwner owner) {
        int count = 0;
        Iterator<Job> jobs = JobKt.getJob(LifecycleOwnerKt.getLifecycleScope(owner).getCoroutineContext()).getChildren().iterator();
        while (jobs.hasNext()) {
            if (jobs.next().isActive()) count++;
        }
        return count;
    }

    // Tabs swiped away and shown again keep one history spacing, one score card and one squad listener.
    @Test
    public void tabsShownAgainDoNotRepeatTheirSetUp() {
        LiveLineActivity activity = openMatch();
        // Moving between far-apart tabs twice makes each tab's view be left and shown again, so
        // any setup done per showing would pile up.
        for (int i = 0; i < 2; i++) {
            tab(activity, 2);
            tab(activity, 5);
            tab(activity, 0);
        }
        View history = tab(activity, 5);
        // One item decoration after three showings means the decoration is added once, not once
        // per showing.
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.inningRecyclerView)).getItemDecorationCount());
        tab(activity, 2);
        for (int index : new int[] {2, 3}) {
            Fragment fragment = ((TabPagerAdapter) activity.getBinding().pager.getAdapter()).getItem(index);
            // Summing the fragment scope and its view-lifecycle scope catches a collector launched
            // in either one. Exactly 1 for both the scorecard (2) and the squads (3) means no
            // duplicate listener.
            assertEquals(1, running(fragment) + running(fragment.getViewLifecycleOwner()));
        }
    }

    // Issue 8 job 2: squads by team, in role order, with a working player tap.
    @Test
    public void squadsListEachTeamInRoleOrderAndOpenAPlayer() {
        Map<String, Object> impact = player("b1", "Bowler One", false, true, true, false);
        impact.put("is_impact", true);
        // Team 1 has three playing-XI players (b1, a1, k1), one substitute (s1) and one bench
        // player (n1). Team 2 has a single playing-XI batter.
        AppRobot.seed("matches_info/i1", AppRobot.doc("match_id", "m1", "t1_fname", "India", "t2_fname", "Australia",
                "t1_id", "101", "t2_id", "102",
                "t1_players", AppRobot.doc("b1", impact,
                        "a1", player("a1", "Allround One", true, true, true, false),
                        "k1", player("k1", "Bat One", true, false, true, false),
                        "s1", player("s1", "Sub One", true, false, false, true),
                        "n1", player("n1", "Bench One", false, true, false, false)),
                "t2_players", AppRobot.doc("x1", player("x1", "Aussie One", true, false, true, false))));
        LiveLineActivity activity = openMatch();
        View squads = tab(activity, 3);
        TabLayout teams = squads.findViewById(R.id.tabsSquad);
        assertEquals(2, teams.getTabCount());
        assertEquals("India", String.valueOf(teams.getTabAt(0).getText()));
        assertEquals("Australia", String.valueOf(teams.getTabAt(1).getText()));

        RecyclerView xi = laidOut(squads, R.id.rcPlayingXI);
        assertEquals(3, xi.getAdapter().getItemCount());
        List<String> order = new ArrayList<>();
        // The first text in each row is taken as the player's name.
        for (int i = 0; i < 3; i++) order.add(AppRobot.texts(row(xi, i)).get(0));
        // Batsman first, then all-rounder, then bowler, so the rows come out in role order, not in
        // the order the players were given.
        assertEquals(Arrays.asList("Bat One", "Allround One", "Bowler One"), order);
        // A row scrolled from the impact player to one without the flag drops the impact icon.
        FallOfWicketHolder card = (FallOfWicketHolder) xi.getAdapter().createViewHolder(xi, 0);
        PlayerCardBaseBinding cardBinding = card.binding;
        xi.getAdapter().bindViewHolder(card, 2);
        assertEquals(View.VISIBLE, cardBinding.impactImage.getVisibility());
        xi.getAdapter().bindViewHolder(card, 0);
        assertEquals(View.GONE, cardBinding.impactImage.getVisibility());
        assertEquals(1, laidOut(squads, R.id.rcSubstitute).getAdapter().getItemCount());
        assertEquals(1, laidOut(squads, R.id.rcOnBanch).getAdapter().getItemCount());

        // Row 0 is "Bat One", so the tap must send player k1 together with team 1's id "101".
        row(xi, 0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(PlayerInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("k1", opened.getStringExtra("player_id"));
        assertEquals("101", opened.getStringExtra("team_id"));

        // Australia has only one player and no substitutes, so its substitute section is hidden.
        teams.getTabAt(1).select();
        AppRobot.idle(100);
        RecyclerView xi2 = laidOut(squads, R.id.rcPlayingXI);
        assertEquals(1, xi2.getAdapter().getItemCount());
        assertEquals(View.GONE, squads.findViewById(R.id.rootSubstitute).getVisibility());
    }

    private static Map<String, Object> pointRow(String group, String name, String shortName, String teamKey, long won) {
        // played is always 2, lost is 2 - won and points is won * 2. For example, won 1 gives lost
        // 1 and points 2, and won 0 gives lost 2 and points 0.
        return AppRobot.doc("g_name", group, "name", name, "short_name", shortName, "team_key", teamKey,
                "played", 2L, "won", won, "lost", 2L - won, "points", won * 2, "net_run_rate", 0.5);
    }

    private static Map<String, Object> seriesMatch(String key, String t1, String t2, String result) {
        // Every row belongs to series "s1", with status completed and one fixed timestamp. The
        // short codes fill both bsn/bosn and t1_id/t2_id.
        Map<String, Object> m = AppRobot.match(key, "completed", 1600000000000L);
        m.put("series_key", "s1");
        m.put("bsn", t1);
        m.put("bosn", t2);
        m.put("t1_id", t1);
        m.put("t2_id", t2);
        m.put("result", result);
        return m;
    }

    // Issue 8 job 3 + rules: the points table groups rows, expands a team, and words its results.
    @Test
    public void pointsTableGroupsTeamsAndWordsResults() {
        // The four matches cover a win by wickets, a loss by runs, a no result and an empty
        // result, the four ways the detail rows word a result.
        AppRobot.seed("seasons_matches/p1", seriesMatch("p1", "IND", "WI", "India won by 4 wickets (12 balls left)"));
        AppRobot.seed("seasons_matches/p2", seriesMatch("p2", "IND", "AUS", "Australia won by 1 run"));
        AppRobot.seed("seasons_matches/p3", seriesMatch("p3", "WI", "IND", "No result"));
        AppRobot.seed("seasons_matches/p4", seriesMatch("p4", "IND", "AUS", ""));
        // One document per series: numbered rows, match_id = the series key.
        AppRobot.seed("pointstable/s1", AppRobot.doc("match_id", "s1", "0", pointRow("Group A", "India", "IND", "IND", 1),
                "1", pointRow("Group B", "West Indies", "WI", "WI", 0), "2", pointRow("Group A", "Australia", "AUS", "AUS", 1)));
        LiveLineActivity activity = openMatch();
        View points = tab(activity, 4);
        RecyclerView table = laidOut(points, R.id.rvPointable);
        assertEquals(View.GONE, points.findViewById(R.id.txt_no_pointable).getVisibility());
        // Three teams but two adapter items, one per group name, with Group A holding India and
        // Australia.
        assertEquals(2, table.getAdapter().getItemCount());
        List<String> texts = AppRobot.texts(table);
        assertTrue(texts.toString(), texts.indexOf("Group A") < texts.indexOf("Group B"));
        assertTrue(texts.toString(), texts.contains("IND") && texts.contains("AUS") && texts.contains("WI"));

        // Expand India: its matches with the worded results.
        clickRow(findText(table, "IND"));
        laidOut(points, R.id.rvPointable);
        List<String> detail = AppRobot.texts(table);
        // "India won by 4 wickets (12 balls left)" is worded "Won by 4 wkts" for India, and
        // "Australia won by 1 run" becomes "Loss by 1 run".
        assertTrue(detail.toString(), detail.contains("Won by 4 wkts"));
        assertTrue(detail.contains("Loss by 1 run"));
        assertTrue(detail.contains("No result"));
        // The empty result of p4 must not be worded as a loss with a blank number between the
        // spaces.
        assertTrue(!detail.contains("Loss by  runs"));

        // One detail row scrolled from a won match to one with no result yet: the result goes.
        RecyclerView matches = null;
        // Each group row has its own detail list with this id. Only the one currently shown is
        // taken, and if several were shown, the last found would win.
        for (View v : withId(table, R.id.rvPointableBS)) if (v.isShown()) matches = (RecyclerView) v;
        List<String> keys = new ArrayList<>();
        // Adapter positions are looked up by match key, so the binds below do not depend on the
        // order the detail rows come in.
        for (Object m : ((PointableDetailAdapter) matches.getAdapter()).items) keys.add(((CWLive) m).getKey());
        PointableDetailHolder card = (PointableDetailHolder) matches.getAdapter().createViewHolder(matches, 0);
        PointableDetailBinding cardBinding = card.binding;
        matches.getAdapter().bindViewHolder(card, keys.indexOf("p1"));
        assertEquals("Won by 4 wkts", cardBinding.result.getText().toString());
        // The same holder rebound from p1 to p4 must clear the earlier result text to an empty
        // string.
        matches.getAdapter().bindViewHolder(card, keys.indexOf("p4"));
        assertEquals("", cardBinding.result.getText().toString());

        // West Indies (its row in Group B, the last "WI") lost to India: "WI" inside "wickets" is no win.
        View wi = null;
        // findTextAfter walks forward through every "WI" text in depth-first order until it
        // returns null, so wi ends on the last one.
        for (View v = findText(table, "WI"); v != null; v = findTextAfter(table, "WI", v)) wi = v;
        clickRow(wi);
        laidOut(points, R.id.rvPointable);
        detail = AppRobot.texts(table);
        // India beat West Indies by 4 wickets, so from West Indies' side the same match reads as a
        // loss.
        assertTrue(detail.toString(), detail.contains("Loss by 4 wkts"));
    }

    @Test
    public void pointsTableSaysSoWhenEmpty() {
        LiveLineActivity activity = openMatch();
        View points = tab(activity, 4);
        // No pointstable document is seeded here, so the empty message must show.
        assertEquals(View.VISIBLE, points.findViewById(R.id.txt_no_pointable).getVisibility());
    }

    /** Taps the row a text sits in (its nearest clickable ancestor), as a finger would. */
    private static void clickRow(View text) {
        View v = text;
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        AppRobot.idle(100);
    }

    private static View findTextAfter(View root, String text, View after) {
        List<View> all = new ArrayList<>();
        collect(root, text, all);
        // A view not in the list gives -1, so the first match is returned. null after the last
        // match ends the caller's loop.
        int i = all.indexOf(after);
        return i + 1 < all.size() ? all.get(i + 1) : null;
    }

    private static void collect(View root, String text, List<View> out) {
        // contentEquals compares characters, so a styled or Spannable text still matches a plain
        // string.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) out.add(root);
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) collect(((android.view.ViewGroup) root).getChildAt(i), text, out);
        }
    }

    private static List<View> withId(View root, int id) {
        List<View> out = new ArrayList<>();
        // Pre-order: the root itself is checked before its children, and every match is kept, not
        // only the first.
        if (root.getId() == id) out.add(root);
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) out.addAll(withId(((android.view.ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    private static View findText(View root, String text) {
        // Uses the same depth-first pre-order as collect, so this returns the first element
        // collect would list.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Map<String, Object> innings(String team, String teamId, long runs, long wickets, String overs, String batter) {
        // Builds one innings with one batter, one bowler, extras, one fall of wicket, one
        // partnership and one player yet to bat. Player ids come from teamId, for example "102"
        // gives "bat-102" and "bowl-102", which the taps below expect.
        return AppRobot.doc(
                "score", AppRobot.doc("name", team, "team_id", teamId, "runs", runs, "wickets", wickets, "overs", overs),
                "batorder", Arrays.asList(AppRobot.doc("name", batter, "sname", batter, "pid", "bat-" + teamId, "runs", "77",
                        "balls", "50", "fours", "8", "sixes", "3", "strike_rate", "154.00", "out_str", "c Smith b Starc")),
                "bowlorder", Arrays.asList(AppRobot.doc("name", "Bowler " + team, "pid", "bowl-" + teamId, "overs", "4",
                        "maiden_overs", "0", "runs", "30", "wickets", "2", "economy", "7.50")),
                "extras", AppRobot.doc("extras", "9", "bye", "1", "lb", "2", "wide", "5", "noball", "1", "penalty", "0"),
                "fow_new", Arrays.asList(AppRobot.doc("name", batter, "number", "1", "score_at_dismissal", "40", "overs_at_dismissal", "5.2")),
                "partnerships", Arrays.asList(AppRobot.doc("p1name", batter, "p2name", "Other", "runs", "60", "balls", "40")),
                "yettobat", Arrays.asList("Tail Ender"));
    }

    // Issue 9 job 1: the scorecard per innings, one-tap expand/collapse, live updates, player taps.
    @Test
    public void scorecardShowsEachInningsAndFollowsTheDocument() {
        // The chase has lost no wicket yet: both fall-of-wicket lists are empty.
        Map<String, Object> chase = innings("Australia", "102", 90, 0, "10.3", "Travis");
        // Both fall-of-wicket lists are emptied, so the chase row must bind with no dismissals at
        // all.
        chase.put("fow_new", new ArrayList<>());
        chase.put("fow", new ArrayList<>());
        AppRobot.seed("scorecard/m1", AppRobot.doc("match_id", "m1", "0", innings("India", "101", 180, 5, "20", "Virat"),
                "1", chase));
        LiveLineActivity activity = openMatch();
        View scorecard = tab(activity, 2);
        RecyclerView list = laidOut(scorecard, R.id.rvScoreCard);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, scorecard.findViewById(R.id.txt_no_scorecard).getVisibility());
        List<String> texts = AppRobot.texts(list);
        assertTrue(texts.toString(), texts.contains("India") && texts.contains("Australia"));
        assertTrue(texts.contains("Travis"));
        // Checked on the joined text, since the name may sit inside a longer text rather than as a
        // whole view text.
        assertTrue(texts.toString().contains("Tail Ender"));

        // Earlier innings start collapsed, the last open; a header opens or closes with one tap.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.layTeamDetail).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.layTeamDetail).getVisibility());
        row(list, 0).findViewById(R.id.rl_match_score_title).performClick();
        AppRobot.idle(50);
        // Laid out again after each tap, so row() reads the holder as it stands after the click,
        // not a stale one.
        laidOut(scorecard, R.id.rvScoreCard);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.layTeamDetail).getVisibility());
        row(list, 0).findViewById(R.id.rl_match_score_title).performClick();
        AppRobot.idle(50);
        laidOut(scorecard, R.id.rvScoreCard);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.layTeamDetail).getVisibility());

        // Row 1 is Australia's innings (team "102"), so its batter and bowler taps carry "bat-102"
        // and "bowl-102".
        RecyclerView batsmen = laidOut(row(list, 1), R.id.rvBatsman);
        row(batsmen, 0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(PlayerInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("bat-102", opened.getStringExtra("player_id"));
        RecyclerView bowlers = laidOut(row(list, 1), R.id.rvBowler);
        row(bowlers, 0).performClick();
        assertEquals("bowl-102", shadowOf(activity).getNextStartedActivity().getStringExtra("player_id"));

        // A change of the score-card document shows at once, also in the rows already shown.
        AppRobot.seed("scorecard/m1", AppRobot.doc("match_id", "m1", "0", innings("India", "101", 180, 5, "20", "Virat"),
                "1", innings("Australia", "102", 120, 1, "14", "Marnus"), "2", innings("India", "101", 12, 0, "2", "Shubman")));
        AppRobot.idle(300);
        list = laidOut(scorecard, R.id.rvScoreCard);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(AppRobot.texts(list).contains("Shubman"));
        assertTrue(AppRobot.texts(laidOut(row(list, 1), R.id.rvBatsman)).contains("Marnus"));
        // innings() puts the batter in fow_new by default, so Marnus must appear in the refreshed
        // fall-of-wicket list of row 1.
        assertTrue(AppRobot.texts(laidOut(row(list, 1), R.id.rvFallOfWicket)).contains("Marnus"));
    }

    @Test
    public void scorecardSaysSoWhenThereIsNone() {
        LiveLineActivity activity = openMatch();
        View scorecard = tab(activity, 2);
        AppRobot.idle(200);
        assertEquals(View.VISIBLE, scorecard.findViewById(R.id.txt_no_scorecard).getVisibility());
    }

    private static Map<String, Object> ball(String over, String message, String run, long time) {
        // Only over, message, run and timestamp vary between balls, and every other field is the
        // same on each.
        return AppRobot.doc("currentover", over, "message", message, "run", run, "over", "1", "timestamp", time,
                "match_type", "t20", "favTn", "India", "m1", "40", "m2", "42", "session_1", "50", "session_2", "52", "wicket", "1");
    }

    // Issue 9 job 2 + ball-code rules: history by innings, overs newest first, balls in order.
    @Test
    public void historyListsInningsOversAndBalls() {
        // current_inning "2" gives two innings chips, and the second innings stands at over 2.3.
        // Its balls are listed out of order: 2.3 first, then two deliveries at 2.2 (a wide, then a
        // no run), with timestamps 1 to 4.
        AppRobot.seed("history/h1", AppRobot.doc("match_id", "m1",
                "m1", AppRobot.doc("current_inning", "2", "0", AppRobot.doc("currentover", "20"), "1", AppRobot.doc("currentover", "2.3")),
                "m1_2_3", Arrays.asList(ball("2.3", "Wicket", "20", 4L), ball("2.1", "4-four-4", "14", 1L),
                        ball("2.2", "Wide 1", "15", 2L), ball("2.2", "No Run", "15", 3L))));
        LiveLineActivity activity = openMatch();
        View history = tab(activity, 5);
        AppRobot.idle(300);
        RecyclerView inningsList = laidOut(history, R.id.inningRecyclerView);
        assertEquals(2, inningsList.getAdapter().getItemCount());
        List<String> chips = AppRobot.texts(inningsList);
        assertTrue(chips.toString(), chips.contains("1st Innings") && chips.contains("2nd Innings"));

        // Tapping the second chip switches the over list to that innings.
        row(inningsList, 1).performClick();
        AppRobot.idle(300);
        RecyclerView overs = laidOut(history, R.id.rcHistoryOvers);
        assertEquals(3, overs.getAdapter().getItemCount());
        // Three overs, with the over containing 2.3 labelled "3 Over" and shown first, so overs
        // run newest first.
        assertEquals("3 Over", AppRobot.texts(row(overs, 0)).get(0));
        AppRobot.idle(300);
        laidOut(history, R.id.rcHistoryOvers);
        RecyclerView balls = laidOut(row(overs, 0), R.id.rvOverBall);
        List<String> codes = AppRobot.texts(balls);
        assertTrue(codes.toString(), codes.containsAll(Arrays.asList("4", "WD1", "W")));
        // Within the over, the four comes before the wide's "WD1", which comes before the wicket
        // "W". This follows ball order, not the order the balls were stored.
        assertTrue(codes.indexOf("4") < codes.indexOf("WD1") && codes.indexOf("WD1") < codes.indexOf("W"));

        // The over's header opens and closes its balls, tap after tap.
        View header = row(overs, 0).findViewById(R.id.llOver);
        header.performClick();
        AppRobot.idle(200);
        header.performClick();
        // Checked after the second and third taps, so every tap must flip the ball list, not only
        // the first.
        assertEquals(View.GONE, balls.getVisibility());
        header.performClick();
        AppRobot.idle(200);
        assertEquals(View.VISIBLE, balls.getVisibility());
    }

    @Test
    public void historySaysSoWhenEmpty() {
        LiveLineActivity activity = openMatch();
        View history = tab(activity, 5);
        AppRobot.idle(200);
        // No history document is seeded, so the empty message must be visible.
        assertEquals(View.VISIBLE, history.findViewById(R.id.txt_no_history).getVisibility());
    }
}
