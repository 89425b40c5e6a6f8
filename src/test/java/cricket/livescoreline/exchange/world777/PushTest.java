/*
 * Feeds data messages to MyFirebaseMessagingService the way the messaging library delivers them,
 * then checks the posted notifications: title, text, channel, attached picture and the screen a
 * tap opens. Routing depends on the isType field and on CricketWorldApplication.activityCount,
 * which setUp zeroes, so a test runs in background unless it starts the app. In the foreground a
 * match opens LiveLineActivity and news opens NewsDetailActivity. In the background a match goes
 * through SplashActivity with a liveline extra, while news still opens NewsDetailActivity with a
 * newsdetails extra. A message without a type opens SplashActivity. Another test checks that the
 * token request at start logs under the FCM tag.
 */
package cricket.livescoreline.exchange.world777;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import cricket.livescoreline.exchange.world777.activitys.LiveLineActivity;
import cricket.livescoreline.exchange.world777.activitys.MainActivity;
import cricket.livescoreline.exchange.world777.activitys.NewsDetailActivity;
import cricket.livescoreline.exchange.world777.activitys.SplashActivity;
import cricket.livescoreline.exchange.world777.fcm.MyFirebaseMessagingService;
import cricket.livescoreline.exchange.world777.model.CWLive;
import cricket.livescoreline.exchange.world777.model.CWNews;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Base64 image data that picture() writes to a temporary file for notification pictures.
     */
    private static final String PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
    /**
     * Carries a field besides key and title; the tests expect the payload to parse regardless and
     * show "Late Win".
     */
    private static final String NEWS_JSON = "{\"key\":\"n1\",\"news_title\":\"Late Win\",\"extra\":1}";
    private static final String MATCH_JSON = "{\"key\":\"m1\",\"title\":\"Team m1 vs Rivals\",\"status\":\"started\"}";

    private NotificationManager manager;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        AppRobot.reset(true);
        // Zeroing the count puts each test in background until startApp raises it, as the first
        // test asserts.
        CricketWorldApplication.activityCount = 0;
        Context context = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications = shadowOf(manager);
    }

    /** A picture on this machine, as a file: URL. */
    private static String picture() throws Exception {
        // A file: URL lets the service load the picture from local disk; the file is removed when
        // the JVM exits.
        File file = File.createTempFile("push", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), Base64.decode(PNG, Base64.DEFAULT));
        return file.toURI().toString();
    }

    /** Hands a data message to the service the way the messaging library does (RECEIVE intent on handleIntent). */
    private static void deliver(Map<String, Object> data) {
        AppRobot.idle(0); // the service ids notifications by the millisecond: keep two pushes apart
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Every data value is cast to String, so the maps passed in must hold only Strings or this
        // throws ClassCastException.
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "000000000000");
        for (Map.Entry<String, Object> e : data.entrySet()) intent.putExtra(e.getKey(), (String) e.getValue());
        service.handleIntent(intent);
    }

    /** The posted notification with this title, on a channel that exists. */
    private Notification posted(String title) {
        Notification found = null;
        for (Notification n : notifications.getAllNotifications()) {
            // If several notifications share a title, the last one wins; its channel must also
            // exist on the manager.
            if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) found = n;
        }
        assertNotNull(title, found);
        assertNotNull(manager.getNotificationChannel(found.getChannelId()));
        return found;
    }

    private boolean pictureAttached(String title) {
        // The picture is attached later, so each poll looks the notification up again rather than
        // keeping the first one found.
        return AppRobot.idleUntil(() -> posted(title).extras.containsKey(Notification.EXTRA_PICTURE), 3000);
    }

    /** The activity the notification's tap opens (the last intent of its stack). */
    private static Intent tap(Notification n) {
        // A content intent built from a stack saves several intents and a plain one saves just
        // one; the last intent is the screen that opens on top.
        List<Intent> stack = shadowOf(n.contentIntent).getSavedIntents() == null
                ? List.of(shadowOf(n.contentIntent).getSavedIntent())
                : List.of(shadowOf(n.contentIntent).getSavedIntents());
        return stack.get(stack.size() - 1);
    }

    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void foregroundNewsPushOpensTheNewsWithItsPicture() throws Exception {
        MainActivity main = AppRobot.startApp();
        assertTrue(CricketWorldApplication.activityCount > 0);
        deliver(AppRobot.doc("title", "Breaking", "body", "Read all about it", "isType", "news",
                "news_data", NEWS_JSON, "image2", picture()));

        Notification n = posted("Breaking");
        assertEquals("Read all about it", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent intent = tap(n);
        assertEquals(NewsDetailActivity.class.getName(), className(intent));
        NewsDetailActivity news = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        assertEquals("Late Win", news.getBinding().newsTitle.getText().toString());
        assertTrue(pictureAttached("Breaking"));
        assertNotNull(main);
    }

    @Test
    public void backgroundMatchPushOpensTheLiveLineThroughSplashWithItsPicture() throws Exception {
        deliver(AppRobot.doc("title", "Toss", "body", "m1 won the toss", "isType", "match",
                "match_data", MATCH_JSON, "team1", picture()));

        Notification n = posted("Toss");
        Intent intent = tap(n);
        assertEquals(SplashActivity.class.getName(), className(intent));
        assertEquals("liveline", intent.getStringExtra("liveline"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // The splash starts the main screen and then the live line; nextStarted yields the live
        // line, and the shadow's next started intent is the main screen beneath it.
        Activity live = AppRobot.nextStarted(splash); // the last started: the live line over the main screen
        assertTrue(live instanceof LiveLineActivity);
        assertEquals("m1", ((CWLive) live.getIntent().getSerializableExtra("match_data")).getKey());
        assertEquals(MainActivity.class.getName(), className(shadowOf(splash).getNextStartedActivity()));
        assertTrue(pictureAttached("Toss"));
    }

    @Test
    public void tokenRequestAtStartReachesItsListener() {
        AppRobot.startApp();
        // The token listener logs under the FCM tag; up to 5000 ms are allowed for it to run.
        assertTrue(AppRobot.idleUntil(() -> !ShadowLog.getLogsForTag("FCM").isEmpty(), 5000));
    }

    @Test
    public void pushRoutingFollowsTypeAndForeground() {
        AppRobot.startApp();
        // After startApp the app counts as foreground, so a match push opens LiveLineActivity
        // directly with the parsed CWLive.
        deliver(AppRobot.doc("title", "Live", "body", "b", "isType", "match", "match_data", MATCH_JSON));
        Intent live = tap(posted("Live"));
        assertEquals(LiveLineActivity.class.getName(), className(live));
        assertEquals("m1", ((CWLive) live.getSerializableExtra("match_data")).getKey());

        // With no isType, the tap opens SplashActivity even in the foreground.
        deliver(AppRobot.doc("title", "Hello", "body", "b"));
        assertEquals(SplashActivity.class.getName(), className(tap(posted("Hello"))));

        // Back in background, news still opens NewsDetailActivity, now with the newsdetails marker
        // and the parsed CWNews under NEWS_ID.
        CricketWorldApplication.activityCount = 0;
        deliver(AppRobot.doc("title", "News", "body", "b", "isType", "news", "news_data", NEWS_JSON));
        Intent news = tap(posted("News"));
        assertEquals(NewsDetailActivity.class.getName(), className(news));
        assertEquals("newsdetails", news.getStringExtra("newsdetails"));
        assertEquals("Late Win", ((CWNews) news.getSerializableExtra("NEWS_ID")).getNews_title());
    }
}
