/*
 * Covers app-wide flows of MainActivity and NewsDetailActivity. These are the promotional banner
 * chosen from seeded ads, the forced update popup against the Play update check, and the rate-app
 * row with its review flow. They also include the notification permission with its denial dialog,
 * the terms gate, and the bucket URL behind image links. Tests seed documents with AppRobot, start
 * the app, and read dialogs through ShadowDialog, started intents through ShadowActivity and log
 * lines through ShadowLog. shownDialog and answerPermission stand in for the user at a popup and
 * for the system at the permission prompt.
 */
package cricket.livescoreline.exchange.world777;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;

import app.pelnefen.ReviewFlowCompleteListener;

import cricket.livescoreline.exchange.world777.activitys.MainActivity;
import cricket.livescoreline.exchange.world777.activitys.NewsDetailActivity;
import cricket.livescoreline.exchange.world777.activitys.PrivacyActivity;
import cricket.livescoreline.exchange.world777.model.CWNews;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import app.util.UiHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainFlowsTest {
    /**
     * Base64 image bytes that picture() writes to a file, giving the banner a local picture to
     * load.
     */
    private static final String PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
    /**
     * The notification permission name, checked against what the app asks for.
     */
    private static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    @Before
    public void setUp() {
        // true skips the terms gate at start; the two terms tests call reset(false) to bring it
        // up.
        AppRobot.reset(true);
    }

    static String picture() throws Exception {
        // The file is deleted when the JVM exits, and its file URI is what ad() stores as the
        // banner image.
        File file = File.createTempFile("banner", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), Base64.decode(PNG, Base64.DEFAULT));
        return file.toURI().toString();
    }

    static Map<String, Object> ad(String appType, String status, String image) {
        // A Banner ad for Android with a fixed link, whose app type and status each test chooses;
        // only own with status 1 qualifies.
        return AppRobot.doc("ad_apptype", appType, "ad_os", "Android", "ads_type", "Banner", "status", status,
                "ad_redirectlink", "https://ads.example/promo", "ad_bannerimg", image);
    }

    private static int versionCode(Context context) throws Exception {
        // The installed version code; update documents are seeded relative to it, one higher for a
        // newer version.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as none, so tests can assert null after a popup has closed.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Answers the notification permission request as the system would. */
    private static void answerPermission(MainActivity main, boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Fails at once if the app last asked for something other than the notification
        // permission.
        assertEquals(NOTIFICATIONS, request.requestedPermissions[0]);
        // The shadow grant makes later permission checks see the grant, matching the result passed
        // on the next line.
        if (granted) shadowOf(main).grantPermissions(NOTIFICATIONS);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        AppRobot.idle(50);
    }

    @Test
    public void activeOwnBannerShowsItsImageAndOpensItsLinkUntilItIsSwitchedOff() throws Exception {
        AppRobot.seed("ads/a1", ad("own", "1", picture()));
        MainActivity main = AppRobot.startApp();
        // The picture loads some time after start, so the test waits up to 3000 for the drawable.
        assertTrue(AppRobot.idleUntil(() -> main.getBinding().imgBannerHome.getDrawable() != null, 3000));
        assertEquals(View.VISIBLE, main.getBinding().bannerContainer.getVisibility());
        assertEquals(View.VISIBLE, main.getBinding().bannerCard.getVisibility());

        main.getBinding().bannerCard.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://ads.example/promo", opened.getDataString());

        // Setting status 0 on the same document hides the card while the app is running.
        AppRobot.seed("ads/a1", ad("own", "0", picture()));
        AppRobot.idle(100);
        assertEquals(View.GONE, main.getBinding().bannerCard.getVisibility());
    }

    @Test
    public void bannerSelectionRules() throws Exception {
        // An active own banner stays although a later ad does not qualify.
        AppRobot.seed("ads/a1", ad("own", "1", picture()));
        AppRobot.seed("ads/a2", ad("google", "1", picture()));
        MainActivity main = AppRobot.startApp();
        assertEquals(View.VISIBLE, main.getBinding().bannerCard.getVisibility());
        // Only ads that are own and active qualify.
        AppRobot.seed("ads/a1", ad("google", "1", picture()));
        AppRobot.idle(100);
        assertEquals(View.GONE, main.getBinding().bannerCard.getVisibility());
        // A banner whose picture fails to load gives up its place.
        AppRobot.seed("ads/a1", ad("own", "1", new File("/nonexistent/banner.png").toURI().toString()));
        // A file URI that points at no file makes the picture load fail; the whole ad container
        // must then hide.
        assertTrue(AppRobot.idleUntil(() -> main.getBinding().adContainer.getVisibility() == View.GONE, 3000));
    }

    @Test
    public void theSameBannerServesTheNewsScreen() throws Exception {
        AppRobot.seed("ads/a1", ad("own", "1", picture()));
        CWNews item = new CWNews();
        item.setKey("n1");
        item.setNews_title("Title");
        // The news screen gets its item as a serializable extra; only the banner is checked,
        // against the same seeded ad.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("NEWS_ID", item);
        NewsDetailActivity news = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        assertTrue(AppRobot.idleUntil(() -> news.getBinding().imgBannerHome.getDrawable() != null, 3000));
        assertEquals(View.VISIBLE, news.getBinding().bannerCard.getVisibility());
    }

    @Test
    public void newerVersionShowsTheForcedUpdatePopupWhoseButtonOpensTheStore() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // vcode one above the installed version, with popType force and status 1, brings up the
        // update popup at start.
        AppRobot.seed("app_update/android", AppRobot.doc("vcode", String.valueOf(versionCode(context) + 1),
                "popType", "force", "status", "1", "title", "New version", "msg", "Please update"));
        MainActivity main = AppRobot.startApp();
        Dialog popup = shownDialog();
        assertNotNull(popup);
        View root = popup.findViewById(R.id.btnUpdate).getRootView();
        assertTrue(AppRobot.texts(root).contains("New version"));
        assertTrue(AppRobot.texts(root).contains("Please update"));
        // A forced popup hides its close control and ignores back, so the update button is the
        // only way on.
        assertEquals(View.GONE, popup.findViewById(R.id.close).getVisibility());

        popup.onBackPressed();
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.btnUpdate).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
    }

    @Test
    public void updateRules() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The installed version gets no popup: the Play update check runs instead.
        AppRobot.seed("app_update/android", AppRobot.doc("vcode", String.valueOf(versionCode(context)),
                "popType", "force", "status", "1", "title", "Same", "msg", "m"));
        // With no popup, updateChecker being set shows that the Play update check ran instead.
        MainActivity main = AppRobot.startApp();
        assertNull(shownDialog());
        assertNotNull(main.updateChecker);

        // A newer version that is not forced also goes through the Play update check.
        AppRobot.seed("app_update/android", AppRobot.doc("vcode", String.valueOf(versionCode(context) + 1),
                "popType", "normal", "status", "1", "title", "Soft", "msg", "m"));
        MainActivity again = AppRobot.startApp();
        assertNull(shownDialog());
        assertNotNull(again.updateChecker);

        // A forced update whose version is not a number gets no popup either.
        AppRobot.seed("app_update/android", AppRobot.doc("vcode", "2.0.1",
                "popType", "force", "status", "1", "title", "Odd", "msg", "m"));
        // 2.0.1 is not a whole number, so even a forced popType brings up no popup.
        MainActivity odd = AppRobot.startApp();
        assertNull(shownDialog());
        assertNotNull(odd.updateChecker);
    }

    @Test
    public void rateAppRowStartsTheReview() {
        MainActivity main = AppRobot.startApp();
        // Selecting the settings item in the bottom nav puts the rate row on screen.
        main.getBinding().bottomNav.setSelectedItemId(R.id.nav_settings);
        AppRobot.idle(100);
        main.findViewById(R.id.llRateApp).performClick();
        // Three seconds of main looper time pass before the test expects the row to have opened
        // the store's details page for this package.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppRobot.idle(300);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertNotNull(store);
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());

        // Where the Play Store answers (its served test manager), the review flow is launched and completes.
        FakeReviewManager play = new FakeReviewManager(main);
        Task<ReviewInfo> request = play.requestReviewFlow();
        // The listener gets the request, the manager and the activity, and a line logged under
        // Review shows that it ran.
        request.addOnCompleteListener(new ReviewFlowCompleteListener(request, play, main));
        assertTrue(AppRobot.idleUntil(() -> !ShadowLog.getLogsForTag("Review").isEmpty(), 2000));
    }

    @Test
    public void notificationPermissionIsAskedAndGrantingRequestsTheToken() {
        MainActivity main = AppRobot.startApp();
        assertTrue(AppRobot.idleUntil(() -> !ShadowLog.getLogsForTag("FCM").isEmpty(), 5000));
        // Counted before answering, so only FCM lines logged after the grant satisfy the wait
        // below.
        int before = ShadowLog.getLogsForTag("FCM").size();
        answerPermission(main, true);
        assertNull(shownDialog());
        assertTrue(AppRobot.idleUntil(() -> ShadowLog.getLogsForTag("FCM").size() > before, 5000));
    }

    @Test
    public void deniedPermissionLeadsToTheSettingsOrAsksAgain() {
        MainActivity main = AppRobot.startApp();
        answerPermission(main, false);
        // Denial brings up an alert whose positive button opens this app's details page in the
        // system settings.
        AlertDialog dialog = (AlertDialog) shownDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRobot.idle(0);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + main.getPackageName(), settings.getDataString());

        // With a rationale to show, Ok asks again.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(NOTIFICATIONS, true);
        // The request about to be answered is kept, so the one that Ok makes can be told apart
        // from it by identity.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        answerPermission(main, false);
        ((AlertDialog) shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRobot.idle(0);
        assertNotSame(asked, shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void termsGateNeedsBothBoxesAndIsShownOnlyUntilAgreed() {
        AppRobot.reset(false);
        MainActivity main = AppRobot.startApp();
        Dialog gate = shownDialog();
        assertNotNull(gate);
        // No permission prompt comes before the terms are agreed.
        assertNull(shadowOf(main).getLastRequestedPermission());
        View agree = gate.findViewById(R.id.btnAgreen);
        CheckBox adult = gate.findViewById(R.id.check18YearOld);
        CheckBox terms = gate.findViewById(R.id.checkTermsCondition);
        // The agree button stays invisible until both boxes are ticked.
        assertEquals(View.INVISIBLE, agree.getVisibility());
        adult.setChecked(true);
        assertEquals(View.INVISIBLE, agree.getVisibility());
        terms.setChecked(true);
        assertEquals(View.VISIBLE, agree.getVisibility());

        agree.performClick();
        assertFalse(gate.isShowing());
        // Agreement is saved as is_agree_terms in messages1, and the permission request follows
        // it.
        assertTrue(main.getSharedPreferences("messages1", Context.MODE_PRIVATE).getBoolean("is_agree_terms", false));
        assertNotNull(shadowOf(main).getLastRequestedPermission());

        // A second start adds no dialog, because the saved flag keeps the gate away.
        int shown = ShadowDialog.getShownDialogs().size();
        AppRobot.startApp();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void termsGateBoxRules() {
        AppRobot.reset(false);
        MainActivity main = AppRobot.startApp();
        Dialog gate = shownDialog();
        View agree = gate.findViewById(R.id.btnAgreen);
        CheckBox adult = gate.findViewById(R.id.check18YearOld);
        CheckBox terms = gate.findViewById(R.id.checkTermsCondition);
        TextView termsText = gate.findViewById(R.id.txtTerms);
        // Tapping the terms text ticks its box; unticking either box hides the button again.
        adult.setChecked(true);
        termsText.performClick();
        assertTrue(terms.isChecked());
        assertEquals(View.VISIBLE, agree.getVisibility());
        adult.setChecked(false);
        assertEquals(View.INVISIBLE, agree.getVisibility());

        // The link in the text opens the terms page without toggling the box.
        ClickableSpan[] links = ((Spanned) termsText.getText()).getSpans(0, termsText.length(), ClickableSpan.class);
        // The terms text holds exactly one clickable span.
        assertEquals(1, links.length);
        // A span click followed by the view's own click stands for one tap on the link; the box
        // must stay ticked through both, and PrivacyActivity opens with isPrivacy false.
        links[0].onClick(termsText);
        termsText.performClick();
        assertTrue(terms.isChecked());
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), page.getComponent().getClassName());
        assertFalse(page.getBooleanExtra("isPrivacy", true));
    }

    @Test
    public void bucketUrlFromSettingsBuildsImageUrls() {
        // The bucket name arrives with spaces around it and must be stored trimmed under
        // BUCKET_URL in cricket_world_prefs.
        AppRobot.seed("settings/app", AppRobot.doc("bucket_url", " cricket-bucket.appspot.com "));
        AppRobot.startApp();
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("cricket-bucket.appspot.com", context.getSharedPreferences("cricket_world_prefs",
                Context.MODE_PRIVATE).getString("BUCKET_URL", null));
        // Image URLs join the Firebase Storage download base, the bucket, an encoded folder/id.png
        // path and alt=media. Team 101 gives teams%2F101.png and player 7 gives players%2F7.png,
        // with %2F as the encoded slash.
        String base = "https://firebasestorage.googleapis.com/v0/b/cricket-bucket.appspot.com/o/";
        assertEquals(base + "teams%2F101.png?&alt=media", UiHelpers.flagUrl("101"));
        assertEquals(base + "players%2F7.png?&alt=media", UiHelpers.playerImageUrl("7"));
    }
}
