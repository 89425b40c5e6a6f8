/*
 * Success callback for a team's recent-results document: when invoked with a DocumentSnapshot it
 * logs the data as JSON, maps it to Last5MacthRoot and fills one team's half of the fragment's
 * InfoCardBaseBinding. The team number, id and name are fixed at construction, so each instance
 * serves one team. Nothing happens while the fragment is not active or has no binding. Any
 * Throwable is caught and discarded, so a failure partway leaves the views already set in place
 * and the rest untouched.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.Last5MacthRoot;

import app.binding.InfoCardBaseBinding;
import app.scorecard.MatchSectionAdapter;

import java.util.ArrayList;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import app.util.UiHelpers;

/** Shows a team's logo, name, recent form and last matches; team number 1 fills team 1's views, any other number team 2's. */
public final class TeamSnapshotHandler extends Lambda implements Function1 {
    public final MatchInfoFragment this$0;
    public final int $teamNumber;
    public final String $teamId;
    public final String $teamName;

    public TeamSnapshotHandler(MatchInfoFragment matchInfoFragment, int teamNumber, String teamId, String teamName) {
        super(1);
        this.this$0 = matchInfoFragment;
        this.$teamNumber = teamNumber;
        this.$teamId = teamId;
        this.$teamName = teamName;
    }

    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) result;
        int teamNumber = this.$teamNumber;
        String teamId = this.$teamId;
        MatchInfoFragment matchInfoFragment = this.this$0;
        String teamName = this.$teamName;
        if (UiHelpers.isFragmentActive(matchInfoFragment)) {
            try {
                // The raw data is printed through Gson before mapping, so the log shows the
                // document even when mapping or a later step fails.
                System.out.println("Last5MacthRoot: " + new Gson().toJson(documentSnapshot.getData()));
                // toObject returns null for a document that does not exist; that null is carried
                // through to lastStatus below.
                Last5MacthRoot last5MacthRoot = documentSnapshot.toObject(Last5MacthRoot.class);
                InfoCardBaseBinding binding = matchInfoFragment.binding;
                if (binding != null) {
                    if (teamNumber == 1) {
                        CircleImageView circleImageView = binding.team1Logo;
                        Intrinsics.checkNotNullExpressionValue(circleImageView, "lt1Image");
                        // The logo URL is derived from teamId by UiHelpers, and Coil loads it
                        // asynchronously into the view, showing the launcher icon while loading
                        // and on error.
                        String teamImageUrl = UiHelpers.flagUrl(teamId);
                        ImageLoader loader = Coil.imageLoader(circleImageView.getContext());
                        ImageRequest.Builder request = new ImageRequest.Builder(circleImageView.getContext());
                        request.data(teamImageUrl);
                        request.target(circleImageView);
                        request.placeholder(R.mipmap.ic_launcher_round);
                        request.error(R.mipmap.ic_launcher_round);
                        loader.enqueue(request.build());
                        binding.team1Label.setText(teamName);
                        RecyclerView recyclerView = binding.team1Form;
                        String lastStatus;
                        if (last5MacthRoot != null) {
                            lastStatus = last5MacthRoot.getLast_status();
                        } else {
                            lastStatus = null;
                        }
                        // Throws a NullPointerException when the document mapped to null or has no
                        // last_status; the logo request and team name are already set by then, and
                        // the catch below ends the update there.
                        Intrinsics.checkNotNull(lastStatus);
                        // Trims the whole string, splits on commas with no limit, then trims each
                        // part: " a, b ,c " gives a, b and c, while an empty string gives one
                        // empty entry.
                        Iterable<String> statusParts = (Iterable<String>) StringsKt.split(StringsKt.trim(lastStatus).toString(), new String[]{","}, false, 0);
                        // Presizes the list with the part count, or with 10 if the split result is
                        // not a Collection.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(statusParts, 10));
                        for (String status : statusParts) {
                            arrayList.add(StringsKt.trim(status).toString());
                        }
                        recyclerView.setAdapter(new MatchSectionAdapter(2, arrayList));
                        // A null or empty last-match list hides team1Root with GONE; otherwise the
                        // section is shown and its list gets a new adapter on every call.
                        if (last5MacthRoot.getLast5Match() != null && !last5MacthRoot.getLast5Match().isEmpty()) {
                            View view = binding.team1Root;
                            view.setVisibility(0);
                            binding.team1List.setAdapter(new MatchSectionAdapter(last5MacthRoot.getLast5Match()));
                        } else {
                            View view = binding.team1Root;
                            view.setVisibility(8);
                        }
                    } else {
                        // Same steps as team 1 against the team 2 views, taken for any team number
                        // other than 1.
                        CircleImageView circleImageView2 = binding.team2Logo;
                        Intrinsics.checkNotNullExpressionValue(circleImageView2, "lt2Image");
                        String teamImageUrl = UiHelpers.flagUrl(teamId);
                        ImageLoader loader = Coil.imageLoader(circleImageView2.getContext());
                        ImageRequest.Builder request = new ImageRequest.Builder(circleImageView2.getContext());
                        request.data(teamImageUrl);
                        request.target(circleImageView2);
                        request.placeholder(R.mipmap.ic_launcher_round);
                        request.error(R.mipmap.ic_launcher_round);
                        loader.enqueue(request.build());
                        binding.team2Label.setText(teamName);
                        RecyclerView recyclerView2 = binding.team2Form;
                        String lastStatus;
                        if (last5MacthRoot != null) {
                            lastStatus = last5MacthRoot.getLast_status();
                        } else {
                            lastStatus = null;
                        }
                        Intrinsics.checkNotNull(lastStatus);
                        Iterable<String> statusParts = (Iterable<String>) StringsKt.split(StringsKt.trim(lastStatus).toString(), new String[]{","}, false, 0);
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(statusParts, 10));
                        for (String status : statusParts) {
                            arrayList.add(StringsKt.trim(status).toString());
                        }
                        recyclerView2.setAdapter(new MatchSectionAdapter(2, arrayList));
                        if (last5MacthRoot.getLast5Match() != null && !last5MacthRoot.getLast5Match().isEmpty()) {
                            View view2 = binding.team2Root;
                            view2.setVisibility(0);
                            binding.team2List.setAdapter(new MatchSectionAdapter(last5MacthRoot.getLast5Match()));
                        } else {
                            View view = binding.team2Root;
                            view.setVisibility(8);
                        }
                    }
                }
            } catch (Throwable error) {
                // The failure value is not kept, so errors here are neither logged nor rethrown,
                // and the callback still returns Unit.
                ResultKt.createFailure(error);
            }
        }
        return unit;
    }
}
