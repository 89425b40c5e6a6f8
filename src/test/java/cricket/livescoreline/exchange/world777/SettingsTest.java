/*
 * Robolectric tests of the settings tab and the pages it opens. Each test starts the app through
 * AppRobot, selects the settings item of the bottom navigation and clicks rows of the
 * SettingsFragment's binding. Where only the target matters, the started activity is read back as
 * an intent from the main activity's shadow (click). Where the new page itself is checked, it
 * comes from AppRobot.nextStarted. Ranking data is seeded as rankings documents before the app
 * starts.
 */
package cricket.livescoreline.exchange.world777;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RankingBinding;
import app.binding.SettingsBinding;
import app.binding.WebCardBinding;
import app.scorecard.MixedListAdapter;
import app.ui.RankingFragment;
import app.ui.SettingsFragment;

import cricket.livescoreline.exchange.world777.activitys.MainActivity;
import cricket.livescoreline.exchange.world777.activitys.PrivacyActivity;
import cricket.livescoreline.exchange.world777.activitys.RankingActivity;
import cricket.livescoreline.exchange.world777.model.CWRankingDataModel;
import cricket.livescoreline.exchange.world777.obtalix.ObtaLixCalculatorActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void setUp() {
        AppRobot.reset(true);
    }

    /**
     * Returns the fragment in contentLayout after the switch; the cast fails if it is not a
     * SettingsFragment.
     */
    private static SettingsFragment openSettings(MainActivity main) {
        main.getBinding().bottomNav.setSelectedItemId(R.id.nav_settings);
        AppRobot.idle(500);
        return (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentLayout);
    }

    /**
     * Returns the intent of the activity the click started, or null when the click started none at
     * once; each call consumes one queued intent.
     */
    private static Intent click(MainActivity main, View row) {
        row.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachRowStartsItsOwnAction() {
        MainActivity main = AppRobot.startApp();
        // Drops one intent left over from start-up, if there is one, so the first click below
        // reads the ranking row's own intent.
        shadowOf(main).getNextStartedActivity();
        SettingsBinding rows = (SettingsBinding) openSettings(main).binding;

        assertEquals(RankingActivity.class.getName(), click(main, rows.rankingLayout).getComponent().getClassName());
        assertEquals(ObtaLixCalculatorActivity.class.getName(), click(main, rows.obtaLixLayout).getComponent().getClassName());
        Intent share = click(main, rows.shareAppLayout);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Intent terms = click(main, rows.termsLayout);
        assertEquals(PrivacyActivity.class.getName(), terms.getComponent().getClassName());
        // The default passed here is true, so only an explicit false extra passes; the privacy row
        // below is checked the other way round.
        assertEquals(false, terms.getBooleanExtra("isPrivacy", true));
        assertEquals(true, click(main, rows.privacyLayout).getBooleanExtra("isPrivacy", false));
        assertNull(click(main, rows.rateAppLayout)); // the review flow starts three seconds later

        // Feedback goes to the pinned mail app with a mailto: address, or says that none is there.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).setPackage("com.google.android.gm");
        // No package can handle the mail intent yet, so the click is expected to start nothing.
        assertEquals(null, click(main, rows.feedbackLayout));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.google.android.gm";
        info.activityInfo.name = "Compose";
        // After this registration the shadow package manager resolves an intent with this action,
        // data and package, so the second click is expected to start the mail intent.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(mail, info);
        Intent feedback = click(main, rows.feedbackLayout);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto:", feedback.getDataString());
    }

    /**
     * Seeds one rankings document; rank is stored as a string, and the test below expects it to be
     * ordered as a number.
     */
    private static void rank(String id, String type, String format, String rank) {
        AppRobot.seed("rankings/" + id, AppRobot.doc("id", id, "match_sub_type", type, "match_type", format,
                "rank", rank, "team_name", "Team " + id, "player", "Player " + id));
    }

    private static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object row : ((MixedListAdapter) list.getAdapter()).items) ids.add(((CWRankingDataModel) row).getId());
        return ids;
    }

    @Test
    public void rankingsShowEachTypeAndFormatInRankOrder() {
        // Seeded out of rank order. As strings "10" sorts before "2", so the expected t1, t2, t10
        // shows numeric ordering.
        rank("t2", "Team", "Test", "2");
        rank("t1", "Team", "Test", "1");
        rank("t10", "Team", "Test", "10");
        rank("o1", "Team", "ODI", "1");
        rank("b1", "Batsman", "T20", "1");
        MainActivity main = AppRobot.startApp();
        SettingsBinding rows = (SettingsBinding) openSettings(main).binding;
        rows.rankingLayout.performClick();
        RankingActivity ranking = (RankingActivity) AppRobot.nextStarted(main);
        AppRobot.idle(800);
        // The last RankingFragment among the activity's fragments is used; if there is none,
        // reading fragment.binding throws NullPointerException.
        RankingFragment fragment = null;
        for (Fragment f : ranking.getSupportFragmentManager().getFragments()) {
            if (f instanceof RankingFragment) fragment = (RankingFragment) f;
        }
        RankingBinding binding = (RankingBinding) fragment.binding;
        assertEquals(List.of("t1", "t2", "t10"), ids(binding.rvRankingTest));
        assertEquals(List.of("o1"), ids(binding.rvRankingODI));
        // Before any filter the lists hold Team entries, and the only T20 entry is a Batsman, so
        // the T20 list is empty.
        assertEquals(0, binding.rvRankingT20.getAdapter().getItemCount());

        // The filter is expected to refill all three format lists: b1 appears under T20, and the
        // Team entries leave the Test list.
        fragment.filterByMatchType("Batsman");
        assertEquals(List.of("b1"), ids(binding.rvRankingT20));
        assertEquals(0, binding.rvRankingTest.getAdapter().getItemCount());
    }

    @Test
    public void noRankingsShowTheEmptyText() {
        MainActivity main = AppRobot.startApp();
        ((SettingsBinding) openSettings(main).binding).rankingLayout.performClick();
        // No rankings are seeded, so the ranking page is expected to show the empty text somewhere
        // in its window.
        RankingActivity ranking = (RankingActivity) AppRobot.nextStarted(main);
        AppRobot.idle(800);
        assertTrue(AppRobot.texts(ranking.getWindow().getDecorView()).contains("No ranking available"));
    }

    @Test
    public void legalPagesShowTheirTitlesAndClose() {
        MainActivity main = AppRobot.startApp();
        SettingsBinding rows = (SettingsBinding) openSettings(main).binding;
        rows.privacyLayout.performClick();
        PrivacyActivity privacy = (PrivacyActivity) AppRobot.nextStarted(main);
        WebCardBinding page = privacy.getBinding();
        assertEquals("Privacy Policy", page.text.getText().toString());
        // The header icon closes the page.
        page.icon.performClick();
        assertTrue(privacy.isFinishing());

        // rows still belongs to the main activity's settings fragment, so the terms row can be
        // clicked after the privacy page has finished.
        rows.termsLayout.performClick();
        PrivacyActivity terms = (PrivacyActivity) AppRobot.nextStarted(main);
        assertEquals("Terms & Condition", terms.getBinding().text.getText().toString());
    }
}
