/*
 * Drives the home screen's three match tabs under Robolectric against seeded match documents and
 * checks what each list shows. Each test seeds documents with AppRobot, starts MainActivity, and
 * switches the home pager to a page with tab(). It then reads that page's RecyclerView, including
 * after further documents are seeded while the app runs. Pages 0, 1 and 2 hold the live, upcoming
 * and results lists. Upcoming and results load 20 rows first and grow when scrolled to the end,
 * and keys() turns the rows into match keys so order and duplicates can be checked.
 */
package cricket.livescoreline.exchange.world777;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.binding.GroupViewBinding;
import app.binding.LiveMatchBinding4;
import app.binding.RecyclerBinding;
import app.scorecard.TabPagerAdapter;
import app.ui.BottomAllSportsFragment;
import app.ui.HomeFragment;

import cricket.livescoreline.exchange.world777.activitys.LiveLineActivity;
import cricket.livescoreline.exchange.world777.activitys.MainActivity;
import cricket.livescoreline.exchange.world777.model.CWLive;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Tests rely on PAST lying before the run's clock and FUTURE after it: a not-started match at
     * PAST is left out of the upcoming list, and a completed one at FUTURE is left out of the
     * results.
     */
    private static final long FUTURE = 4102444800000L;
    private static final long PAST = 1600000000000L;

    @Before
    public void setUp() {
        // Runs before every test; true skips the terms gate that reset(false) brings up, so
        // startApp lands straight on the home screen.
        AppRobot.reset(true);
    }

    /**
     * Selects a page of the home pager and returns that page's fragment from the adapter. The 800
     * idle gives the page time to be created and to receive its first data before the caller reads
     * its view.
     */
    private static Fragment tab(MainActivity main, int index) {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        ViewPager pager = (ViewPager) ((GroupViewBinding) home.binding).container;
        pager.setCurrentItem(index);
        AppRobot.idle(800);
        return ((TabPagerAdapter) pager.getAdapter()).getItem(index);
    }

    private static RecyclerView list(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }

    private static List<String> keys(RecyclerView list) {
        List<String> keys = new ArrayList<>();
        // Two adapter classes keep their rows under different field names, so the adapter type
        // picks the field; every row is cast to CWLive to read its key in list order.
        List<?> items = list.getAdapter() instanceof app.scorecard.LiveMatchAdapter
                ? ((app.scorecard.LiveMatchAdapter) list.getAdapter()).matchList
                : ((app.scorecard.LiveMatchAdapter2) list.getAdapter()).matches;
        for (Object item : items) keys.add(((CWLive) item).getKey());
        return keys;
    }

    /** A match of India (batting) and Australia whose toss text and decision are given. */
    private static Map<String, Object> tossMatch(String key, String status, long ts, String toss) {
        Map<String, Object> match = AppRobot.match(key, status, ts);
        match.put("bt", "India");
        match.put("bot", "Australia");
        match.put("toss", toss);
        match.put("decision", "bat");
        return match;
    }

    /**
     * A fixed 1080 by 1920 measure and layout pass makes the list create its children and view
     * holders. findViewHolderForAdapterPosition and getChildAt read those and find nothing before
     * a layout.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static void scrollToEnd(RecyclerView list, int expected) {
        // Scrolling far past any content reaches the end, which is what makes the list load its
        // next page. The wait's result is not checked here; callers assert on the rows afterwards.
        list.scrollBy(0, 1_000_000);
        AppRobot.idleUntil(() -> list.getAdapter().getItemCount() == expected, 5000);
    }

    @Test
    public void liveListFollowsTheDatabaseAndShowsItsPanelWhenEmpty() {
        // Only started matches belong in the live list: a counts and the completed x does not,
        // which gives one row.
        AppRobot.seed("seasons_matches/a", AppRobot.match("a", "started", PAST));
        AppRobot.seed("seasons_matches/x", AppRobot.match("x", "completed", PAST));
        MainActivity main = AppRobot.startApp();
        Fragment live = tab(main, 0);
        RecyclerBinding binding = (RecyclerBinding) ((app.ui.MatchesFragment) live).binding;
        assertEquals(1, binding.recyclerMatch.getAdapter().getItemCount());

        // Seeding after start must reach the open list: b is a second started match, so the rows
        // go to 2 and the empty panel hides.
        AppRobot.seed("seasons_matches/b", AppRobot.match("b", "started", PAST + 1));
        AppRobot.idle(500);
        assertEquals(2, binding.recyclerMatch.getAdapter().getItemCount());
        assertEquals(View.GONE, binding.txtNoMatchAvailable.getVisibility());

        AppRobot.seed("seasons_matches/a", AppRobot.match("a", "completed", PAST));
        AppRobot.seed("seasons_matches/b", AppRobot.match("b", "completed", PAST));
        AppRobot.idle(500);
        assertEquals(View.VISIBLE, binding.txtNoMatchAvailable.getVisibility());
    }

    @Test
    public void upcomingListPagesInStartOrderWithoutDuplicates() {
        // Seeded from u24 down to u0, so writing order is the reverse of start order. The list
        // must still put u0 first because it starts earliest. The match old starts at PAST and is
        // left out, so exactly 25 rows exist.
        for (int i = 24; i >= 0; i--) {
            AppRobot.seed("seasons_matches/u" + i, AppRobot.match("u" + i, "notstarted", FUTURE + i * 1000L));
        }
        AppRobot.seed("seasons_matches/old", AppRobot.match("old", "notstarted", PAST));
        MainActivity main = AppRobot.startApp();
        RecyclerView list = list(tab(main, 1), R.id.rvUPMatches);
        assertTrue(AppRobot.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20, 3000));
        assertEquals("u0", keys(list).get(0));
        assertEquals("u19", keys(list).get(19));

        // The other five rows arrive on scroll; 25 distinct keys show that no row was added twice
        // across the two loads.
        scrollToEnd(list, 25);
        List<String> keys = keys(list);
        assertEquals(25, keys.size());
        assertEquals(25, new HashSet<>(keys).size());
        assertEquals("u24", keys.get(24));
    }

    @Test
    public void resultsListPagesNewestFirstWithoutDuplicates() {
        // r0 to r24 start at PAST plus i thousand, so r24 is the newest and comes first, and r0 is
        // last at index 24.
        for (int i = 0; i < 25; i++) {
            AppRobot.seed("seasons_matches/r" + i, AppRobot.match("r" + i, "completed", PAST + i * 1000L));
        }
        AppRobot.seed("seasons_matches/future", AppRobot.match("future", "completed", FUTURE));
        // r24 is rewritten with the same start time, so it keeps its place at the top and its card
        // gets a toss text.
        AppRobot.seed("seasons_matches/r24", tossMatch("r24", "completed", PAST + 24000L, "Toss delayed by rain"));
        MainActivity main = AppRobot.startApp();
        RecyclerView list = list(tab(main, 2), R.id.rvFSMatches);
        assertTrue(AppRobot.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20, 3000));
        assertEquals("r24", keys(list).get(0));
        // A toss text that names neither team has no winner: no bat or ball icon.
        layOut(list);
        LiveMatchBinding4 card = ((app.scorecard.LiveCardHolder) list.findViewHolderForAdapterPosition(0)).binding;
        // Index 2 of a TextView's compound drawables is the end-side one, where the card puts its
        // icon.
        assertNull(card.battingShortName.getCompoundDrawables()[2]);
        assertNull(card.bowlingShortName.getCompoundDrawables()[2]);

        // Each insertion is recorded as start+count. The observer is registered after the first
        // page, so only the second load is seen; a whole-list refresh would not call
        // onItemRangeInserted at all.
        List<String> inserted = new ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted.add(start + "+" + count);
            }
        });
        scrollToEnd(list, 25);
        AppRobot.idleUntil(() -> !inserted.isEmpty(), 5000);
        List<String> keys = keys(list);
        assertEquals(25, keys.size());
        assertEquals(25, new HashSet<>(keys).size());
        assertEquals("r0", keys.get(24));
        assertEquals(List.of("20+5"), inserted); // the list is told of the new rows only
    }

    @Test
    public void tappingALiveCardOpensItsLiveLine() {
        // Second innings: Australia won the toss and batted first, so its (bowling) side has the bat.
        AppRobot.seed("seasons_matches/a", tossMatch("a", "started", PAST, "Australia won the toss and chose to bat"));
        MainActivity main = AppRobot.startApp();
        RecyclerView list = ((RecyclerBinding) ((app.ui.MatchesFragment) tab(main, 0)).binding).recyclerMatch;
        layOut(list);
        LiveMatchBinding4 card = ((app.scorecard.TileHolder) list.findViewHolderForAdapterPosition(0)).binding;
        assertNotNull(card.bowlingShortName.getCompoundDrawables()[2]);
        assertNull(card.battingShortName.getCompoundDrawables()[2]);
        // Clicking child 0 stands for a tap on the card. The shadow captures the started intent
        // instead of launching it, and its match_data extra must carry the tapped match.
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveLineActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("a", ((CWLive) opened.getSerializableExtra("match_data")).getKey());
    }

    @Test
    public void sportsSheetOpensAndCloses() {
        MainActivity main = AppRobot.startApp();
        main.getBinding().iconImage.performClick();
        AppRobot.idle(300);
        BottomAllSportsFragment sheet = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomAllSportsFragment) sheet = (BottomAllSportsFragment) f;
        }
        assertNotNull(sheet);
        RecyclerView sports = sheet.requireView().findViewById(R.id.rvAllSports);
        assertEquals(37, sports.getAdapter().getItemCount());
        // After the back control and an idle, any sports sheet left in the manager must no longer
        // be added.
        sheet.requireView().findViewById(R.id.back).performClick();
        AppRobot.idle(300);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            assertTrue(!(f instanceof BottomAllSportsFragment) || !f.isAdded());
        }
    }
}
