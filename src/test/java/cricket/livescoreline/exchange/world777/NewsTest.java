/*
 * Drives the news tab and the news detail screen under Robolectric, using data seeded through
 * AppRobot in setUp. setUp seeds fourteen headlines one second apart, plus one entry whose date is
 * larger than any of them. The list test checks a newest-first first page of ten, then the four
 * older items appended on scroll. The tap test follows a list row to NewsDetailActivity and checks
 * its long text and banner. The last test opens the detail screen directly for an item that has no
 * seeded detail document.
 */
package cricket.livescoreline.exchange.world777;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.scorecard.NewsAdapter;
import app.ui.NewsFragment;

import cricket.livescoreline.exchange.world777.activitys.MainActivity;
import cricket.livescoreline.exchange.world777.activitys.NewsDetailActivity;
import cricket.livescoreline.exchange.world777.model.CWNews;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * Base timestamp in milliseconds: headline i is dated PAST + i*1000, so n13 is the newest and
     * n0 the oldest.
     */
    private static final long PAST = 1600000000000L;

    @Before
    public void setUp() {
        AppRobot.reset(true);
        for (int i = 0; i < 14; i++) {
            AppRobot.seed("newsdata/n" + i, AppRobot.doc("key", "n" + i, "date", PAST + i * 1000L,
                    "news_title", "Headline " + i, "image", "https://example.com/n" + i + ".png"));
        }
        // This entry's date exceeds every headline's, and the list test expects exactly the 14
        // titles n0..n13, so it must never appear in the list.
        AppRobot.seed("newsdata/later", AppRobot.doc("key", "later", "date", 4102444800000L, "news_title", "Not yet"));
    }

    private static NewsFragment openNewsTab(MainActivity main) {
        // Selecting the news item swaps the fragment in contentLayout; the 800 ms idle lets that
        // transaction and the first load run before the cast, which would throw if another
        // fragment were still there.
        main.getBinding().bottomNav.setSelectedItemId(R.id.nav_news);
        AppRobot.idle(800);
        return (NewsFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentLayout);
    }

    private static List<String> titles(NewsAdapter adapter) {
        List<String> titles = new ArrayList<>();
        // newsList is read as plain Objects and cast to CWNews, so any other element type in the
        // adapter makes this throw.
        for (Object news : adapter.newsList) titles.add(((CWNews) news).getNews_title());
        return titles;
    }

    @Test
    public void listShowsNewestTenThenAppendsOlderOnScroll() {
        NewsFragment news = openNewsTab(AppRobot.startApp());
        NewsAdapter adapter = news.getNewsAdapter();
        // The first page holds ten items newest first: Headline 13 down to Headline 4 is exactly
        // ten.
        assertTrue(AppRobot.idleUntil(() -> adapter.getItemCount() == 10, 3000));
        assertEquals("Headline 13", titles(adapter).get(0));
        assertEquals("Headline 4", titles(adapter).get(9));

        RecyclerView list = news.requireView().findViewById(R.id.rvNewsList);
        // Scrolling a huge distance reaches the list's end and triggers the next page; idleUntil's
        // result is not asserted here, so a timeout surfaces as the size assertion below.
        list.scrollBy(0, 1_000_000);
        AppRobot.idleUntil(() -> adapter.getItemCount() == 14, 5000);
        List<String> titles = titles(adapter);
        assertEquals(14, titles.size());
        // The set size rejects duplicates, so the second page must start after Headline 4 rather
        // than repeat it; with 14 distinct titles, the last one is the oldest, Headline 0.
        assertEquals(14, new HashSet<>(titles).size());
        assertEquals("Headline 0", titles.get(13));
    }

    @Test
    public void tappingANewsItemOpensItsDetailWithTheLongTextAndTheBanner() throws Exception {
        // Only n13 gets a detail document, and n13 is row 0 of the newest-first list, the row
        // tapped below.
        AppRobot.seed("newsdetails/n13", AppRobot.doc("key", "n13", "news_long_des", "The whole story."));
        // An active own banner followed by an ad that does not qualify.
        AppRobot.seed("ads/a1", MainFlowsTest.ad("own", "1", MainFlowsTest.picture()));
        AppRobot.seed("ads/a2", MainFlowsTest.ad("google", "1", MainFlowsTest.picture()));
        MainActivity main = AppRobot.startApp();
        NewsFragment news = openNewsTab(main);
        RecyclerView list = news.requireView().findViewById(R.id.rvNewsList);
        AppRobot.idleUntil(() -> list.getAdapter().getItemCount() == 10, 3000);
        // The list is not laid out by the test runner, so measuring and laying it out at 1080x1920
        // creates real child rows; without them findViewHolderForAdapterPosition(0) returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click only records the start request; the intent is taken from the shadow and built
        // into the activity by hand.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), opened.getComponent().getClassName());

        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, opened).setup().get();
        AppRobot.idle(500);
        List<String> texts = AppRobot.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Headline 13"));
        assertTrue(texts.toString(), texts.contains("The whole story."));
        // The banner image arrives asynchronously, so this polls for up to 3000 ms instead of
        // checking once.
        assertTrue(AppRobot.idleUntil(() -> detail.getBinding().imgBannerHome.getDrawable() != null, 3000));
        assertEquals(View.VISIBLE, detail.getBinding().bannerCard.getVisibility());
    }

    @Test
    public void aNewsItemWithoutDetailStillOpens() {
        CWNews item = new CWNews();
        item.setKey("n2");
        item.setNews_title("Headline 2");
        // Key n2 has no newsdetails document, yet the screen must still show the title passed in
        // the intent and stay open.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("NEWS_ID", item);
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        AppRobot.idle(500);
        assertTrue(AppRobot.texts(detail.getWindow().getDecorView()).contains("Headline 2"));
        assertTrue(!detail.isFinishing());
    }
}
