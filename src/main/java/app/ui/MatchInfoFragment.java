/*
 * Shows one match's details from a CWLive that onCreate reads from the hosting activity's intent
 * extra "match_data". onViewCreated then fills the series, match name, start time, venue, team
 * names and Coil-loaded flags, derives a toss line and toss icons from the free-text toss field,
 * and finally starts SeriesLoadCoroutine on the lifecycle scope. loadTeam is a static helper that
 * reads one team's last_five Firestore document and hands a successful result to
 * TeamSnapshotHandler through ResultHandler. matchData must be set by onCreate before
 * onViewCreated runs, which the fragment lifecycle order ensures.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.gms.tasks.Task;

import app.binding.InfoCardBaseBinding;
import app.feed.BaseBindingFragment;
import app.feed.MatchRepository;
import app.feed.ResultHandler;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWLive;
import cricket.livescoreline.exchange.world777.model.CWSeason;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import app.util.UiHelpers;

/**
 * A fragment for the match info screen.
 */
public final class MatchInfoFragment extends BaseBindingFragment<InfoCardBaseBinding> {
    /**
     * Starts as an empty CWLive and is replaced in onCreate; several getters below are
     * null-checked with Intrinsics, so an incomplete match object throws NullPointerException
     * while the view is being filled.
     */
    public CWLive matchData = new CWLive();

    /** Read into an unused local by ResultHandler. */
    public static int initialCode;

