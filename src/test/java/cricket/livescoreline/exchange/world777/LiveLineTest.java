/*
 * Checks LiveLineActivity, the match screen that a tap on a Live tab card opens. Most tests enter
 * the app's own way: tapLiveCard seeds a match, starts MainActivity, taps the first live card and
 * returns the intent it sent, and open builds the activity from that intent. Score, session,
 * innings and ad documents are seeded before or after opening. The Live page's LiveLineFragment is
 * read through live, card and screen. Voice output is read from each TextToSpeech engine's shadow
 * as the last text given to it.
 */
package cricket.livescoreline.exchange.world777;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.binding.LiveScoreBindingImpl;
import app.binding.RecyclerBinding;
import app.binding.ScoreCardBindingBase;
import app.scorecard.TabPagerAdapter;
import app.ui.HomeFragment;
import app.ui.LiveLineFragment;
import app.ui.MatchesFragment;

import cricket.livescoreline.exchange.world777.activitys.LiveLineActivity;
import cricket.livescoreline.exchange.world777.activitys.MainActivity;
import cricket.livescoreline.exchange.world777.activitys.PlayerInfoActivity;
import cricket.livescoreline.exchange.world777.model.CWLive;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Issue 7: the match screen and its live line (score, sessions and rates, voice, player taps). */
@RunWith(RobolectricTestRunner.class)
public class LiveLineTest {
    /**
     * Start time for every seeded match; with status started, each seeded match lands in the Live
     * tab that tapLiveCard taps.
     */
    private static final long PAST = 1600000000000L;

    @Before
    public void setUp() {
        AppRobot.reset(true);
    }

    /** A live match of the given format between India (batting) and Australia. */
    static Map<String, Object> liveMatch(String key, String format) {
        // Builds on AppRobot.match with teams, short names, toss and venue; bsn and bosn are the
        // short names the score card shows, such as IND.
        Map<String, Object> m = AppRobot.match(key, "started", PAST);
        m.put("format", format);
        m.put("bt", "India");
        m.put("bot", "Australia");
        m.put("bsn", "IND");
        m.put("bosn", "AUS");
        m.put("short_name", "IND vs AUS");
        m.put("toss", "India won the toss and chose to bat");
        m.put("decision", "");
        m.put("venue", "Eden Gardens");
        return m;
    }

