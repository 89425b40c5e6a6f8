/*
 * Drives the Khai/Lagai and session calculators through Robolectric the way a user would. It opens
 * the calculator from the Settings tab, adds matches, fills the entry dialogs, reads rows back
 * from the RecyclerViews and checks the SQLite tables through DatabaseHelper. The private helpers
 * hold the click and dialog steps, and setUp gives every test agreed terms and no ad config. Tests
 * under "jobs" follow whole user tasks; those under "rules" pin the two formulas with worked
 * numbers.
 */
package cricket.livescoreline.exchange.world777;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;
import config.AppConstants;
import cricket.livescoreline.exchange.world777.activitys.MainActivity;
import cricket.livescoreline.exchange.world777.model.CWAdsData;
import cricket.livescoreline.exchange.world777.obtalix.ObtaLixActivity;
import cricket.livescoreline.exchange.world777.obtalix.ObtaLixCalculatorActivity;
import cricket.livescoreline.exchange.world777.obtalix.ObtaLixListActivity;
import cricket.livescoreline.exchange.world777.obtalix.SessionActivity;
import database.DatabaseHelper;
import fragments.ObtaLixFragment;
import fragments.SessionFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    @Before
    public void setUp() {
        AppRobot.reset(true);
        // Without an ad config the banner container stays hidden, which the first test relies on,
        // unless a test sets a config itself.
        AppConstants.adConfig = null;
    }

    // ---- helpers: the user's steps ----

    /** App start → Settings tab → "ObtaLix calculator" row. */
    private static ObtaLixCalculatorActivity openCalculator() {
        MainActivity main = AppRobot.startApp();
        // The short idle gives the tab switch time to put the calculator row on screen before
        // findViewById looks for it.
        main.getBinding().bottomNav.setSelectedItemId(R.id.nav_settings);
        AppRobot.idle(50);
        main.findViewById(R.id.llObtaLixCalculator).performClick();
        Intent intent = next(main);
        return (ObtaLixCalculatorActivity) open(intent);
    }

    /** Types the team names and taps "add Khai/Lagai match" (session false) or "add session match". */
    private static Intent addMatch(ObtaLixCalculatorActivity calc, String team1, String team2, boolean session) {
        // nameInput holds team 1 and numberInput team 2. The tapped view picks the kind:
        // statusText adds a session match, subtitleText a Khai/Lagai one.
        calc.getBinding().nameInput.setText(team1);
        calc.getBinding().numberInput.setText(team2);
        (session ? calc.getBinding().statusText : calc.getBinding().subtitleText).performClick();
        // A refused input starts no screen, so this returns null, which
        // emptyFieldsAreRefusedWithTheCodesMessages asserts.
        return next(calc);
    }

    /** The next screen the app started, past the start's notification-permission request. */
    private static Intent next(Activity from) {
        Intent intent;
        // Intents without a component are skipped. The loop ends on the first explicit intent, or
        // on null once the queue is empty.
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    private static Activity open(Intent intent) {
        // The activity is built from the exact intent, so extras such as Team1, set and pid reach
        // it as they do in the app.
        return Robolectric.buildActivity(AppRobot.activityClass(intent), intent).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog dialog() {
        // Idling first runs posted work, so the dialog the last click asked for is the latest one
        // shown. The layout then gives its views real sizes before they are read or clicked.
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        layout(d.getWindow().getDecorView());
        return d;
    }

    private static void layout(View view) {
        // A fixed exact size of 1080 by 4000. A RecyclerView creates child views only for rows
        // that fit its laid-out area, and this height fits every row these tests add.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    private static String alertText() {
        // Refusal messages appear as the title of the newest dialog, so this reads them.
        return ((TextView) dialog().findViewById(R.id.tv_title)).getText().toString();
    }

    private static void type(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    private static void choose(Dialog d, int spinnerId, int position) {
        // Two-argument form: the one-argument one is shadowed to call the listener without a view.
        ((Spinner) d.findViewById(spinnerId)).setSelection(position, false);
        // A Spinner reports a new selection to its listener from layout, not from setSelection
        // itself. The re-layout and the idle are what deliver the choice.
        layout(d.getWindow().getDecorView());
        idle();
    }

    /** Fills the open Khai/Lagai dialog (choice 0 Khai / 1 Lagai, team 0/1) and taps Add. */
    private static void submitBook(String rate, String amount, int choice, int team) {
        // Each spinner choice is delivered before the next one is made and before Add is tapped,
        // so the dialog acts on both choices.
        Dialog d = dialog();
        type(d, R.id.play_khai_lagai_rate, rate);
        type(d, R.id.play_khai_lagai_amount, amount);
        choose(d, R.id.play_khai_lagai_sclt, choice);
        choose(d, R.id.play_khai_lagai_sclt_team, team);
        d.findViewById(R.id.play_khai_lagai_add_button).performClick();
        // Runs the work the Add tap posted, so the list and the totals are current before the
        // caller reads them.
        idle();
    }

    /**
     * The same dialog serves new and edited entries. This helper opens it through the add button;
     * edits call submitBook after tapping a row's edit icon.
     */
    private static void addBookEntry(ObtaLixActivity book, String rate, String amount, int choice, int team) {
        book.findViewById(R.id.txt_add_obtalix).performClick();
        submitBook(rate, amount, choice, team);
    }

    /** Fills the open session dialog (0 UP / 1 Down) and taps Add. */
    private static void submitSession(String over, String score, String bid, String amount, int upDown) {
        Dialog d = dialog();
        type(d, R.id.edit_over, over);
        type(d, R.id.edit_match_score, score);
        type(d, R.id.edit_your_bid, bid);
        type(d, R.id.edit_amount, amount);
        // Position 0 is UP and 1 is Down, in the same order as the book dialog's Khai and Lagai.
        choose(d, R.id.spiner_up_down, upDown);
        d.findViewById(R.id.btn_add).performClick();
        idle();
    }

    private static void addSessionBet(SessionActivity screen, String over, String score, String bid, String amount, int upDown) {
        screen.findViewById(R.id.txt_add_session).performClick();
        submitSession(over, score, bid, amount, upDown);
    }

    private static List<View> rows(RecyclerView list) {
        layout(list);
        // Only laid-out rows are children, in adapter order from the top. Index 0 is the first row
        // shown, and in these lists that is the newest entry.
        View[] rows = new View[list.getChildCount()];
        for (int i = 0; i < rows.length; i++) rows[i] = list.getChildAt(i);
        return Arrays.asList(rows);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Book row as "rate amount choice team team1 team2 draw". */
    private static String bookRow(View row) {
        // The three numbers after the team are the outcomes for team 1, team 2 and a draw. Khai on
        // India at rate 85 and amount 1000 reads "85 1000 Khai India -850 1000 1000".
        return text(row, R.id.txt_khai_lagai_rate) + " " + text(row, R.id.txt_khai_lagai_amount) + " "
                + text(row, R.id.txt_khai_lagai) + " " + text(row, R.id.txt_sclt_team_name) + " "
                + text(row, R.id.txt_khai_lagai_team_fst_amount) + " " + text(row, R.id.txt_khai_lagai_team_sec_amount) + " "
                + text(row, R.id.khai_lagai_Draw_amount);
    }

    private static String totals(ObtaLixActivity book) {
        // firstText holds the team 1 total and thirdText the team 2 total. After the Khai entry
        // above this reads "-850 / 1000".
        return book.getBinding().firstText.getText() + " / " + book.getBinding().thirdText.getText();
    }

    /** Session row as "over score bid amount upDown winLoss amount". */
    private static String sessionRow(View row) {
        // No space is added between the win/loss label and its amount, so a row ends like "Down
        // Loss : -300".
        return text(row, R.id.txt_over) + " " + text(row, R.id.txt_match_score) + " " + text(row, R.id.txt_your_bid) + " "
                + text(row, R.id.txt_amount) + " " + text(row, R.id.txt_updown) + " " + text(row, R.id.txt_win_loss)
                + text(row, R.id.txt_win_loss_amount);
    }

    private static String profitLoss(SessionActivity screen) {
        // The bets are summed and the sum is shown on one side, with 0 on the other: +100 and -300
        // give "0 / -200", and +100 and +300 give "400 / 0".
        return screen.getBinding().txtProfit.getText() + " / " + screen.getBinding().txtLoss.getText();
    }

    private static RecyclerView savedList(ObtaLixListActivity list, int tab) {
        ViewPager pager = list.findViewById(R.id.pager);
        // The idle lets the page switch settle before the fragments are searched.
        pager.setCurrentItem(tab);
        idle();
        Class<?> kind = tab == 0 ? ObtaLixFragment.class : SessionFragment.class;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            // The classes are compared exactly because SessionFragment extends ObtaLixFragment, so
            // an instanceof check would also match the session tab when tab 0 is asked for.
            if (f.getClass() == kind) return f.requireView().findViewById(R.id.rvSavedMatches);
        }
        throw new AssertionError("no tab " + tab);
    }

    // ---- jobs ----

    @Test
    public void settingsRowOpensCalculatorThatSavesAndOpensBothKindsOfMatch() {
        ObtaLixCalculatorActivity calc = openCalculator();
        assertEquals(View.GONE, calc.getBinding().containerLayout.getVisibility());

        // The spaces around " India " are trimmed before the name reaches the intent and the book
        // screen.
        Intent book = addMatch(calc, " India ", "Pakistan", false);
        assertEquals(ObtaLixActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("India", book.getStringExtra("Team1"));
        assertEquals(1, book.getIntExtra("set", 0));
        ObtaLixActivity bookScreen = (ObtaLixActivity) open(book);
        assertEquals("India", bookScreen.getBinding().secondText.getText().toString());
        assertEquals("Pakistan", bookScreen.getBinding().fourthText.getText().toString());
        assertEquals("0 / 0", totals(bookScreen));

        Intent session = addMatch(calc, "Australia", "England", true);
        assertEquals(SessionActivity.class.getName(), session.getComponent().getClassName());
        SessionActivity sessionScreen = (SessionActivity) open(session);
        assertEquals("Australia", sessionScreen.getBinding().txtTeamOne.getText().toString());
        assertEquals("0 / 0", profitLoss(sessionScreen));

        // Each add writes its match row at once, before any entry, so each name table holds one
        // row.
        SQLiteDatabase db = new DatabaseHelper(calc).getReadableDatabase();
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(db, "PlayObtaLixMatchName"));
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(db, "SessionMatchName"));
    }

    @Test
    public void calculatorShowsTheLoadedAndroidBannerOnly() {
        // The banner shows only for ad_os "Android", ads_type "banner" and status "1".
        CWAdsData ad = new CWAdsData();
        ad.setAd_os("Android");
        ad.setAds_type("banner");
        ad.setStatus("1");
        ad.setAd_redirectlink("https://example.org/");
        AppConstants.adConfig = ad;
        ObtaLixCalculatorActivity calc = openCalculator();
        assertEquals(View.VISIBLE, calc.getBinding().containerLayout.getVisibility());

        // Changing status on the same object to "0" leaves a calculator created afterwards with no
        // banner.
        ad.setStatus("0");
        calc = Robolectric.buildActivity(ObtaLixCalculatorActivity.class).setup().get();
        assertEquals(View.GONE, calc.getBinding().containerLayout.getVisibility());
    }

    @Test
    public void savedMatchesListReopensAMatchWithItsEntriesAndDeletesOne() {
        ObtaLixCalculatorActivity calc = openCalculator();
        // India gets pid 1 with one Khai entry and Kenya pid 2 with none. The Australia session
        // match gets session pid 1 with a Down bet of 300 that loses at score 90 against bid 80.
        ObtaLixActivity first = (ObtaLixActivity) open(addMatch(calc, "India", "Pakistan", false));
        addBookEntry(first, "85", "1000", 0, 0);
        addMatch(calc, "Kenya", "Nepal", false);
        SessionActivity australia = (SessionActivity) open(addMatch(calc, "Australia", "England", true));
        addSessionBet(australia, "10", "90", "80", "300", 1);

        // titleText opens the saved-matches screen with its two tabs.
        calc.getBinding().titleText.performClick();
        ObtaLixListActivity list = (ObtaLixListActivity) open(next(calc));
        List<View> books = rows(savedList(list, 0));
        assertEquals(2, books.size());
        // Newest first: Kenya, added after India, is row 0.
        assertEquals("Kenya", text(books.get(0), R.id.txt_team1));
        assertEquals("India", text(books.get(1), R.id.txt_team1));
        List<View> sessions = rows(savedList(list, 1));
        assertEquals(1, sessions.size());
        assertEquals("England", text(sessions.get(0), R.id.txt_team2));

        // Reopening the India match shows its stored entry and totals.
        books = rows(savedList(list, 0));
        // Row 1 is India; its container opens the book screen for that match.
        books.get(1).findViewById(R.id.container).performClick();
        ObtaLixActivity reopened = (ObtaLixActivity) open(next(list));
        assertEquals("India", reopened.getBinding().secondText.getText().toString());
        assertEquals("85 1000 Khai India -850 1000 1000", bookRow(rows(reopened.getBinding().recyclerView).get(0)));
        assertEquals("-850 / 1000", totals(reopened));

        // Deleting the India match asks first, then removes it with its entries.
        books.get(1).findViewById(R.id.iconView).performClick();
        // Yes confirms the delete. The idle lets the adapter's change reach the list, and
        // ObtaLixFragment's observer update the empty text.
        dialog().findViewById(R.id.btn_yes).performClick();
        idle();
        books = rows(savedList(list, 0));
        assertEquals(1, books.size());
        assertEquals("Kenya", text(books.get(0), R.id.txt_team1));
        SQLiteDatabase db = new DatabaseHelper(calc).getReadableDatabase();
        // Kenya had no entries, so zero detail rows shows that India's entry went with the match.
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(db, "PlayObtaLixMatchDetail"));

        // Reopening the session match shows its stored total.
        rows(savedList(list, 1)).get(0).findViewById(R.id.container).performClick();
        // The stored Down bet lost 300, so profit is 0 and loss -300.
        assertEquals("0 / -300", profitLoss((SessionActivity) open(next(list))));

        // The session match is deleted from its own tab.
        rows(savedList(list, 1)).get(0).findViewById(R.id.iconView).performClick();
        dialog().findViewById(R.id.btn_yes).performClick();
        idle();
        assertEquals(0, rows(savedList(list, 1)).size());
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(db, "SessionMatchName"));

        // A match added after a delete opens under its own new id, not the row count.
        Intent added = addMatch(calc, "Oman", "Qatar", false);
        // India (pid 1) is gone and Kenya (pid 2) remains. A new id taken from the row count would
        // be 2, yet Oman gets 3.
        assertEquals("3", added.getStringExtra("pid"));
        ObtaLixActivity oman = (ObtaLixActivity) open(added);
        addBookEntry(oman, "50", "100", 0, 0);
        // Oman's totals hold only its own entry, -50 from 50% of 100, so rows stored under other
        // pids are not mixed in.
        assertEquals("-50 / 100", totals(oman));
        // The session table held Australia at pid 1 and is now empty, yet Fiji gets 2 rather than
        // 1.
        assertEquals("2", addMatch(calc, "Fiji", "Samoa", true).getStringExtra("pid"));
    }

    @Test
    public void khaiLagaiBookAddsEditsAndDeletesEntriesWithTotals() {
        ObtaLixCalculatorActivity calc = openCalculator();
        ObtaLixActivity book = (ObtaLixActivity) open(addMatch(calc, "India", "Pakistan", false));

        // Khai on India at 85 and 1000 puts 85% of 1000, -850, on India and +1000 on Pakistan and
        // on the draw.
        addBookEntry(book, "85", "1000", 0, 0);
        assertEquals("-850 / 1000", totals(book));
        addBookEntry(book, "50", "200", 1, 1);
        // Lagai on Pakistan at 50 and 200 adds India -200 and Pakistan +100: -850 - 200 = -1050
        // and 1000 + 100 = 1100.
        assertEquals("-1050 / 1100", totals(book));
        List<View> rows = rows(book.getBinding().recyclerView);
        assertEquals("50 200 Lagai Pakistan -200 100 -200", bookRow(rows.get(0)));

        // Edit the older entry (shown second): the dialog is pre-filled, a new amount is saved.
        rows.get(1).findViewById(R.id.iv_play_khai_lagai_edit).performClick();
        Dialog edit = dialog();
        assertEquals("1000", ((EditText) edit.findViewById(R.id.play_khai_lagai_amount)).getText().toString());
        submitBook("85", "2000", 0, 0);
        rows = rows(book.getBinding().recyclerView);
        assertEquals(2, rows.size());
        // The edited entry becomes -1700 / 2000, so the totals are -1700 - 200 = -1900 and 2000 +
        // 100 = 2100. The row count staying at 2 shows the edit replaced the entry rather than
        // adding one.
        assertEquals("-1900 / 2100", totals(book));

        // Delete the Lagai entry: asks, then the totals drop it.
        rows.get(0).findViewById(R.id.iv_play_khai_lagai_delete).performClick();
        dialog().findViewById(R.id.btn_yes).performClick();
        idle();
        rows = rows(book.getBinding().recyclerView);
        assertEquals(1, rows.size());
        // With the Lagai row gone, the totals equal the one remaining entry.
        assertEquals("85 2000 Khai India -1700 2000 2000", bookRow(rows.get(0)));
        assertEquals("-1700 / 2000", totals(book));
    }

    @Test
    public void sessionBetsAddEditAndDeleteWithRunningProfitOrLoss() {
        ObtaLixCalculatorActivity calc = openCalculator();
        SessionActivity screen = (SessionActivity) open(addMatch(calc, "India", "Pakistan", true));

        addSessionBet(screen, "6", "60", "50", "100", 0);
        // UP at score 60, at or above bid 50, wins the full 100.
        assertEquals("100 / 0", profitLoss(screen));
        addSessionBet(screen, "10", "90", "80", "300", 1);
        // Down at score 90 against bid 80 loses 300: 100 - 300 = -200, shown as a loss.
        assertEquals("0 / -200", profitLoss(screen));
        List<View> rows = rows(screen.getBinding().recyclerView);
        assertEquals("10 90 80 300 Down Loss : -300", sessionRow(rows.get(0)));

        // Edit the Down bet into a win.
        rows.get(0).findViewById(R.id.iv_edit).performClick();
        Dialog edit = dialog();
        assertEquals("90", ((EditText) edit.findViewById(R.id.edit_match_score)).getText().toString());
        submitSession("10", "70", "80", "300", 1);
        rows = rows(screen.getBinding().recyclerView);
        assertEquals(2, rows.size());
        // Score 70 below bid 80 turns the Down bet into a win of 300: 100 + 300 = 400.
        assertEquals("400 / 0", profitLoss(screen));

        // Delete the UP bet (shown second).
        rows.get(1).findViewById(R.id.iv_delete).performClick();
        dialog().findViewById(R.id.btn_yes).performClick();
        idle();
        rows = rows(screen.getBinding().recyclerView);
        assertEquals(1, rows.size());
        assertEquals("10 70 80 300 Down Win : 300", sessionRow(rows.get(0)));
        // Only the edited Down win of 300 is left, so the total is 300.
        assertEquals("300 / 0", profitLoss(screen));
    }

    @Test
    public void emptyFieldsAreRefusedWithTheCodesMessages() {
        ObtaLixCalculatorActivity calc = openCalculator();
        // Each refusal starts no screen and shows its message in a dialog instead.
        assertEquals(null, addMatch(calc, "", "", false));
        assertEquals("Please enter Team 1 & Team 2.", alertText());
        assertEquals(null, addMatch(calc, "India", "", false));
        assertEquals("Please enter Team2.", alertText());
        assertEquals(null, addMatch(calc, "India", "India", true));
        assertEquals("Please, enter Team 1 & Team 2 different name", alertText());

        ObtaLixActivity book = (ObtaLixActivity) open(addMatch(calc, "India", "Pakistan", false));
        book.findViewById(R.id.txt_add_obtalix).performClick();
        Dialog entry = dialog();
        entry.findViewById(R.id.play_khai_lagai_add_button).performClick();
        assertEquals("Please, Enter Rate & Amount", alertText());
        type(entry, R.id.play_khai_lagai_rate, "85");
        entry.findViewById(R.id.play_khai_lagai_add_button).performClick();
        assertEquals("Please, Enter Amount.", alertText());
        // The entry dialog stays open after a refusal, so the typed rate is not lost.
        assertTrue(entry.isShowing());

        SessionActivity screen = (SessionActivity) open(addMatch(calc, "India", "Pakistan", true));
        screen.findViewById(R.id.txt_add_session).performClick();
        Dialog bet = dialog();
        bet.findViewById(R.id.btn_add).performClick();
        assertEquals("All Filed Required", alertText());
        type(bet, R.id.edit_over, "6");
        type(bet, R.id.edit_your_bid, "50");
        type(bet, R.id.edit_amount, "100");
        bet.findViewById(R.id.btn_add).performClick();
        assertEquals("Please,enter Match Score", alertText());
        assertTrue(bet.isShowing());
        // The refused bet stored nothing, so the list is still empty.
        assertEquals(0, rows(screen.getBinding().recyclerView).size());
    }

    // ---- rules ----

    @Test
    public void khaiLagaiFormulaBooksProfitAgainstTheChosenTeam() {
        ObtaLixCalculatorActivity calc = openCalculator();
        ObtaLixActivity book = (ObtaLixActivity) open(addMatch(calc, "India", "Pakistan", false));
        // Khai and Lagai at the same rate and amount on the same team cancel out: India -850 and
        // +850, Pakistan +1000 and -1000, draw +1000 and -1000.
        addBookEntry(book, "85", "1000", 0, 0);
        addBookEntry(book, "85", "1000", 1, 0);
        addBookEntry(book, "33", "10", 0, 1);
        addBookEntry(book, "33", "10", 1, 1);
        List<View> rows = rows(book.getBinding().recyclerView);
        // 33% of 10 shows as 3 in the chosen team's column, while the other team and the draw take
        // the full 10.
        assertEquals("33 10 Lagai Pakistan -10 3 -10", bookRow(rows.get(0)));
        assertEquals("33 10 Khai Pakistan 10 -3 10", bookRow(rows.get(1)));
        assertEquals("85 1000 Lagai India 850 -1000 -1000", bookRow(rows.get(2)));
        assertEquals("85 1000 Khai India -850 1000 1000", bookRow(rows.get(3)));
        assertEquals("0 / 0", totals(book));
    }

    @Test
    public void sessionFormulaUpWinsAtOrAboveTheBidDownBelowIt() {
        ObtaLixCalculatorActivity calc = openCalculator();
        SessionActivity screen = (SessionActivity) open(addMatch(calc, "India", "Pakistan", true));
        // Every bid is 50. UP wins at score 50 and loses at 49, Down wins at 49 and loses at 50,
        // so a score equal to the bid counts for UP.
        addSessionBet(screen, "1", "50", "50", "100", 0);
        addSessionBet(screen, "2", "49", "50", "20", 0);
        addSessionBet(screen, "3", "49", "50", "5", 1);
        addSessionBet(screen, "4", "50", "50", "1000", 1);
        List<View> rows = rows(screen.getBinding().recyclerView);
        assertEquals("4 50 50 1000 Down Loss : -1000", sessionRow(rows.get(0)));
        assertEquals("3 49 50 5 Down Win : 5", sessionRow(rows.get(1)));
        assertEquals("2 49 50 20 UP Loss : -20", sessionRow(rows.get(2)));
        assertEquals("1 50 50 100 UP Win : 100", sessionRow(rows.get(3)));
        // 100 - 20 + 5 - 1000 = -915, shown as a loss with profit 0.
        assertEquals("0 / -915", profitLoss(screen));
    }

    @Test
    public void databaseTotalsSumOneMatchAndAreZeroWithoutRows() {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        // The pid 2 rows show that totals are per match: firstTotal(1) = -850 + 200 = -650 and
        // secondTotal(1) = 1000 - 100 = 900.
        db.execSQL("INSERT INTO PlayObtaLixMatchDetail (PID, FST_TEAM_AMMOUNT, SEC_TEAM_AMMOUNT, DRAW) VALUES (1, -850, 1000, 1000), (1, 200, -100, -100), (2, 7, 7, 7)");
        // Edits store the win/loss amount as text; the sum still counts it.
        db.execSQL("INSERT INTO SessionMatchDetail (PID, WIN_LOSS_AMOUNT) VALUES (1, 100), (1, '-300'), (2, 5)");
        assertEquals(-650, helper.getFirstTotal(1));
        assertEquals(900, helper.getSecondTotal(1));
        // 100 + (-300) = -200 for pid 1, and getProfitLoss returns the same sum.
        assertEquals(-200, (int) helper.getSessionTotal(1));
        assertEquals(-200, (int) helper.getProfitLoss(1));
        // A pid with no rows gives 0, not a null or a failure.
        assertEquals(0, helper.getFirstTotal(9));
        assertEquals(0, (int) helper.getSessionTotal(9));
    }
}