    @Override
    public final View createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root itself; the
        // binding is kept in the field so onViewCreated can fill it, and a null binding makes this
        // return null.
        InfoCardBaseBinding infoCardBaseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_info, container, false);
        this.binding = infoCardBaseBinding;
        if (infoCardBaseBinding != null) {
            return infoCardBaseBinding.getRoot();
        }
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        InfoCardBaseBinding infoBinding = this.binding;
        if (infoBinding != null) {
            infoBinding.team1Root.setOnClickListener(new ArrowToggleListener(infoBinding, 0));
            infoBinding.team2Root.setOnClickListener(new ArrowToggleListener(infoBinding, 1));
            TextView textView = infoBinding.seriesName;
            CWSeason season = this.matchData.getSeason();
            // A missing season yields null text, which a TextView shows as empty.
            textView.setText(season != null ? season.getName() : null);
            // String concatenation turns a null name part into the literal text null.
            infoBinding.matchName.setText(this.matchData.getName() + ", " + this.matchData.getRelated_name());
            TextView textView2 = infoBinding.dateTime;
            String str = "";
            try {
                // The timestamp is read as epoch milliseconds via its string form, so a null or
                // non-numeric value throws NumberFormatException and the date stays empty; the
                // pattern uses the default locale and time zone with a 12-hour clock and AM/PM
                // marker.
                str = new SimpleDateFormat("MMM dd, yyyy | hh:mm a").format(new Date(Long.parseLong(String.valueOf(this.matchData.getSt_timestamp()))));
            } catch (Exception e) {
                // Leaves the date empty when the timestamp is missing or invalid
            }
            textView2.setText(str);
            infoBinding.venue.setText(this.matchData.getVenue());
            infoBinding.team1Name.setText(this.matchData.getBsn());
            infoBinding.team2Name.setText(this.matchData.getBosn());

            CircleImageView team1Flag = infoBinding.team1Flag;
            String t1Id = this.matchData.getT1_id();
            // A null team id throws here and aborts the rest of onViewCreated, including the
            // series load at the end.
            Intrinsics.checkNotNull(t1Id);
            String team1FlagUrl = UiHelpers.flagUrl(t1Id);
            // Coil.imageLoader returns the app-wide shared loader, so both flags go through one
            // loader and cache.
            ImageLoader team1Loader = Coil.imageLoader(team1Flag.getContext());
            ImageRequest.Builder team1Request = new ImageRequest.Builder(team1Flag.getContext());
            team1Request.data(team1FlagUrl);
            ImageTargets.load(team1Request, team1Flag, R.drawable.app_notif_icon, R.drawable.app_notif_icon, team1Loader);

            CircleImageView team2Flag = infoBinding.team2Flag;
            String t2Id = this.matchData.getT2_id();
            Intrinsics.checkNotNull(t2Id);
            String team2FlagUrl = UiHelpers.flagUrl(t2Id);
            ImageLoader team2Loader = Coil.imageLoader(team2Flag.getContext());
            ImageRequest.Builder team2Request = new ImageRequest.Builder(team2Flag.getContext());
            team2Request.data(team2FlagUrl);
            ImageTargets.load(team2Request, team2Flag, R.drawable.app_notif_icon, R.drawable.app_notif_icon, team2Loader);

            CWLive mMatchData = this.matchData;
            Intrinsics.checkNotNullParameter(mMatchData, "mMatchData");
            String toss = mMatchData.getToss();
            Intrinsics.checkNotNull(toss);
            Locale locale = Locale.ROOT;
            String lowerCase = StringsKt.trim(toss).toString().toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String bt = mMatchData.getBt();
            Intrinsics.checkNotNull(bt);
            String battingTeamLower = StringsKt.trim(bt).toString().toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(battingTeamLower, "toLowerCase(...)");
            // Finds which team the toss text names. Example: toss "India opt to bat", bt "India",
            // bot "Australia" gives isBatting true and isBowling false, so tossTeam becomes
            // "India".
            boolean isBatting = StringsKt.contains(lowerCase, battingTeamLower, false);
            String tossLowerCase = StringsKt.trim(mMatchData.getToss()).toString().toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(tossLowerCase, "toLowerCase(...)");
            String bot = mMatchData.getBot();
            Intrinsics.checkNotNull(bot);
            String bowlingTeamLower = StringsKt.trim(bot).toString().toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(bowlingTeamLower, "toLowerCase(...)");
            boolean isBowling = StringsKt.contains(tossLowerCase, bowlingTeamLower, false);
            // Team named in the toss text; empty when both teams, or neither, appear in it
            String tossTeam = isBatting == isBowling ? "" : StringsKt.trim((CharSequence) (isBatting ? mMatchData.getBt() : mMatchData.getBot())).toString();

            // Substring tests on the whole toss text: "bat" anywhere sets choseBat, and "bowl" or
            // "field" sets isFielding, so "elected to field first" counts as fielding.
            boolean choseBat = StringsKt.contains(StringsKt.trim(mMatchData.getToss()).toString().toLowerCase(locale), "bat", false);
            boolean isFielding = false;
            if (StringsKt.contains(StringsKt.trim(mMatchData.getToss()).toString().toLowerCase(locale), "bowl", false)) {
                isFielding = true;
            } else if (StringsKt.contains(StringsKt.trim(mMatchData.getToss()).toString().toLowerCase(locale), "field", false)) {
                isFielding = true;
            }

            String decisionValue = mMatchData.getDecision();
            Intrinsics.checkNotNull(decisionValue);
            String decision = StringsKt.trim(decisionValue).toString();
            // Without an explicit decision, derive it from the toss text
            if (decision.length() == 0) {
                String derived = "";
                // bat is tested first, so a toss text holding both "bat" and "bowl" derives Bat.
                // Example: an empty decision with toss "India opt to bat" gives decision "Bat".
                if (choseBat) {
                    derived = "Bat";
                } else if (isFielding) {
                    derived = "Bowl";
                }
                decision = derived;
            }
            String trimmedString = StringsKt.trim(tossTeam).toString();
            String trimmedDecision = StringsKt.trim(decision).toString();
            Intrinsics.checkNotNullParameter(trimmedString, "tossTeam");
            Intrinsics.checkNotNullParameter(trimmedDecision, "decision");
            TextView tossView = infoBinding.toss;
            // The toss line is hidden unless both the team and the decision are non-blank;
            // otherwise it reads, for example, "India won the toss and chose to Bat".
            if (StringsKt.trim(trimmedString).toString().length() <= 0 || StringsKt.trim(trimmedDecision).toString().length() <= 0) {
                tossView.setVisibility(View.GONE);
            } else {
                tossView.setVisibility(View.VISIBLE);
                tossView.setText(trimmedString + " won the toss and chose to " + trimmedDecision);
            }
            // Icons change only when a toss line was shown; otherwise both keep whatever
            // visibility the layout gave them.
            if (trimmedString.length() > 0 && trimmedDecision.length() > 0) {
                String bt1 = this.matchData.getBt();
                Intrinsics.checkNotNull(bt1);
                ImageView toss1Icon = infoBinding.toss1Icon;
                ImageView toss2Icon = infoBinding.toss2Icon;
                // Case-insensitive containment of the batting team's name picks toss1Icon; failing
                // that, the bowling team's name picks toss2Icon, and if neither matches both icons
                // stay as they were.
                if (StringsKt.contains(StringsKt.trim(trimmedString).toString(), StringsKt.trim(bt1).toString(), true)) {
                    toss2Icon.setVisibility(View.GONE);
                    toss1Icon.setVisibility(View.VISIBLE);
                    // Only a decision equal to bat, ignoring case, shows the bat drawable; Bowl,
                    // Field or any other text shows the ball.
                    if (StringsKt.equals(StringsKt.trim(trimmedDecision).toString(), "bat", true)) {
                        toss1Icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bat));
                    } else {
                        toss1Icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ball));
                    }
                } else {
                    String bot1 = this.matchData.getBot();
                    Intrinsics.checkNotNull(bot1);
                    if (StringsKt.contains(StringsKt.trim(trimmedString).toString(), StringsKt.trim(bot1).toString(), true)) {
                        toss1Icon.setVisibility(View.GONE);
                        toss2Icon.setVisibility(View.VISIBLE);
                        if (StringsKt.equals(StringsKt.trim(trimmedDecision).toString(), "bat", true)) {
                            toss2Icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bat));
                        } else {
                            toss2Icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ball));
                        }
                    }
                }
            }
        }
        // launchWhenStarted runs the coroutine only while the fragment is at least STARTED and
        // pauses it while stopped; it is launched even when the binding is null.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new SeriesLoadCoroutine(this, null));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra throws NullPointerException at the check, and a value of another
        // Serializable class throws ClassCastException at the cast.
        Serializable serializableExtra = requireActivity().getIntent().getSerializableExtra("match_data");
        Intrinsics.checkNotNull(serializableExtra);
        this.matchData = (CWLive) serializableExtra;
    }

    /**
     * Reads teams_matches/{teamId}/{teamId}/last_five, so the team id is both the document id and
     * its subcollection name. Only success is handled. A failed read produces no callback, so
     * TeamSnapshotHandler never sees teamNumber or teamName.
     */
    public static final void loadTeam(MatchInfoFragment fragment, int teamNumber, String teamId, String teamName) {
        // get() performs a single read rather than attaching a live listener, so later changes to
        // the document are not delivered.
        Task task = MatchRepository.firestore()
                .collection("teams_matches")
                .document(teamId)
                .collection(teamId)
                .document("last_five")
                .get();

        TeamSnapshotHandler handler = new TeamSnapshotHandler(fragment, teamNumber, teamId, teamName);
        task.addOnSuccessListener(new ResultHandler(19, handler));
    }
}