    /** The intent the Live tab's card sends when tapped (the app's own way in). */
    static Intent tapLiveCard(Map<String, Object> match) {
        // The match must be in the database before the app starts so the live list has a card to
        // tap; its key names the document.
        AppRobot.seed("seasons_matches/" + match.get("key"), match);
        MainActivity main = AppRobot.startApp();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        ViewPager homePager = (ViewPager) ((app.binding.GroupViewBinding) home.binding).container;
        RecyclerView list = ((RecyclerBinding) ((MatchesFragment) ((TabPagerAdapter) homePager.getAdapter()).getItem(0)).binding).recyclerMatch;
        // Waits up to 2000 for a first row, then lays the list out so child 0 exists to click.
        AppRobot.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 2000);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        // The shadow captures the intent without launching it, so callers build LiveLineActivity
        // from the returned intent themselves.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveLineActivity.class.getName(), opened.getComponent().getClassName());
        return opened;
    }

    static LiveLineActivity open(Intent intent) {
        // setup takes the activity through create, start and resume; the 200 idle lets seeded
        // documents reach the screen before the test reads it.
        LiveLineActivity activity = Robolectric.buildActivity(LiveLineActivity.class, intent).setup().get();
        AppRobot.idle(200);
        return activity;
    }

    private static LiveLineFragment live(LiveLineActivity activity) {
        // Page 0 of the activity's pager is the Live tab, whose fragment holds the score card
        // binding.
        return (LiveLineFragment) ((TabPagerAdapter) activity.getBinding().pager.getAdapter()).getItem(0);
    }

    private static ScoreCardBindingBase card(LiveLineActivity activity) {
        return (ScoreCardBindingBase) live(activity).binding;
    }

    private static List<String> screen(LiveLineActivity activity) {
        // Gathers every text on the live fragment's view, so assertions can look for a string
        // anywhere on the card.
        return AppRobot.texts(live(activity).requireView());
    }

    private static Map<String, Object> score(String key, Object... more) {
        // Default states document for key: India 130 for 3 after 18.2 overs chasing 150 in 120
        // balls, with batsmen p1 and p2, bowler p3, and team ids 101 and 102.
        Map<String, Object> s = AppRobot.doc("match_id", key, "bt", "India", "bot", "Australia", "bsn", "IND", "bosn", "AUS",
                "t1_id", "101", "t2_id", "102", "run", "130", "wicket", "3", "over", "18.2", "target", "150",
                "max_ball", "120", "other_team_score", "149", "other_team_wicket", "8", "other_team_overs", "20.0",
                "batsman_1", "Virat", "batsman_1_run", "55", "batsman_1_playerId", "p1",
                "batsman_2", "Rohit", "batsman_2_playerId", "p2", "bowler", "Starc", "bowler_playerId", "p3",
                "message_text", "Ball", "toss", "India won the toss", "decision", "bat");
        // Pairs in more are put after the defaults and so replace them, which lets a test change
        // only run, over or message_text.
        s.putAll(AppRobot.doc(more));
        return s;
    }

    private static String spoken(TextToSpeech tts) {
        // Gives null when nothing has been spoken on that engine, which the session-voice check
        // relies on.
        return shadowOf(tts).getLastSpokenText();
    }

    // Job 1: a card tap opens the match screen with its tabs and banner; a new intent is kept.
    @Test
    public void cardTapOpensTheMatchScreenWithItsTabsAndBanner() {
        // An own, active Android banner, the kind that qualifies for the banner slot.
        AppRobot.seed("ads/b1", AppRobot.doc("ads_type", "Banner", "ad_os", "Android", "ad_apptype", "own", "status", "1",
                "ad_redirectlink", "https://example.com", "ad_bannerimg", "https://example.com/b.png"));
        // A later ad that does not qualify leaves the banner shown.
        AppRobot.seed("ads/b2", AppRobot.doc("ads_type", "Banner", "ad_os", "Android", "ad_apptype", "google", "status", "1"));
        ActivityController<LiveLineActivity> controller =
                Robolectric.buildActivity(LiveLineActivity.class, tapLiveCard(liveMatch("m1", "t20"))).setup();
        AppRobot.idle(200);
        LiveLineActivity activity = controller.get();
        ViewPager pager = activity.getBinding().pager;
        // Reads each title through the adapter so the order of the six tabs is checked, not only
        // their count.
        String[] titles = new String[pager.getAdapter().getCount()];
        for (int i = 0; i < titles.length; i++) titles[i] = String.valueOf(pager.getAdapter().getPageTitle(i));
        assertEquals(Arrays.asList("Live", "Info", "Scorecard", "Squads", "Points Table", "History"), Arrays.asList(titles));
        assertEquals(6, activity.getBinding().tabs.getTabCount());
        assertEquals("IND vs AUS", activity.getBinding().titleText.getText().toString());
        assertEquals(View.VISIBLE, activity.getBinding().layoutBanner.getVisibility());

        // newIntent on the running activity must replace its intent: the added from extra is seen,
        // and the match extra survives because the copy carries it over.
        Intent same = new Intent(activity.getIntent());
        CWLive match = (CWLive) same.getSerializableExtra("match_data");
        same.putExtra("from", "push");
        controller.newIntent(same);
        assertEquals("push", activity.getIntent().getStringExtra("from"));
        assertEquals(match.getKey(), ((CWLive) activity.getIntent().getSerializableExtra("match_data")).getKey());
    }

    // Job 2: the states document renders, and a change of it shows at once.
    @Test
    public void liveScoreFollowsTheStatesDocument() {
        // Seeded before opening, so the first render already has the score.
        AppRobot.seed("states/m1", score("m1"));
        LiveLineActivity activity = open(tapLiveCard(liveMatch("m1", "t20")));
        List<String> texts = screen(activity);
        assertTrue(texts.toString(), texts.contains("130-3"));
        assertTrue(texts.contains("(18.2)"));
        assertTrue(texts.contains("IND"));
        assertTrue(texts.contains("Virat"));
        // From score(): 18.2 overs is 18*6+2 = 110 balls, leaving 120-110 = 10, and 150-130 = 20
        // runs are needed. The required rate is 20/10*6 = 12.00 and the current rate 130/110*6 =
        // 7.09.
        assertTrue(texts.contains("Need 20 In 10 Balls"));
        assertTrue(texts.contains("RR: 12.00"));
        assertTrue(texts.contains("CRR:7.09"));
        assertEquals(View.GONE, card(activity).progressBar.getVisibility());

        // run reaches the target of 150, so the chase line gives way to the result text for India.
        AppRobot.seed("states/m1", score("m1", "run", "150", "wicket", "4", "over", "19.1"));
        AppRobot.idle(200);
        texts = screen(activity);
        assertTrue(texts.toString(), texts.contains("150-4"));
        assertTrue(texts.contains("IND win"));
    }

    // Job 3: a session document updates the rates, speaks the changed ones, and the history fills.
    @Test
    public void sessionRatesUpdateAndChangedOnesAreSpoken() {
        AppRobot.seed("states/m1", score("m1"));
        LiveLineActivity activity = open(tapLiveCard(liveMatch("m1", "t20")));
        LiveLineFragment fragment = live(activity);
        ScoreCardBindingBase card = card(activity);
        card.switchMarketRate.setChecked(true); // market rate voice on
        // m1 and m2 form the market pair and session_1 and session_2 the session pair. The first
        // document is a change from nothing, so the market voice speaks m1 | m2 while the session
        // voice stays silent.
        AppRobot.seed("session/s1", AppRobot.doc("match_id", "m1", "m1", "45", "m2", "47", "session_1", "160",
                "session_2", "162", "over", "20", "hide_session", "false"));
        AppRobot.idle(200);
        List<String> texts = screen(activity);
        assertTrue(texts.toString(), texts.contains("45") && texts.contains("47") && texts.contains("160") && texts.contains("162"));
        assertEquals("45 | 47", spoken(fragment.getTtsMarket()));
        assertNull(spoken(fragment.getTtsSession())); // session voice is off

        AppRobot.seed("session/s1", AppRobot.doc("match_id", "m1", "m1", "50", "m2", "52", "session_1", "160",
                "session_2", "162", "over", "20", "hide_session", "false"));
        AppRobot.idle(200);
        assertEquals("50 | 52", spoken(fragment.getTtsMarket()));
        assertTrue(screen(activity).contains("50"));

        card.switchMarketRate.setChecked(false); // muted: the next change stays silent
        AppRobot.seed("session/s1", AppRobot.doc("match_id", "m1", "m1", "60", "m2", "62", "session_1", "160",
                "session_2", "162", "over", "20", "hide_session", "false"));
        AppRobot.idle(200);
        // The spoken text stays at the previous pair while the screen moves on to 60, so muting
        // stops speech only.
        assertEquals("50 | 52", spoken(fragment.getTtsMarket()));
        assertTrue(screen(activity).contains("60"));

        // inning_1 has two session rows and inning_2 has one, so each history list counts its own
        // innings; the row with an empty spass still counts.
        AppRobot.seed("inning_sessions/i1", AppRobot.doc("match_id", "m1",
                "inning_1", Arrays.asList(AppRobot.doc("so", "6", "sopn", "45", "spass", "48"),
                        AppRobot.doc("so", "10", "sopn", "80", "spass", "")),
                "inning_2", Arrays.asList(AppRobot.doc("so", "6", "sopn", "50", "spass", "52"))));
        AppRobot.idle(200);
        assertEquals(2, card.historySession1.getAdapter().getItemCount());
        assertEquals(1, card.historySession2.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, card.sessionTeam1.getVisibility());
    }

    // Job 3 in a Test match: each team's two rates show, and the team with the lowest first rate
    // (compared as numbers) is spoken; an empty session value is taken without a crash.
    @Test
    public void testMatchRatesShowEachTeamAndSpeakTheLowest() {
        LiveLineActivity activity = open(tapLiveCard(liveMatch("m1", "test")));
        card(activity).switchMarketRate.setChecked(true); // market rate voice on
        // In a Test match the rates come per team as t1m1 and t1m2 through t3m1 and t3m2. The
        // lowest first rate is t1's 9. Compared as strings, 12 would sort before 9, so hearing 9 |
        // 10 shows the values are compared as numbers. The empty session and over values must be
        // taken without a crash.
        AppRobot.seed("session/s1", AppRobot.doc("match_id", "m1", "t1m1", "9", "t1m2", "10", "t2m1", "12", "t2m2", "14",
                "t3m1", "30", "t3m2", "32", "session_1", "", "session_2", "", "over", "", "hide_session", "true"));
        AppRobot.idle(200);
        LiveScoreBindingImpl rates = (LiveScoreBindingImpl) card(activity);
        // Team two's pair fills its own two fields on the card.
        assertEquals("12", rates.sessionTeamTwoMarket1.getText().toString());
        assertEquals("14", rates.sessionTeamTwoMarket2.getText().toString());
        assertEquals("9 | 10", spoken(live(activity).getTtsMarket()));
    }

    // Job 4: voice choices and switches persist across a restart; the settings panel opens and closes.
    @Test
    public void voiceChoicesPersistAndSettingsPanelToggles() {
        Intent intent = tapLiveCard(liveMatch("m1", "t20"));
        ActivityController<LiveLineActivity> first = Robolectric.buildActivity(LiveLineActivity.class, intent).setup();
        AppRobot.idle(200);
        ScoreCardBindingBase card = card(first.get());
        // The settings panel starts hidden, and each tap on llSettings toggles it.
        View settings = first.get().findViewById(R.id.rootSettings);
        assertEquals(View.GONE, settings.getVisibility());
        first.get().findViewById(R.id.llSettings).performClick();
        assertEquals(View.VISIBLE, settings.getVisibility());
        ((RadioButton) first.get().findViewById(R.id.hindi)).setChecked(true);
        ((RadioButton) first.get().findViewById(R.id.female)).setChecked(true);
        ((CompoundButton) first.get().findViewById(R.id.switch_live_line)).setChecked(true);
        ((CompoundButton) first.get().findViewById(R.id.switch_session)).setChecked(true);
        first.get().findViewById(R.id.llSettings).performClick();
        assertEquals(View.GONE, settings.getVisibility());
        assertEquals("hindi", live(first.get()).selectedLanguage);
        // The first activity is taken through pause, stop and destroy, so the second can only show
        // the choices if they were saved.
        first.pause().stop().destroy();

        LiveLineActivity again = open(intent);
        LiveLineFragment fragment = live(again);
        assertTrue(((RadioButton) again.findViewById(R.id.hindi)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.female)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.switch_live_line)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.switch_session)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.switch_marketrate)).isChecked());
        assertEquals("hindi", fragment.selectedLanguage);
        assertEquals("female", fragment.selectedVoice);
        // A checked voice switch shows as true in the matching isMute field: live line and session
        // are on, market is off.
        assertTrue(fragment.isMute && fragment.isMuteSession && !fragment.isMuteMarket);

        // Mute-all: something is on, so one tap turns every channel off, the next turns all on.
        card(again).unmute.performClick();
        // The first tap on unmute turns all three flags off; the next tap turns all three on.
        assertFalse(fragment.isMute || fragment.isMuteSession || fragment.isMuteMarket);
        card(again).unmute.performClick();
        assertTrue(fragment.isMute && fragment.isMuteSession && fragment.isMuteMarket);
    }

    // Job 5: tapping batsman 1, batsman 2 or the bowler opens that player's page.
    @Test
    public void tappingAPlayerOpensThePlayerPage() {
        AppRobot.seed("states/m1", score("m1"));
        LiveLineActivity activity = open(tapLiveCard(liveMatch("m1", "t20")));
        ScoreCardBindingBase card = card(activity);
        // Three card views, each of which must start PlayerInfoActivity with its player and team.
        // Per score(), the batsmen belong to t1_id 101 and the bowler to t2_id 102.
        View[] taps = {card.batsmanOneFours, card.batsmanTwoName, card.bowlerName};
        String[][] expected = {{"p1", "101"}, {"p2", "101"}, {"p3", "102"}};
        for (int i = 0; i < taps.length; i++) {
            taps[i].performClick();
            // Each started intent is taken off the shadow's queue, so every loop pass reads the
            // intent of its own tap.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(PlayerInfoActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(expected[i][0], next.getStringExtra("player_id"));
            assertEquals(expected[i][1], next.getStringExtra("team_id"));
        }
    }

    // Rules: 100-ball format counts balls (labels, balls left, runs per ball).
    // Job 5: an own, active native ad shows on the live line and its link views open the link.
    @Test
    public void nativeAdShowsAndItsLinkOpens() {
        // An own, active native ad whose title, message, button text and description are all
        // checked on screen below.
        AppRobot.seed("ads/n1", AppRobot.doc("ads_type", "Native", "ad_os", "Android", "ad_apptype", "own", "status", "1",
                "ad_title", "Sponsored", "ads_message", "Tap here", "button_text", "Open", "ad_description", "About it",
                "ad_redirectlink", "https://example.com/ad", "ad_bannerimg", "https://example.com/n.png"));
        LiveLineActivity activity = open(tapLiveCard(liveMatch("m1", "t20")));
        // The native ad view becomes visible only once the ad is in, so the test waits up to 2000
        // for it.
        AppRobot.idleUntil(() -> card(activity).nativeAd.getVisibility() == View.VISIBLE, 2000);
        assertTrue(screen(activity).containsAll(Arrays.asList("Sponsored", "Tap here", "Open", "About it")));
        // btnAde must open the ad's redirect link as a view intent.
        card(activity).btnAde.performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/ad", link.getDataString());
    }

    @Test
    public void hundredBallFormatCountsBalls() {
        // With match_type 100B, over is read as balls: 90 bowled of max_ball 100 leaves 10, and
        // 150-130 = 20 runs are needed. The required runs per ball are 20/10 = 2.00 and the
        // current 130/90 = 1.44, and the labels say balls instead of overs.
        AppRobot.seed("states/m1", score("m1", "over", "90", "max_ball", "100", "match_type", "100B"));
        LiveLineActivity activity = open(tapLiveCard(liveMatch("m1", "100B")));
        List<String> texts = screen(activity);
        assertTrue(texts.toString(), texts.contains("Need 20 In 10 Balls"));
        assertTrue(texts.contains("RRPB: 2.00"));
        assertTrue(texts.contains("RPB: 1.44"));
        assertTrue(texts.contains("(90 Balls)"));
        assertTrue(texts.contains("Last 24 Balls"));
    }

    // Rules: a test match shows lead or trail from both innings; the format matches in any case.
    @Test
    public void testMatchShowsLeadOrTrail() {
        // target 0 leaves no chase. India totals 200+50 = 250 over both innings against 300+0 =
        // 300, so it trails by 50; the format is given as Test, and the other tests give it as
        // test.
        AppRobot.seed("states/m1", score("m1", "target", "0", "run_1st", "200", "run", "50",
                "other_team_score_1st", "300", "other_team_score", "0"));
        LiveLineActivity activity = open(tapLiveCard(liveMatch("m1", "Test")));
        assertTrue(screen(activity).toString(), screen(activity).contains("IND Trail by 50 run"));

        // With run 150, India's total is 350, leading 300 by 50.
        AppRobot.seed("states/m1", score("m1", "target", "0", "run_1st", "200", "run", "150",
                "other_team_score_1st", "300", "other_team_score", "0"));
        AppRobot.idle(200);
        assertTrue(screen(activity).contains("IND Lead by 50 run"));
    }

    // Rules: each event shows its animation (or its text) and is spoken when the live voice is on.
    @Test
    public void eventsMapToAnimationsAndSpeech() {
        AppRobot.seed("states/m1", score("m1"));
        LiveLineActivity activity = open(tapLiveCard(liveMatch("m1", "t20")));
        LiveLineFragment fragment = live(activity);
        ScoreCardBindingBase card = card(activity);
        // Live line voice on, so each event below is spoken on getTts.
        card.switchLiveLine.setChecked(true);

        // A four message plays the animation, hides the text and speaks its English phrase.
        AppRobot.seed("states/m1", score("m1", "message_text", "4-four-4"));
        AppRobot.idle(200);
        assertEquals(View.VISIBLE, card.lottieAnimView.getVisibility());
        assertEquals(View.GONE, card.txtMessage.getVisibility());
        assertEquals("Its Four", spoken(fragment.getTts()));

        // An event with no animation shows its own text and speaks it in capitals.
        AppRobot.seed("states/m1", score("m1", "message_text", "Drinks Break"));
        AppRobot.idle(200);
        assertEquals(View.GONE, card.lottieAnimView.getVisibility());
        assertEquals(View.VISIBLE, card.txtMessage.getVisibility());
        assertEquals("Drinks Break", card.txtMessage.getText().toString());
        assertEquals("DRINKS BREAK", spoken(fragment.getTts()));

        ((RadioButton) activity.findViewById(R.id.hindi)).setChecked(true);
        // With Hindi chosen, the next event is spoken as a Hindi phrase while the wicket still
        // plays its animation.
        AppRobot.seed("states/m1", score("m1", "message_text", "Wicket"));
        AppRobot.idle(200);
        assertEquals(View.VISIBLE, card.lottieAnimView.getVisibility());
        assertEquals("विकेट गिरा विकेट", spoken(fragment.getTts()));
    }
}
