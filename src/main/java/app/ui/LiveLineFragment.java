/*
 * Shows a live cricket score screen for one match, read from the host activity's intent in
 * onCreate. onViewCreated fills the header and wires the settings switches, radio groups and click
 * targets. onResume opens three Firestore snapshot listeners filtered by the match key, starts a
 * native-ad refresh coroutine and builds three TextToSpeech engines. onPause shuts those engines
 * and removes the listeners, so every resume builds them again. The public static and instance
 * helpers read the shared public fields and write into the binding: showLiveEvent maps an event
 * label to an animation and a spoken line, showRuns and showBallsRemaining turn counters into
 * text, and updateSessionLists fills two history lists.
 */
package app.ui;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.firestore.ListenerRegistration;

import app.binding.ScoreCardBindingBase;
import app.decoration.SpacingItemDecoration;
import app.dispatch.LiveLineHandler;
import app.feed.AdsRefresher;
import app.feed.BaseBindingFragment;
import app.feed.ListenerCancelHandler;
import app.feed.MatchRepository;
import app.prefs.OverPreferences;
import app.scorecard.SessionHistoryAdapter;
import app.ui.click.ClickHandler;
import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.CWLive;
import cricket.livescoreline.exchange.world777.model.CWScore;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The base class owns the binding field that createBinding assigns. All state is public, so other
 * classes, such as the listeners created below with a reference to this fragment, can read and
 * change it directly.
 */
public final class LiveLineFragment extends BaseBindingFragment<ScoreCardBindingBase> {

    /**
     * This default is replaced in onCreate by the activity's match_data extra, before
     * onViewCreated and onResume read its key, format and teams.
     */
    public CWLive matchData = new CWLive();
    public CWScore liveMatch = new CWScore();
    public boolean isFirstLoad = true;
    /**
     * The language and voice are loaded from preferences in onViewCreated, with defaults english
     * and male; battingTeam and bowlingTeam are copied there from the match's bt and bot values
     * and may not be null.
     */
    public String selectedLanguage = "", selectedVoice = "", battingTeam = "", bowlingTeam = "";
    /**
     * Assigned in onResume and removed in onPause; the fields keep the removed registrations
     * afterwards, and onResume overwrites them.
     */
    public ListenerRegistration scoreRegistration, sessionRegistration, inningSessionRegistration;
    /**
     * Rebuilt on each onResume because onPause shuts them down and a shut-down engine cannot speak
     * again; read them through the getters, which throw until the first onResume has run.
     */
    public TextToSpeech tts, ttsMarket, ttsSession;
    /**
     * oversRatio, runs, wickets and ballsBowled are the inputs of showRuns and showBallsRemaining;
     * nothing in this class assigns them.
     */
    public float oversRatio;
    public int runs, wickets, ballsBowled;
    public String t1m1Value = "", t1m2Value = "", t2m1Value = "", t2m2Value = "", t3m1Value = "", t3m2Value = "",
            sessionOneValue = "", sessionTwoValue = "", marketOneValue = "", marketTwoValue = "",
            prevRun = "", prevOver = "";
    /**
     * Loaded from preferences in onViewCreated. showLiveEvent speaks only while isMute is true,
     * and onMuteChanged picks the icon from all three flags.
     */
    public boolean isMute, isMuteSession, isMuteMarket;
    /** Whether the settings panel is open; click.ClickHandler kind 15 flips it with the panel. */
    public boolean isExpanded;
    /**
     * These lists are final, so any change to the session history happens in place;
     * updateSessionLists shows each section only while its list is non-empty and rebinds its
     * adapter.
     */
    public final ArrayList sessionList1 = new ArrayList<>();
    public final ArrayList sessionList2 = new ArrayList<>();
    /**
     * Each adapter is created the first time updateSessionLists finds its RecyclerView without
     * one, and is reused on later calls.
     */
    public SessionHistoryAdapter sessionAdapter1, sessionAdapter2;

    /**
     * Writes the first derived count into ballx: in the 100B format oversRatio is taken as is,
     * otherwise it is multiplied by 6, and runs is subtracted. Throws if the match format is null,
     * and writes nothing once the view is gone.
     */
    public static void showRuns(LiveLineFragment fragment) {
        String str = fragment.matchData.getFormat();
        Intrinsics.checkNotNull(str);
        // Example: format T20, oversRatio 20, runs 45 gives 6 * 20 - 45 = 75.0; format 100B,
        // oversRatio 100, runs 45 gives 55.0.
        float floatValue = (StringsKt.equals(str, "100B", true) ? fragment.oversRatio : 6 * fragment.oversRatio) - fragment.runs;
        ScoreCardBindingBase scoreCard = fragment.binding;
        if (scoreCard != null) {
            TextView textView = scoreCard.ballx;
            // The float's text is cut at its decimal point, so 75.0 shows as 75 and 74.5 as 74;
            // zero or negative values show 0.
            textView.setText(floatValue > 0.0f ? String.valueOf(floatValue).substring(0, StringsKt.indexOf(String.valueOf(floatValue), ".", 0, false)) : "0");
        }
    }

