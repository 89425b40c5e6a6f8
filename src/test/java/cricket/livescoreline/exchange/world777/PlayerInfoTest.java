/*
 * Tests the player screen, PlayerInfoActivity, and its three pages: overview, career and stats. A
 * player is reached either through the real path from app start, via a live match card and its
 * Squads tab, or directly with the same intent that path sends. The seed helpers put player, role,
 * per-format stats and ranking documents into AppRobot's store. The layout and tab helpers give
 * views real sizes and switch ViewPager pages, so fragment views and rows exist before assertions.
 * The rule tests pin the whole-year age arithmetic and the role order: batter, bowler, keeper,
 * else all-rounder.
 */
package cricket.livescoreline.exchange.world777;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.binding.GroupViewBinding;
import app.binding.RecyclerBinding;
import app.scorecard.TabPagerAdapter;
import app.ui.HomeFragment;
import app.ui.MatchesFragment;
import app.ui.PlayerDetailFragment;
import app.ui.PlayerInfoFragment;

import cricket.livescoreline.exchange.world777.activitys.MainActivity;
import cricket.livescoreline.exchange.world777.activitys.PlayerInfoActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerInfoTest {
    /**
     * Time given to the seeded match, which tapPlayerInSquad expects as the first card of the home
     * pager's first page.
     */
    private static final long PAST = 1600000000000L;

    @Before
    public void setUp() {
        AppRobot.reset(true);
    }

    // ---- seed data ----

    private static Map<String, Object> roles(boolean batsman, boolean bowler, boolean keeper) {
        // allrounder is always false, so the role shown depends only on the other three flags.
        return AppRobot.doc("batsman", batsman, "bowler", bowler, "keeper", keeper, "allrounder", false);
    }

    /**
     * high_score is the runs with a trailing star, and best bowling is fixed at 3 wickets for 21,
     * which the stats test expects rendered as "3/21".
     */
    private static Map<String, Object> format(String matches, String runs, String wickets) {
        return AppRobot.doc("batting", AppRobot.doc("matches", matches, "runs", runs, "high_score", runs + "*"),
                "bowling", AppRobot.doc("matches", matches, "wickets", wickets, "best_innings_wickets", "3", "best_innings_runs", "21"));
    }

    private static void seedPlayer(String id, String dob, Map<String, Object> roles) {
        AppRobot.seed("players/" + id, playerDoc(id, dob, roles));
    }

    private static Map<String, Object> playerDoc(String id, String dob, Map<String, Object> roles) {
        // Every seeded player shares this profile; only id, birth date and roles vary. The empty
        // t20_debut is what the career test expects to hide the T20 debut row. Match counts per
        // format are 113, 292 and 125.
        return AppRobot.doc("player_id", id, "name", "Virat Kohli", "nationality", "India",
                "dob", dob, "birthplace", "Delhi", "bat_style", Arrays.asList("right-hand bat"),
                "bowl_style", Arrays.asList("right-arm medium"), "roles", roles,
                "additional_info", AppRobot.doc("about_player", "Former India captain", "test_debut", "vs West Indies, 2011",
                        "odi_debut", "vs Sri Lanka, 2008", "t20_debut", "", "player_matches", "510"),
                "stats", AppRobot.doc("test", format("113", "8848", "0"), "one_day", format("292", "13848", "4"),
                        "t20i", format("125", "4188", "4")));
    }

    private static void seedRank(String doc, String player, String type, String subType, String rank) {
        // Rank documents are keyed by their own id and linked to a player only through player_id,
        // so the overview must filter on it.
        AppRobot.seed("rankings/" + doc, AppRobot.doc("id", doc, "player_id", player, "match_type", type,
                "match_sub_type", subType, "rank", rank));
    }

    // ---- helpers ----

    /** App start → live card → Squads tab → tap on the first Playing XI row; returns the intent sent. */
    private static Intent tapPlayerInSquad(String playerId) {
        AppRobot.seed("seasons_matches/a", AppRobot.match("a", "started", PAST));
        // Team 1 holds only the requested player and team 2 one other player, both in the XI. The
        // wait below expects the Playing XI list to hold exactly one row, and "101" here becomes
        // the intent's team_id.
        AppRobot.seed("matches_info/a", AppRobot.doc("match_id", "a", "t1_fname", "India", "t2_fname", "Pakistan",
                "t1_id", "101", "t2_id", "102",
                "t1_players", AppRobot.doc(playerId, AppRobot.doc("player_id", playerId, "fname", "Virat Kohli", "sname", "V Kohli",
                        "is_playing_xi", true, "role", AppRobot.doc("batsman", true, "bowler", false))),
                "t2_players", AppRobot.doc("p2", AppRobot.doc("player_id", "p2", "fname", "Babar Azam", "sname", "B Azam",
                        "is_playing_xi", true, "role", AppRobot.doc("batsman", true, "bowler", false)))));
        MainActivity main = AppRobot.startApp();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        ViewPager homePager = (ViewPager) ((GroupViewBinding) home.binding).container;
        // This chain of casts follows the home layout: the binding's container is the ViewPager,
        // page 0 is a MatchesFragment, and its binding holds recyclerMatch. A change to any of
        // these types makes a cast throw.
        RecyclerView live = ((RecyclerBinding) ((MatchesFragment) ((TabPagerAdapter) homePager.getAdapter()).getItem(0)).binding).recyclerMatch;
        // Rows exist only after measure and layout, so getChildAt(0) would be null without this
        // call.
        layout(live);
        live.getChildAt(0).performClick();
        Intent liveIntent = next(main);
        // The live screen's class comes from the recorded intent through AppRobot.activityClass,
        // and the same intent is built into it.
        android.app.Activity liveLine = Robolectric.buildActivity(AppRobot.activityClass(liveIntent), liveIntent).setup().get();
        ViewPager pager = liveLine.findViewById(R.id.pager);
        // Page index 3 is the Squads page; the 300 ms idle lets its view and adapter be created
        // before requireView.
        pager.setCurrentItem(3);
        AppRobot.idle(300);
        View squad = ((TabPagerAdapter) pager.getAdapter()).getItem(3).requireView();
        RecyclerView xi = squad.findViewById(R.id.rcPlayingXI);
        // Waits both for the adapter to be attached and for its single row.
        assertTrue(AppRobot.idleUntil(() -> xi.getAdapter() != null && xi.getAdapter().getItemCount() == 1, 2000));
        layout(xi);
        xi.getChildAt(0).performClick();
        return next(liveLine);
    }

    /** The next screen the app started, past the start's notification-permission request. */
    private static Intent next(android.app.Activity from) {
        Intent intent;
        do {
            // Start requests with a null component are skipped until a real screen appears; if the
            // queue empties, null is returned.
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    private static PlayerInfoActivity open(Intent intent) {
        PlayerInfoActivity activity = Robolectric.buildActivity(PlayerInfoActivity.class, intent).setup().get();
        // Waits up to 2000 ms for loading to end, then idles 100 ms more for posted updates; a
        // timeout isn't asserted here and shows up in the caller's assertions.
        AppRobot.idleUntil(() -> activity.getBinding().progressBar.getVisibility() != View.VISIBLE, 2000);
        AppRobot.idle(100);
        return activity;
    }

    /** The player screen reached from the app's start by a tap on that player in the squad. */
    private static PlayerInfoActivity tapPlayer(String playerId) {
        return open(tapPlayerInSquad(playerId));
    }

    /** The player screen opened with the intent a player tap sends (for the rules). */
    private static PlayerInfoActivity openPlayer(String playerId) {
        // Sends the same two extras a squad tap does (player_id and team_id "101", as the first
        // test checks), so the rule tests need no seeded match.
        return open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PlayerInfoActivity.class)
                .putExtra("player_id", playerId).putExtra("team_id", "101"));
    }

    private static void layout(View view) {
        // A 4000 px height lets long pages lay out all their rows, not just those that fit a phone
        // screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    private static Fragment tab(PlayerInfoActivity activity, int index) {
        ViewPager pager = activity.getBinding().pager;
        // Switches the page and idles so the fragment's view exists; the fragment taken from the
        // adapter is then laid out for its own child lookups.
        pager.setCurrentItem(index);
        AppRobot.idle(100);
        Fragment fragment = ((TabPagerAdapter) pager.getAdapter()).getItem(index);
        layout(fragment.requireView());
        return fragment;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static String dobYearsAgo(int years, int plusDays) {
        // Today minus the given years, shifted by plusDays, formatted yyyy-MM-dd with Locale.US so
        // the digits stay ASCII. For example, years 30 with plusDays 1 puts the birthday tomorrow,
        // so the age is still 29.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, -years);
        day.add(Calendar.DAY_OF_MONTH, plusDays);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
    }

    // ---- jobs ----

    @Test
    public void squadTapOpensThePlayerWithNameCountryRoleAgeAndBanner() throws Exception {
        // A birth date exactly 30 years before today makes the header read "Age: 30 Years".
        seedPlayer("p1", dobYearsAgo(30, 0), roles(true, false, false));
        // An active own banner followed by an ad that does not qualify.
        AppRobot.seed("ads/a1", MainFlowsTest.ad("own", "1", MainFlowsTest.picture()));
        // The second ad's flag is "0", so only the first ad should fill the banner.
        AppRobot.seed("ads/a2", MainFlowsTest.ad("own", "0", MainFlowsTest.picture()));
        Intent intent = tapPlayerInSquad("p1");
        assertEquals(PlayerInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("p1", intent.getStringExtra("player_id"));
        assertEquals("101", intent.getStringExtra("team_id"));

        PlayerInfoActivity player = open(intent);
        // teamId carries the team_id extra from the squad intent.
        assertEquals("101", player.teamId);
        assertEquals(View.VISIBLE, player.getBinding().contentView.getVisibility());
        assertEquals(View.GONE, player.getBinding().noDataView.getVisibility());
        assertEquals(View.GONE, player.getBinding().progressBar.getVisibility());
        assertEquals("Virat Kohli", text(player.getBinding().playerName));
        assertEquals("India", text(player.getBinding().playerNationality));
        assertEquals("Batter", text(player.getBinding().playerRole));
        assertEquals("Age: 30 Years", text(player.getBinding().playerAge));
        assertEquals(3, player.getBinding().tabs.getTabCount());
        assertTrue(AppRobot.idleUntil(() -> player.getBinding().imgBannerHome.getDrawable() != null, 3000));
        assertEquals(View.VISIBLE, player.getBinding().bannerCard.getVisibility());
    }

    @Test
    public void unknownPlayerShowsTheNoDataView() {
        seedPlayer("p1", "1988-11-05", roles(true, false, false));
        // The squad row carries player_id "nobody", but only p1 has a players document, so the
        // screen must fall back to the no-data view.
        PlayerInfoActivity player = tapPlayer("nobody");
        assertEquals(View.VISIBLE, player.getBinding().noDataView.getVisibility());
        assertEquals(View.GONE, player.getBinding().contentView.getVisibility());
        assertEquals(View.GONE, player.getBinding().progressBar.getVisibility());
    }

    @Test
    public void overviewShowsProfileAndTheSeededRanks() {
        seedPlayer("p1", "1988-11-05", roles(true, false, false));
        seedRank("r1", "p1", "Test", "Batsman", "4");
        seedRank("r2", "p1", "ODI", "Batsman", "1");
        seedRank("r3", "p1", "T20", "All Rounder", "15");
        // r4 belongs to p2, so p1's bowler ODI cell must not show its rank of 2.
        seedRank("r4", "p2", "ODI", "Bowler", "2");
        PlayerInfoActivity player = tapPlayer("p1");
        PlayerDetailFragment overview = (PlayerDetailFragment) tab(player, 0);
        // The birth date is shown day-month-year with dashes, styles get a capital first letter,
        // and matches comes from additional_info's player_matches.
        assertEquals("05-11-1988", text(overview.getBinding().dob));
        assertEquals("Right-hand bat", text(overview.getBinding().batStyle));
        assertEquals("Right-arm medium", text(overview.getBinding().bowlStyle));
        assertEquals("510", text(overview.getBinding().matches));
        assertEquals("Batter", text(overview.getBinding().role));
        assertEquals("4", text(overview.getBinding().batsmanTestRank));
        assertEquals("1", text(overview.getBinding().batsmanOdiRank));
        assertEquals("15", text(overview.getBinding().allRounderT20Rank));
        assertFalse(text(overview.getBinding().bowlerOdiRank).equals("2"));
    }

    @Test
    public void careerShowsAboutTextAndOnlyTheKnownDebuts() {
        seedPlayer("p1", "1988-11-05", roles(true, false, false));
        PlayerInfoActivity player = tapPlayer("p1");
        PlayerInfoFragment career = (PlayerInfoFragment) tab(player, 1);
        View root = career.requireView();
        List<String> texts = AppRobot.texts(root);
        assertTrue(texts.toString(), texts.contains("Former India captain"));
        assertTrue(texts.toString(), texts.contains("vs West Indies, 2011"));
        assertTrue(texts.toString(), texts.contains("vs Sri Lanka, 2008"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.lltestdeb).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.llodeDebu).getVisibility());
        // Only the T20 debut is empty, so only its row is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.llT20deb).getVisibility());
    }

    @Test
    public void statsShowBattingAndBowlingPerFormatTab() {
        seedPlayer("p1", "1988-11-05", roles(true, false, false));
        PlayerInfoActivity player = tapPlayer("p1");
        PlayerInfoFragment stats = (PlayerInfoFragment) tab(player, 2);
        TabLayout batting = stats.getBinding().battingTabs;
        TabLayout bowling = stats.getBinding().bowlingTabs;
        assertEquals(3, batting.getTabCount());
        // The stats keys test, one_day and t20i map to the tab labels Test, ODI and T20I, in that
        // order.
        assertEquals("Test", String.valueOf(batting.getTabAt(0).getText()));
        assertEquals("ODI", String.valueOf(batting.getTabAt(1).getText()));
        assertEquals("T20I", String.valueOf(batting.getTabAt(2).getText()));
        AppRobot.idle(50);
        List<String> texts = AppRobot.texts(stats.requireView());
        assertTrue(texts.toString(), texts.contains("8848"));
        // Both tab rows start on the Test format: 8848 runs and best bowling "3/21".
        assertTrue(texts.toString(), texts.contains("3/21"));

        // Batting switches to ODI (13848 replaces 8848) while bowling switches to T20I, whose 125
        // matches must appear; the two rows select independently.
        batting.getTabAt(1).select();
        bowling.getTabAt(2).select();
        AppRobot.idle(50);
        texts = AppRobot.texts(stats.requireView());
        assertTrue(texts.toString(), texts.contains("13848"));
        assertFalse(texts.toString(), texts.contains("8848"));
        assertTrue(texts.toString(), texts.contains("125"));

        tab(player, 0);
        // Leaving the stats page and coming back must rebuild the tabs without adding to them, so
        // the count stays 3.
        stats = (PlayerInfoFragment) tab(player, 2);
        assertEquals(3, stats.getBinding().battingTabs.getTabCount());
    }

    @Test
    public void statsWithoutATabbedFormatShowNoTabs() {
        Map<String, Object> doc = playerDoc("p1", "1988-11-05", roles(true, false, false));
        // Stats holds only a t10 entry, which is none of the three tabbed formats, so both tab
        // rows stay empty.
        doc.put("stats", AppRobot.doc("t10", format("12", "300", "2")));
        AppRobot.seed("players/p1", doc);
        PlayerInfoFragment stats = (PlayerInfoFragment) tab(tapPlayer("p1"), 2);
        assertEquals(0, stats.getBinding().battingTabs.getTabCount());
        assertEquals(0, stats.getBinding().bowlingTabs.getTabCount());
    }

    // ---- rules ----

    @Test
    public void ageCountsWholeYearsUpToTheBirthday() {
        for (int years : new int[] {24, 25, 26, 27}) {
            // calculateAge takes null as its first argument here and returns the number followed
            // by a space. A birthday today or yesterday counts the full years; a birthday tomorrow
            // gives one year less. A slash-separated date that doesn't parse as yyyy-MM-dd gives
            // "- ".
            assertEquals(years + " ", PlayerInfoActivity.calculateAge(null, dobYearsAgo(years, 0)));
            assertEquals(years + " ", PlayerInfoActivity.calculateAge(null, dobYearsAgo(years, -1)));
            assertEquals((years - 1) + " ", PlayerInfoActivity.calculateAge(null, dobYearsAgo(years, 1)));
        }
        assertEquals("- ", PlayerInfoActivity.calculateAge(null, "05/11/1988"));
    }

    @Test
    public void roleIsBatterThenBowlerThenKeeperElseAllRounder() {
        // bat has every flag true and must still read Batter. bowl has bowler and keeper and reads
        // Bowler. wk has keeper only. all has no flags, none has a null roles map, and unset has
        // null flags, and all three read All-Rounder.
        seedPlayer("bat", "1988-11-05", roles(true, true, true));
        seedPlayer("bowl", "1988-11-05", roles(false, true, true));
        seedPlayer("wk", "1988-11-05", roles(false, false, true));
        seedPlayer("all", "1988-11-05", roles(false, false, false));
        seedPlayer("none", "1988-11-05", null);
        seedPlayer("unset", "1988-11-05", AppRobot.doc("batsman", null, "bowler", null, "keeper", null));
        String[][] expected = {{"bat", "Batter"}, {"bowl", "Bowler"}, {"wk", "Wicket-keeper"}, {"all", "All-Rounder"},
                {"none", "All-Rounder"}, {"unset", "All-Rounder"}};
        for (String[] row : expected) {
            // Each row opens a fresh activity through the direct intent; both the header and the
            // overview page must show the same role.
            PlayerInfoActivity player = openPlayer(row[0]);
            assertEquals(row[0], row[1], text(player.getBinding().playerRole));
            assertEquals(row[0], row[1], text(((PlayerDetailFragment) tab(player, 0)).getBinding().role));
        }
    }
}
