/*
 * Coroutine body that refreshes the session and market rates on a LiveLineFragment's scorecard
 * from one CWSessions update, and speaks changed rates aloud. For each update it first copies the
 * currently displayed texts into the fragment's saved fields, then reads the new values, binds
 * them to the views, and compares old with new to decide whether to speak. Test matches use three
 * teams with two market fields each, while other formats use two session values and two market
 * rates. Afterwards it updates overs and wickets on the fragment and calls the run and ball
 * displays. Speech also depends on isMuteMarket or isMuteSession and on isFirstLoad, which
 * SpeechProgressListener sets false when an utterance starts and true when it ends.
 */
package app.ui;

import cricket.livescoreline.exchange.world777.model.CWSessions;

import app.binding.ScoreCardBindingBase;
import imagehelper.ImageRequestHelper;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import app.util.UiHelpers;

public final class SessionUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveLineFragment fragment;
    public final CWSessions data;

    public SessionUpdateCoroutine(LiveLineFragment liveLineFragment, CWSessions cWSessions, Continuation continuation) {
        super(2, continuation);
        this.fragment = liveLineFragment;
        this.data = cWSessions;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionUpdateCoroutine(this.fragment, this.data, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LiveLineFragment fragment = this.fragment;
        ScoreCardBindingBase base = fragment.binding;
        // When the binding is null the view is gone, and nothing is read or changed.
        if (!(base == null)) {
            CWSessions data = this.data;
            // The format check ignores case, so "Test" or "TEST" also take this branch.
            if (StringsKt.equals(fragment.matchData.getFormat(), "test", true)) {
                LiveLineFragment liveLineFragment = this.fragment;
                // The shown text is saved before bindSessions runs, so the change checks below
                // compare the new values with what was on screen before this update.
                liveLineFragment.t1m1Value = base.sessionTeamOneMarket1.getText().toString();
                LiveLineFragment liveLineFragment2 = this.fragment;
                liveLineFragment2.t1m2Value = base.sessionTeamOneMarket2.getText().toString();
                LiveLineFragment liveLineFragment3 = this.fragment;
                liveLineFragment3.t2m1Value = base.sessionTeamTwoMarket1.getText().toString();
                LiveLineFragment liveLineFragment4 = this.fragment;
                liveLineFragment4.t2m2Value = base.sessionTeamTwoMarket2.getText().toString();
                LiveLineFragment liveLineFragment5 = this.fragment;
                liveLineFragment5.t3m1Value = base.sessionTeamThreeMarket1.getText().toString();
                LiveLineFragment liveLineFragment6 = this.fragment;
                liveLineFragment6.t3m2Value = base.sessionTeamThreeMarket2.getText().toString();
                // The new values are taken from data, not from the views, so both the comparisons
                // and the spoken text use the feed's own strings.
                String t1m1Value = data.getT1m1();
                String t1m2Value = data.getT1m2();
                String t2m1Value = data.getT2m1();
                String t2m2Value = data.getT2m2();
                String t3m1Value = data.getT3m1();
                String t3m2Value = data.getT3m2();
                base.bindSessions(data);
                // Announce the rates of the team with the lowest first rate when they changed
                if (this.fragment.isMuteMarket && this.fragment.isFirstLoad) {
                    // Rates compare as numbers, so "9" is lower than "10". With strict
                    // less-than, a tie for the lowest first rate means no team is spoken.
                    if (compareRates(t1m1Value, t2m1Value) < 0) {
                        // Example: first rates 45, 52 and 60 pass both checks for team one only,
                        // since 52 and 60 each fail against 45.
                        if (compareRates(t1m1Value, t3m1Value) < 0) {
                            // Speech happens if either of the team's two values changed, compared
                            // ignoring case; for example, t1m1 staying 45 while t1m2 goes from 47
                            // to 48 still speaks.
                            if (!StringsKt.equals(this.fragment.t1m1Value, t1m1Value, true) || !StringsKt.equals(this.fragment.t1m2Value, t1m2Value, true)) {
                                fragment.getTtsMarket().speak(ImageRequestHelper.concat(t1m1Value, " | ", t1m2Value), 0, null, "");
                            }
                        }
                    }
                    // Strict less-than in both directions means at most one of the three teams can
                    // be spoken per update.
                    if (compareRates(t2m1Value, t1m1Value) < 0) {
                        if (compareRates(t2m1Value, t3m1Value) < 0) {
                            if (!StringsKt.equals(this.fragment.t2m1Value, t2m1Value, true) || !StringsKt.equals(this.fragment.t2m2Value, t2m2Value, true)) {
                                fragment.getTtsMarket().speak(ImageRequestHelper.concat(t2m1Value, " | ", t2m2Value), 0, null, "");
                            }
                        }
                    }
                    if (compareRates(t3m1Value, t1m1Value) < 0) {
                        if (compareRates(t3m1Value, t2m1Value) < 0) {
                            if (!StringsKt.equals(this.fragment.t3m1Value, t3m1Value, true) || !StringsKt.equals(this.fragment.t3m2Value, t3m2Value, true)) {
                                fragment.getTtsMarket().speak(ImageRequestHelper.concat(t3m1Value, " | ", t3m2Value), 0, null, "");
                            }
                        }
                    }
                }
            } else {
                // Other formats save their two session texts and two market rates in the same
                // order, before binding.
                LiveLineFragment liveLineFragment7 = this.fragment;
                liveLineFragment7.sessionOneValue = base.session1Text.getText().toString();
                LiveLineFragment liveLineFragment8 = this.fragment;
                liveLineFragment8.sessionTwoValue = base.session2Text.getText().toString();
                LiveLineFragment liveLineFragment9 = this.fragment;
                liveLineFragment9.marketOneValue = base.marketRateOne.getText().toString();
                LiveLineFragment liveLineFragment10 = this.fragment;
                liveLineFragment10.marketTwoValue = base.marketRateTwo.getText().toString();
                String session_1 = data.getSession_1();
                String session_2 = data.getSession_2();
                String m1 = data.getM1();
                String m2 = data.getM2();
                base.bindSessions(data);
                if (!Intrinsics.areEqual(data.getFavTn(), this.fragment.battingTeam) && !Intrinsics.areEqual(data.getFavTn(), this.fragment.bowlingTeam)) {
                    UiHelpers.abbreviateTeamName(data.getFavTn());
                }
                // Only the exact lowercase text "false" shows the session row (0 is VISIBLE);
                // "False", an empty string or any other value hides it (8 is GONE).
                if (data.getHide_session().equals("false")) {
                    ViewBinding viewBindingBase = this.fragment.binding;
                    Intrinsics.checkNotNull(viewBindingBase);
                    ((ScoreCardBindingBase) viewBindingBase).llRootSession.setVisibility(0);
                    if (!StringsKt.equals(this.fragment.sessionOneValue, session_1, true) || !StringsKt.equals(this.fragment.sessionTwoValue, session_2, true)) {
                        // Session speech is skipped while the session voice is already speaking;
                        // market speech below has no such check.
                        if (this.fragment.isMuteSession && this.fragment.isFirstLoad && !this.fragment.getTtsSession().isSpeaking()) {
                            fragment.getTtsSession().speak(ImageRequestHelper.concat(session_1, " | ", session_2), 0, null, "");
                        }
                    }
                } else {
                    ViewBinding viewBindingBase = this.fragment.binding;
                    Intrinsics.checkNotNull(viewBindingBase);
                    ((ScoreCardBindingBase) viewBindingBase).llRootSession.setVisibility(8);
                }
                // Market rates are compared and may be spoken even when the session row is hidden.
                if (!StringsKt.equals(this.fragment.marketOneValue, m1, true) || !StringsKt.equals(this.fragment.marketTwoValue, m2, true)) {
                    if (this.fragment.isMuteMarket && this.fragment.isFirstLoad) {
                        fragment.getTtsMarket().speak(ImageRequestHelper.concat(m1, " | ", m2), 0, null, "");
                    }
                }
            }
            // An empty over string keeps the previous oversRatio; any other text that is not a
            // float makes parseFloat throw NumberFormatException, which ends this body.
            if (data.getOver().length() != 0) {
                this.fragment.oversRatio = Float.parseFloat(data.getOver());
            }
            // showRuns runs before wickets is updated below, while showBallsRemaining runs after
            // it.
            LiveLineFragment.showRuns(this.fragment);
            // Wickets are read from session_2 in both branches. Text that is not a whole number,
            // such as "" or "12.5", leaves them unchanged.
            Integer sessionRuns = StringsKt.toIntOrNull(data.getSession_2());
            if (sessionRuns != null) {
                this.fragment.wickets = sessionRuns;
            }
            // Called last, after both oversRatio and wickets have been set from this update.
            LiveLineFragment.showBallsRemaining(this.fragment);
        }
        return Unit.INSTANCE;
    }

    /** Compares two rates as numbers; text that is not a number keeps the plain text order. */
    private static int compareRates(String first, String second) {
        Double firstRate = StringsKt.toDoubleOrNull(first);
        Double secondRate = StringsKt.toDoubleOrNull(second);
        // Example: "9" against "10" gives a negative result numerically, while "9" against "abc"
        // falls back to String.compareTo, where '9' sorts before 'a'.
        return firstRate != null && secondRate != null ? Double.compare(firstRate, secondRate) : first.compareTo(second);
    }
}