    /**
     * Converts an overs string in the usual overs.balls form to a ball count: the whole part
     * counts six balls per over and the first decimal digit adds single balls.
     */
    public static int parseOvers(LiveLineFragment fragment, String oversString) {
        int i10 = 0;
        try {
            float parseFloat = Float.parseFloat(oversString);
            // Example: "12.3" gives i10 = 12, round(10 * 0.3) = 3, and 3 + 12 * 6 = 75 balls.
            // Rounding absorbs float error, since 12.3f - 12 is slightly above 0.3.
            i10 = (int) parseFloat;
            return (Math.round(10 * (parseFloat - i10)) + (i10 * 6));
        } catch (Exception unused) {
            // Any parse failure, including a null or non-numeric string, makes Float.parseFloat
            // throw before i10 is set, so the result is 0.
            return i10;
        }
    }

    /**
     * Writes wickets minus ballsBowled into runx, clamped to 0; for example wickets 120 and
     * ballsBowled 75 show 45, and 70 and 75 show 0. Does nothing once the view is gone.
     */
    public static void showBallsRemaining(LiveLineFragment fragment) {
        int i10 = fragment.wickets - fragment.ballsBowled;
        ScoreCardBindingBase scoreCard = fragment.binding;
        if (scoreCard != null) {
            scoreCard.runx.setText(i10 > 0 ? String.valueOf(i10) : "0");
        }
    }

    /**
     * Gives the three ad views the same link string, each with a listener of its own kind index 0,
     * 1 or 2; when the binding is null nothing is attached.
     */
    public static void bindNativeAdLink(LiveLineFragment liveLineFragment, String str) {
        ScoreCardBindingBase scoreCard = liveLineFragment.binding;
        if (scoreCard != null) {
            scoreCard.whatsappText.setOnClickListener(new LinkClickListener(str, liveLineFragment, 0));
            scoreCard.btnAde.setOnClickListener(new LinkClickListener(str, liveLineFragment, 1));
            scoreCard.nativeAdImage.setOnClickListener(new LinkClickListener(str, liveLineFragment, 2));
        }
    }

    // Maps a live event label to its animation and to the English and Hindi text that is spoken.
    public static void showLiveEvent(LiveLineFragment liveLineFragment, String liveEvent) {
        String eng, hin;
        int animationRes;
        // Locale.ROOT keeps the upper-casing the same on every device locale, so labels such as
        // "wide" always become WIDE before matching.
        String upperCase = liveEvent.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // Trimming after upper-casing lets labels with surrounding spaces still match, for example
        // " four " becomes FOUR.
        String label = StringsKt.trim(upperCase).toString();
        // Each case is chosen by the label's hashCode and then confirmed with equals; a label that
        // only shares a hash fails the check and gets the same empty result as an unknown label.
        switch (label.hashCode()) {
            case -1987900532:
                if (label.equals("NO RUN")) {
                    animationRes = R.raw.zero;
                    eng = "Dot ball";
                    hin = "खाली - खाली डॉट बोल";
                    break;
                }
                // animationRes -1 together with empty eng and hin is the no-match result; later it
                // means show the text line and speak the raw event text.
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case -1970807742:
                if (label.equals("FREE HIT!")) {
                    animationRes = R.raw.freehit;
                    eng = "Its Free Hit";
                    hin = "फ्री हिट";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case -1881019560:
                if (label.equals("REVIEW")) {
                    animationRes = R.raw.review;
                    eng = "Review";
                    hin = "रिव्यू";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case -1734743831:
                if (label.equals("WICKET")) {
                    animationRes = R.raw.wicket;
                    eng = "Its Wicket";
                    hin = "विकेट गिरा विकेट";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case -1500475354:
                if (label.equals("TIME OUT!")) {
                    animationRes = R.raw.timeout;
                    eng = "TIME OUT";
                    hin = "टाइम आउट";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case -1495870210:
                if (label.equals("NO BALL")) {
                    animationRes = R.raw.noball;
                    eng = "No Ball";
                    hin = "नो बोल आया नो बोल";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case -1448846271:
                if (label.equals("NOT OUT")) {
                    // Labels like NOT OUT have spoken lines but no animation, so the text line
                    // stays visible for them.
                    animationRes = -1;
                    eng = "NOT OUT";
                    hin = "नोट आउट";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case -1295328421:
                if (label.equals("TIME OUT")) {
                    animationRes = R.raw.timeout;
                    eng = "TIME OUT";
                    hin = "टाइम आउट";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case -1143235010:
                if (label.equals("BATTING TEAM REVIEW")) {
                    animationRes = -1;
                    eng = "BATTING TEAM REVIEW";
                    // This Hindi line is written with Unicode escapes; it is an ordinary String
                    // like the other cases.
                    hin = "\u092c\u0945\u091f\u093f\u0902\u0917 \u0930\u093f\u0935\u094d\u092f\u0942";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case -811575949:
                if (label.equals("BOWLER STOP")) {
                    animationRes = -1;
                    eng = "BOWLER STOP";
                    hin = "बोलर स्टॉप";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case -756311105:
                if (label.equals("FREE HIT")) {
                    animationRes = R.raw.freehit;
                    eng = "Its Free Hit";
                    hin = "फ्री हिट";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case -681784194:
                if (label.equals("BALL RUNNING")) {
                    animationRes = -1;
                    eng = "Ball Start";
                    hin = "बोल चालू बोल";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case -500571898:
                if (label.equals("4-FOUR-4")) {
                    animationRes = R.raw.four;
                    eng = "Its Four";
                    hin = "चोका आया चोका";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case -306060788:
                if (label.equals("CONFIRMING...")) {
                    animationRes = -1;
                    eng = "CONFIRMING";
                    hin = "वेरिफाइयिंग";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case 66254:
                if (label.equals("BYE")) {
                    animationRes = R.raw.bye;
                    eng = "Bye";
                    hin = "बाइ";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case 82114:
                if (label.equals("SIX")) {
                    animationRes = R.raw.six;
                    eng = "Its Six";
                    hin = "छका आया छका";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            // BALL and BALL RUNNING share the same spoken lines and both leave the animation
            // hidden.
            case 2031103:
                if (label.equals("BALL")) {
                    animationRes = -1;
                    eng = "Ball Start";
                    hin = "बोल चालू बोल";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case 2164006:
                if (label.equals("FOUR")) {
                    animationRes = R.raw.four;
                    eng = "Its Four";
                    hin = "चोका आया चोका";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case 2438356:
                if (label.equals("OVER")) {
                    animationRes = -1;
                    eng = "Over";
                    hin = "ओवर हुआ ओवर";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case 2664147:
                if (label.equals("WIDE")) {
                    animationRes = R.raw.wide;
                    eng = "Wide Ball";
                    hin = "वाइड आया वाइड";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case 46287356:
                if (label.equals("1 RUN")) {
                    animationRes = R.raw.one;
                    eng = "1 Run";
                    hin = "सिंगल आया सिंगल";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case 47210877:
                if (label.equals("2 RUN")) {
                    animationRes = R.raw.two;
                    eng = "2 Runs";
                    hin = "डबल आया डबल";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case 48134398:
                if (label.equals("3 RUN")) {
                    animationRes = R.raw.three;
                    eng = "3 Runs";
                    hin = "3 आया 3";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case 49981440:
                if (label.equals("5 RUN")) {
                    // Five runs has spoken lines but no animation resource, unlike one, two and
                    // three runs.
                    animationRes = -1;
                    eng = "5 Runs 5";
                    hin = "5 आया 5";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case 387964338:
                if (label.equals("IT'S WICKET")) {
                    animationRes = R.raw.wicket;
                    eng = "Its Wicket";
                    hin = "विकेट गिरा विकेट";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case 1178540091:
                if (label.equals("DEAD BALL")) {
                    animationRes = R.raw.deadball;
                    eng = "DEAD BALL";
                    hin = "डेड बोल";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case 1434908119:
                if (label.equals("1 RUNS")) {
                    animationRes = R.raw.one;
                    eng = "1 Run";
                    hin = "सिंगल आया सिंगल";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case 1463537270:
                if (label.equals("2 RUNS")) {
                    animationRes = R.raw.two;
                    eng = "2 Runs";
                    hin = "डबल आया डबल";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case 1467950461:
                if (label.equals("THIRD UMPIRE")) {
                    animationRes = -1;
                    eng = "Third Umpire";
                    hin = "तीसरा अंपायर";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case 1492166421:
                if (label.equals("3 RUNS")) {
                    animationRes = R.raw.three;
                    eng = "3 Runs";
                    hin = "3 आया 3";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case 1549424723:
                if (label.equals("5 RUNS")) {
                    animationRes = -1;
                    eng = "5 Runs 5";
                    hin = "5 आया 5";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case 1631889147:
                if (label.equals("BOWLING TEAM REVIEW")) {
                    animationRes = -1;
                    eng = "BOWLING TEAM REVIEW";
                    hin = "बोलिंग रिव्यू";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case 1648169818:
                if (label.equals("DRINKS BREAK")) {
                    animationRes = -1;
                    eng = "DRINKS BREAK";
                    hin = "ड्रिंक्स ब्रेक";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case 2007087899:
                if (label.equals("CATCH DROPPED")) {
                    animationRes = -1;
                    eng = "CATCH DROPPED";
                    hin = "\u0915\u0947\u091a \u091b\u094b\u0921\u093c\u093e \u0915\u0947\u091a";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            case 2047783316:
                if (label.equals("6-SIX-6")) {
                    animationRes = R.raw.six;
                    eng = "Its Six";
                    hin = "छका आया छका";
                    break;
                }
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
            // Any label with no case at all, including an empty one, ends here with the no-match
            // result.
            default:
                animationRes = -1;
                eng = "";
                hin = eng;
                break;
        }

        // Without a binding nothing is shown or spoken, so an event arriving after the view is
        // destroyed is dropped.
        ScoreCardBindingBase scoreCard = liveLineFragment.binding;
        if (scoreCard != null) {
            TextView textView = scoreCard.txtMessage;
            LottieAnimationView lottie = scoreCard.lottieAnimView;
            // Visibility 8 is View.GONE and 0 is View.VISIBLE: the animation and the text line
            // replace each other in the same place.
            if (animationRes != -1) {
                textView.setVisibility(8);
                lottie.setVisibility(0);
                // A running animation is cancelled first so a new event starts its own animation
                // from the beginning.
                if (lottie.isAnimating()) {
                    lottie.cancelAnimation();
                }
                // Time-out animations loop until the next event replaces them.
                if (label.equals("TIME OUT") || label.equals("TIME OUT!")) {
                    lottie.setRepeatCount(-1);
                } else lottie.setRepeatCount(0);
                // The repeat count is set before the animation is loaded and played, so a loop
                // left by a time-out does not carry over to the next event.
                lottie.setAnimation(animationRes);
                lottie.playAnimation();
            } else {
                textView.setVisibility(0);
                lottie.setVisibility(8);
            }
            // Speech uses only the main engine, so getTts throws here if this runs with isMute
            // true before the first onResume.
            if (liveLineFragment.isMute) {
                String selectedLanguage = liveLineFragment.selectedLanguage;
                // The comparison is exact and case-sensitive: only the stored value english drops
                // the Hindi line; any other value prefers Hindi when the label has one.
                if (Intrinsics.areEqual(selectedLanguage, "english")) hin = "";
                // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so each new event cuts off whatever is
                // still being spoken. The order is Hindi, then English, then the trimmed raw text,
                // so unknown labels are still read out.
                if (hin.length() > 0) liveLineFragment.getTts().speak(hin, 0, null, "");
                else if (eng.length() > 0)
                    liveLineFragment.getTts().speak(eng, 0, null, "");
                else liveLineFragment.getTts().speak(StringsKt.trim(liveEvent).toString(), 0, null, "");
            }
            // The text line gets the trimmed original label, in its original case, even when it is
            // hidden behind an animation.
            textView.setText(StringsKt.trim(liveEvent).toString());
        }
    }

    @Override
    public View createBinding(LayoutInflater inflater, ViewGroup container) {
        // Throws if the inflater is null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        ScoreCardBindingBase dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_line_new, container, false, null);
        binding = dataBinding;
        Intrinsics.checkNotNull(dataBinding);
        // The binding must be stored before returning, since onViewCreated and every helper read
        // it from the field.
        return dataBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the match object from the host activity's intent, not from fragment arguments; the
        // activity must put a serializable CWLive under match_data.
        Serializable serializableExtra = requireActivity().getIntent().getSerializableExtra("match_data");
        Intrinsics.checkNotNull(serializableExtra);
        // A missing extra throws NullPointerException on the line above, and an extra of another
        // type throws ClassCastException here.
        this.matchData = (CWLive) serializableExtra;
    }


    @Override
    public void onPause() {
        // Engines are shut down rather than stopped because onResume always builds fresh ones; the
        // getters throw if onResume has never run.
        super.onPause();
        getTts().shutdown();
        getTtsMarket().shutdown();
        getTtsSession().shutdown();

        // Removing the registrations stops snapshot callbacks while the screen is paused; each
        // null check covers a registration that was never assigned.
        ListenerRegistration listenerRegistration = this.scoreRegistration;
        if (listenerRegistration != null) listenerRegistration.remove();
        ListenerRegistration listenerRegistration2 = this.sessionRegistration;
        if (listenerRegistration2 != null) listenerRegistration2.remove();
        ListenerRegistration listenerRegistration3 = this.inningSessionRegistration;
        if (listenerRegistration3 != null) listenerRegistration3.remove();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each query matches documents whose match_id equals the match key. The states collection
        // gets listener kind 0, session kind 2 and inning_sessions kind 1, and each registration
        // is kept so onPause can remove it.
        ListenerRegistration listenerRegistration = MatchRepository.firestore().collection("states").whereEqualTo("match_id", matchData.getKey()).addSnapshotListener(new SessionSnapshotListener(this, 0));
        this.scoreRegistration = listenerRegistration;

        ListenerRegistration listenerRegistration3 = MatchRepository.firestore().collection("session").whereEqualTo("match_id", matchData.getKey()).addSnapshotListener(new SessionSnapshotListener(this, 2));
        this.sessionRegistration = listenerRegistration3;

        ListenerRegistration listenerRegistration4 = MatchRepository.firestore().collection("inning_sessions").whereEqualTo("match_id", matchData.getKey()).addSnapshotListener(new SessionSnapshotListener(this, 1));
        this.inningSessionRegistration = listenerRegistration4;

        LifecycleCoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(this);
        LiveLineHandler adCallback = new LiveLineHandler(this, 7);
        // The ad registration lives in MatchRepository and is shared by every screen using it, so
        // any listener left by an earlier screen is removed before a new refresh starts.
        ListenerRegistration nativeAdsRegistration = MatchRepository.nativeAdsRegistration;
        if (nativeAdsRegistration != null) {
            nativeAdsRegistration.remove();
        }
        // AdsRefresher asks for the Native type on the Android platform and reports through
        // LiveLineHandler with kind index 7.
        AdsRefresher adsRefresher = new AdsRefresher("Native", "Android", adCallback);
        // The coroutine runs in the fragment's lifecycle scope, which is cancelled when the
        // fragment is destroyed; the completion handler runs on normal end and on cancellation
        // alike.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, adsRefresher).invokeOnCompletion(ListenerCancelHandler.cancelNativeAds);

        // Engine setup finishes asynchronously and is reported to SpeechInitListener; the main
        // engine uses kind 0, the market engine kind 2 and the session engine kind 1.
        TextToSpeech mainTts = new TextToSpeech(getActivity(), new SpeechInitListener(this, 0));
        this.tts = mainTts;

        TextToSpeech marketTts = new TextToSpeech(getActivity(), new SpeechInitListener(this, 2));
        this.ttsMarket = marketTts;

        TextToSpeech sessionTts = new TextToSpeech(getActivity(), new SpeechInitListener(this, 1));
        this.ttsSession = sessionTts;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws if the view is null.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The progress bar is made visible first; nothing in this class hides it again.
        ViewBinding bindingBase = this.binding;
        Intrinsics.checkNotNull(bindingBase);
        ((ScoreCardBindingBase) bindingBase).progressBar.setVisibility(0);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The defaults apply when no value was saved, so a first run uses english and male; the
        // checks throw if the preference helper returns null.
        String language = OverPreferences.getString(requireActivity, "selected_language", "english");
        Intrinsics.checkNotNull(language);
        this.selectedLanguage = language;

        FragmentActivity requireActivity2 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
        String voice = OverPreferences.getString(requireActivity2, "selected_voice", "male");
        Intrinsics.checkNotNull(voice);
        this.selectedVoice = voice;

        ScoreCardBindingBase scoreCard = binding;
        if (scoreCard != null) {
            String str = matchData.getFormat();
            // The format string is shown as given, for example T20 or 100B.
            scoreCard.matchType.setText(str);

            // String.valueOf turns a missing short name into the text null rather than throwing.
            scoreCard.matchName.setText(String.valueOf(matchData.getShort_name()));
            String status = matchData.getStatus();
            Intrinsics.checkNotNull(status);
            // The status match ignores case, so completed, Completed and COMPLETED all show the
            // result.
            if (StringsKt.equals(status, "completed", true)) {
                // The result goes to the message line (txt_message), the layout's only free text
                // line for it; a later score update may replace it with its own message.
                scoreCard.txtMessage.setText(matchData.getResult());
            }
            // In the 100B format the overs, maidens and economy headers become B, D and RPB, and
            // the labels switch to a ball count and the last 24 balls.
            if (StringsKt.equals(matchData.getFormat(), "100B", true)) {
                scoreCard.oversHeader.setText("B");
                scoreCard.maidensHeader.setText("D");
                scoreCard.economyHeader.setText("RPB");
                scoreCard.lblOver.setText("Balls");
                scoreCard.lblLast6Balls.setText("Last 24 Balls");
            }
            // These two checks only require bsn and bosn to be present; onViewCreated throws if
            // either is null, and their values are not kept.
            Intrinsics.checkNotNull(matchData.getBsn());
            Intrinsics.checkNotNull(matchData.getBosn());
            String bt = matchData.getBt();
            Intrinsics.checkNotNull(bt);
            this.battingTeam = bt;
            String bot = matchData.getBot();
            Intrinsics.checkNotNull(bot);
            this.bowlingTeam = bot;
            // Test is matched ignoring case, the same way as 100B.
            boolean isTest = StringsKt.equals(matchData.getFormat(), "test", true);
            View rootTestMarket = scoreCard.rootTestMarket;
            View rootMarket = scoreCard.rootMarket;
            // Only the test format shows rootTestBg and rootTestScore. The other branch toggles
            // only rootTestMarket and rootMarket and leaves the rest as the layout defines them.
            if (isTest) {
                rootMarket.setVisibility(8);
                rootTestMarket.setVisibility(0);
                scoreCard.rootTestBg.setVisibility(0);
                scoreCard.rootTestScore.setVisibility(0);
            } else {
                rootTestMarket.setVisibility(8);
                rootMarket.setVisibility(0);
            }
            scoreCard.llSettings.setOnClickListener(new ClickHandler(15, this, scoreCard));
        }
        ScoreCardBindingBase scoreCard2 = binding;
        if (scoreCard2 != null) {
            // The ball strip gets spacing of the _4ssp dimension, converted to whole pixels by the
            // int cast; the second argument is 0.
            scoreCard2.rvBalls.addItemDecoration(new SpacingItemDecoration((int) getResources().getDimension(R.dimen._4ssp), 0));
            // Each player view gets a listener with its own kind index 0, 1 or 2; index 3 is used
            // later for the unmute icon.
            scoreCard2.batsmanOneFours.setOnClickListener(new PlayerClickListener(this, 0));
            scoreCard2.batsmanTwoName.setOnClickListener(new PlayerClickListener(this, 1));
            scoreCard2.bowlerName.setOnClickListener(new PlayerClickListener(this, 2));
        }
        // The selected state is what lets a TextView with marquee ellipsizing scroll its text, if
        // the layout sets it that way.
        ViewBinding bindingBase2 = this.binding;
        Intrinsics.checkNotNull(bindingBase2);
        ((ScoreCardBindingBase) bindingBase2).bowlerEconomyRate.setSelected(true);
        ViewBinding bindingBase3 = this.binding;
        Intrinsics.checkNotNull(bindingBase3);
        ((ScoreCardBindingBase) bindingBase3).txtMessage.setSelected(true);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // The stored flag is applied to the switch before a listener is attached, so loading the
        // saved state calls no handler.
        this.isMute = OverPreferences.getBoolean(activity, "is_mute");
        ViewBinding bindingBase4 = this.binding;
        Intrinsics.checkNotNull(bindingBase4);
        ((ScoreCardBindingBase) bindingBase4).switchLiveLine.setChecked(this.isMute);


        // Listener kind 0 handles switchLiveLine until it is replaced at the end of this method.
        ViewBinding bindingBase5 = this.binding;
        Intrinsics.checkNotNull(bindingBase5);
        ScoreCardBindingBase scoreCard3 = (ScoreCardBindingBase) bindingBase5;
        CheckedChangeListener muteListener = new CheckedChangeListener(this, 0);
        scoreCard3.switchLiveLine.setOnCheckedChangeListener(muteListener);

        // The session flag follows the same order: read, set on switchSession, then attach
        // listener kind 1.
        FragmentActivity requireActivity3 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
        this.isMuteSession = OverPreferences.getBoolean(requireActivity3, "is_mute_session");

        ViewBinding bindingBase6 = this.binding;
        Intrinsics.checkNotNull(bindingBase6);
        ((ScoreCardBindingBase) bindingBase6).switchSession.setChecked(this.isMuteSession);


        ViewBinding bindingBase7 = this.binding;
        Intrinsics.checkNotNull(bindingBase7);
        ScoreCardBindingBase scoreCard4 = (ScoreCardBindingBase) bindingBase7;
        CheckedChangeListener sessionMuteListener = new CheckedChangeListener(this, 1);
        scoreCard4.switchSession.setOnCheckedChangeListener(sessionMuteListener);

        // The market flag follows the same order with listener kind 3 on switchMarketRate.
        FragmentActivity requireActivity4 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
        this.isMuteMarket = OverPreferences.getBoolean(requireActivity4, "is_mute_market");

        ViewBinding bindingBase8 = this.binding;
        Intrinsics.checkNotNull(bindingBase8);
        ((ScoreCardBindingBase) bindingBase8).switchMarketRate.setChecked(this.isMuteMarket);


        ViewBinding bindingBase9 = this.binding;
        Intrinsics.checkNotNull(bindingBase9);
        ScoreCardBindingBase scoreCard5 = (ScoreCardBindingBase) bindingBase9;
        CheckedChangeListener marketMuteListener = new CheckedChangeListener(this, 3);
        scoreCard5.switchMarketRate.setOnCheckedChangeListener(marketMuteListener);

        // Called only after all three flags have been read, so the icon reflects every saved
        // setting.
        onMuteChanged();
        ViewBinding bindingBase11 = this.binding;
        Intrinsics.checkNotNull(bindingBase11);
        ((ScoreCardBindingBase) bindingBase11).unmute.setOnClickListener(new PlayerClickListener(this, 3));
        ScoreCardBindingBase scoreCard6 = binding;
        // Hindi is matched ignoring case, and any other value checks english; for the voice, any
        // value other than male checks female.
        if (scoreCard6 != null) {
            if (StringsKt.equals(selectedLanguage, "hindi", true)) {
                scoreCard6.hindi.setChecked(true);
            } else {
                scoreCard6.english.setChecked(true);
            }
            if (StringsKt.equals(selectedVoice, "male", true)) {
                scoreCard6.male.setChecked(true);
            } else {
                scoreCard6.female.setChecked(true);
            }
            // Both radio groups are checked before their listeners are attached, so the saved
            // choices call no handler; kind 0 handles language and kind 1 handles voice.
            VoiceSelectionListener languageListener = new VoiceSelectionListener(scoreCard6, this, 0);
            scoreCard6.radioGroup.setOnCheckedChangeListener(languageListener);
            VoiceSelectionListener voiceListener = new VoiceSelectionListener(scoreCard6, this, 1);
            scoreCard6.radioGroupVoice.setOnCheckedChangeListener(voiceListener);
        }

        FragmentActivity requireActivity5 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity(...)");
        // The flag is read again and switchLiveLine is set again. setChecked with an unchanged value
        // fires no callback.
        this.isMute = OverPreferences.getBoolean(requireActivity5, "is_mute");
        ViewBinding bindingBase13 = this.binding;
        Intrinsics.checkNotNull(bindingBase13);
        ((ScoreCardBindingBase) bindingBase13).switchLiveLine.setChecked(this.isMute);

        ViewBinding bindingBase14 = this.binding;
        Intrinsics.checkNotNull(bindingBase14);
        ScoreCardBindingBase scoreCard7 = (ScoreCardBindingBase) bindingBase14;
        CheckedChangeListener muteListenerReplacement = new CheckedChangeListener(this, 2);
        // This replaces the index-0 listener attached above. Only index 2 handles switchLiveLine
        // changes from here on.
        scoreCard7.switchLiveLine.setOnCheckedChangeListener(muteListenerReplacement);
    }

    /**
     * Returns the main engine, or throws UninitializedPropertyAccessException naming tts until
     * onResume has assigned it.
     */
    public final TextToSpeech getTts() {
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) return textToSpeech;
        Intrinsics.throwUninitializedPropertyAccessException("tts");
        // Never reached, since the call above always throws; it only ends the method without a
        // return value.
        throw null;
    }

    /**
     * Same contract as getTts, for the market engine.
     */
    public final TextToSpeech getTtsMarket() {
        TextToSpeech textToSpeech = this.ttsMarket;
        if (textToSpeech != null) return textToSpeech;
        Intrinsics.throwUninitializedPropertyAccessException("ttsMarket");
        throw null;
    }

    /**
     * Same contract as getTts, for the session engine.
     */
    public final TextToSpeech getTtsSession() {
        TextToSpeech textToSpeech = this.ttsSession;
        if (textToSpeech != null) return textToSpeech;
        Intrinsics.throwUninitializedPropertyAccessException("ttsSession");
        throw null;
    }

    /** SpeechInitListener's names for the session and market engines. */
    public final TextToSpeech getSessionTts() {
        return getTtsSession();
    }

    public final TextToSpeech getMarketTts() {
        return getTtsMarket();
    }

    /** Instance forms of the static helpers above, as ScoreRenderCoroutine calls them. */
    public final void showLiveEvent(String liveEvent) {
        showLiveEvent(this, liveEvent);
    }

    public final int parseOvers(String oversString) {
        return parseOvers(this, oversString);
    }

    public final void showRuns() {
        showRuns(this);
    }

    public final void showBallsRemaining() {
        showBallsRemaining(this);
    }

    /**
     * Rebuilds the two session history sections from sessionList1 and sessionList2; does nothing
     * when the view is gone.
     */
    public final void updateSessionLists() {
        String str = this.matchData.getFormat();
        // The 100B flag is passed only when an adapter is created, so later calls do not change it
        // for an existing adapter.
        boolean isHundredBall = StringsKt.equals(str, "100B", true);
        ScoreCardBindingBase binding2 = this.binding;
        if (binding2 != null) {
            ArrayList firstInning = this.sessionList1;
            // An empty list hides its section with GONE and keeps its adapter, so the next
            // non-empty update reuses it.
            if (!firstInning.isEmpty()) {
                binding2.sessionTeam1.setVisibility(0);
                RecyclerView sessionOneList = binding2.historySession1;
                // A RecyclerView without an adapter means this view was just created, so it gets a
                // layout manager and a new adapter, which replaces the stored field.
                if (sessionOneList.getAdapter() == null) {
                    sessionOneList.setLayoutManager(new LinearLayoutManager(requireActivity()));
                    SessionHistoryAdapter sessionHistoryAdapter = new SessionHistoryAdapter(firstInning, isHundredBall);
                    this.sessionAdapter1 = sessionHistoryAdapter;
                    sessionOneList.setAdapter(sessionHistoryAdapter);
                } else {
                    // The list object never changes because the field is final;
                    // notifyDataSetChanged is what makes in-place changes show up, and it rebinds
                    // every row.
                    SessionHistoryAdapter sessionHistoryAdapter = this.sessionAdapter1;
                    if (sessionHistoryAdapter != null) {
                        sessionHistoryAdapter.inningsList = firstInning;
                        sessionHistoryAdapter.notifyDataSetChanged();
                    } else {
                        // Reached only if the RecyclerView has an adapter while the field is null;
                        // the message names mSessionAdapter1.
                        Intrinsics.throwUninitializedPropertyAccessException("mSessionAdapter1");
                        throw null;
                    }
                }
            } else {
                binding2.sessionTeam1.setVisibility(8);
            }
            // The second innings follows the same rules with sessionTeam2, historySession2 and
            // sessionAdapter2.
            ArrayList secondInning = this.sessionList2;
            if (!secondInning.isEmpty()) {
                binding2.sessionTeam2.setVisibility(0);
                RecyclerView sessionTwoList = binding2.historySession2;
                if (sessionTwoList.getAdapter() == null) {
                    sessionTwoList.setLayoutManager(new LinearLayoutManager(requireActivity()));
                    SessionHistoryAdapter sessionHistoryAdapter = new SessionHistoryAdapter(secondInning, isHundredBall);
                    this.sessionAdapter2 = sessionHistoryAdapter;
                    sessionTwoList.setAdapter(sessionHistoryAdapter);
                } else {
                    SessionHistoryAdapter sessionHistoryAdapter = this.sessionAdapter2;
                    if (sessionHistoryAdapter != null) {
                        sessionHistoryAdapter.inningsList = secondInning;
                        sessionHistoryAdapter.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mSessionAdapter2");
                        throw null;
                    }
                }
            } else {
                binding2.sessionTeam2.setVisibility(8);
            }
        }
    }

    /**
     * Sets the unmute icon from the three flags and throws if the binding is null, so call it only
     * while the view exists.
     */
    public final void onMuteChanged() {
        ImageView imageView;
        int i10;
        // Any one flag being true selects ic_un_mute; ic_mute appears only when all three are
        // false.
        if (this.isMute || this.isMuteMarket || this.isMuteSession) {
            ViewBinding bindingBase = this.binding;
            Intrinsics.checkNotNull(bindingBase);
            imageView = ((ScoreCardBindingBase) bindingBase).unmute;
            i10 = R.drawable.ic_un_mute;
        } else {
            ViewBinding bindingBase2 = this.binding;
            Intrinsics.checkNotNull(bindingBase2);
            imageView = ((ScoreCardBindingBase) bindingBase2).unmute;
            i10 = R.drawable.ic_mute;
        }
        imageView.setImageResource(i10);
    }
}
