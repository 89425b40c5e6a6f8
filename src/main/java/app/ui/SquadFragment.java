/*
 * Fragment that shows the squads of both teams, split into playing XI, substitutes and bench, with
 * each section sorted by role. onViewCreated clears both team lists, removes any earlier squad
 * listener, and launches a MatchInfoFetcher for the key of the lazily loaded CWLive. It passes a
 * PlayerListCallback holding the binding, the fragment and a fresh list. TabSelectListener later
 * calls bindSections with team1Players or team2Players, depending on the chosen tab. The binding
 * exists only from createBinding until onDestroyView, and bindSections and onViewCreated both skip
 * their UI work while it is null.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.ListenerRegistration;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.activitys.PlayerInfoActivity;
import cricket.livescoreline.exchange.world777.model.CWLive;
import cricket.livescoreline.exchange.world777.model.CWPlayerInfoModel;

import java.util.ArrayList;

import app.binding.SquadBinding;
import app.dispatch.DispatchTask;
import app.dispatch.PlayerListCallback;
import app.feed.BaseBindingFragment;
import app.feed.ListenerCancelHandler;
import app.feed.MatchInfoFetcher;
import app.feed.MatchRepository;
import app.scorecard.MixedListAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

public final class SquadFragment extends BaseBindingFragment<SquadBinding> {
    /**
     * Cleared on each onViewCreated; TabSelectListener reads it when the tab at position 0 is
     * selected.
     */
    public final ArrayList team1Players = new ArrayList();
    /**
     * Cleared on each onViewCreated; TabSelectListener reads it for any tab position other than 0.
     */
    public final ArrayList team2Players = new ArrayList();
    /**
     * Built on the first getValue() by DispatchTask with 14; onViewCreated casts the value to
     * CWLive and takes its key.
     */
    public final Lazy liveInfo = LazyKt.lazy(new DispatchTask(this, 14));

    /**
     * Rebuilds all three sections for one team from the same player list. A player with both flags
     * shows in XI and in substitutes, and sortByRole drops players without a role flag from any
     * section. Example: 15 players with 11 in XI, 2 substitutes and 2 with neither flag give
     * sections of 11, 2 and 2.
     */
    public static final void bindSections(SquadFragment owner, ArrayList players, String teamId) {
        SquadBinding bnd = owner.binding;
        // Returns without touching any view when the view is gone.
        if (bnd == null) {
            return;
        }

        // Playing XI
        ArrayList xiOnly = new ArrayList();
        for (Object obj : players) {
            if (((CWPlayerInfoModel) obj).is_playing_xi()) {
                xiOnly.add(obj);
            }
        }
        // An empty section is hidden with GONE (8). A non-empty one is set VISIBLE (0) and gets a
        // new layout manager and adapter on every call, replacing whatever it showed before.
        if (!xiOnly.isEmpty()) {
            bnd.rootXI.setVisibility(0);
            LinearLayoutManager mgr = new LinearLayoutManager(owner.getActivity());
            RecyclerView rc = bnd.rcPlayingXI;
            rc.setLayoutManager(mgr);
            ArrayList sorted = sortByRole(xiOnly);
            // Each section passes its own number to OpenInfoFunction: 0 for XI, 1 for substitutes,
            // 2 for bench.
            OpenInfoFunction cb = new OpenInfoFunction(owner, 0);
            rc.setAdapter(new MixedListAdapter(sorted, teamId, cb));
        } else {
            bnd.rootXI.setVisibility(8);
        }

        // Substitutes
        ArrayList subsOnly = new ArrayList();
        for (Object obj : players) {
            if (((CWPlayerInfoModel) obj).is_subsitute()) {
                subsOnly.add(obj);
            }
        }
        if (!subsOnly.isEmpty()) {
            bnd.rootSubstitute.setVisibility(0);
            LinearLayoutManager mgr = new LinearLayoutManager(owner.getActivity());
            RecyclerView rc = bnd.rcSubstitute;
            rc.setLayoutManager(mgr);
            ArrayList sorted = sortByRole(subsOnly);
            OpenInfoFunction cb = new OpenInfoFunction(owner, 1);
            rc.setAdapter(new MixedListAdapter(sorted, teamId, cb));
        } else {
            bnd.rootSubstitute.setVisibility(8);
        }

        // Bench (neither XI nor sub)
        ArrayList benchOnly = new ArrayList();
        for (Object obj : players) {
            CWPlayerInfoModel p = (CWPlayerInfoModel) obj;
            // The bench takes the players that have neither flag, so every player lands in at
            // least one section before role sorting.
            if (!p.is_playing_xi() && !p.is_subsitute()) {
                benchOnly.add(obj);
            }
        }
        if (!benchOnly.isEmpty()) {
            bnd.rootOnBanch.setVisibility(0);
            LinearLayoutManager mgr = new LinearLayoutManager(owner.getActivity());
            RecyclerView rc = bnd.rcOnBanch;
            rc.setLayoutManager(mgr);
            ArrayList sorted = sortByRole(benchOnly);
            OpenInfoFunction cb = new OpenInfoFunction(owner, 2);
            rc.setAdapter(new MixedListAdapter(sorted, teamId, cb));
        } else {
            bnd.rootOnBanch.setVisibility(8);
        }
    }

    /**
     * Passes the ids as the "player_id" and "team_id" extras; getActivity() supplies the context,
     * so this must run while the fragment is attached.
     */
    public static final void openPlayerInfo(SquadFragment owner, String playerId, String teamId) {
        owner.startActivity(
                new Intent(owner.getActivity(), PlayerInfoActivity.class)
                        .putExtra("player_id", playerId)
                        .putExtra("team_id", teamId));
    }

    /**
     * Groups players by role: batsmen only, all-rounders (both flags), and bowlers only.
     * CollectionsKt.plus joins the groups. Input order is kept within each group. A player with
     * neither flag is dropped, so 11 players with one unflagged yield 10. Each flag must be
     * non-null; the bowler flag is only checked after the batsman flag.
     */
    public static ArrayList sortByRole(ArrayList players) {
        ArrayList batsmen = new ArrayList();
        for (Object obj : players) {
            CWPlayerInfoModel p = (CWPlayerInfoModel) obj;
            // Role is read afresh in each of the three passes, so each list costs three walks over
            // the players.
            Boolean isBat = p.getRole().getBatsman();
            Intrinsics.checkNotNull(isBat);
            if (isBat) {
                Boolean isBowl = p.getRole().getBowler();
                Intrinsics.checkNotNull(isBowl);
                if (!isBowl) {
                    batsmen.add(obj);
                }
            }
        }

        ArrayList allRounders = new ArrayList();
        for (Object obj : players) {
            CWPlayerInfoModel p = (CWPlayerInfoModel) obj;
            Boolean isBat = p.getRole().getBatsman();
            Intrinsics.checkNotNull(isBat);
            if (isBat) {
                Boolean isBowl = p.getRole().getBowler();
                Intrinsics.checkNotNull(isBowl);
                if (isBowl) {
                    allRounders.add(obj);
                }
            }
        }

        ArrayList bowlers = new ArrayList();
        for (Object obj : players) {
            CWPlayerInfoModel p = (CWPlayerInfoModel) obj;
            Boolean isBat = p.getRole().getBatsman();
            Intrinsics.checkNotNull(isBat);
            if (!isBat) {
                Boolean isBowl = p.getRole().getBowler();
                Intrinsics.checkNotNull(isBowl);
                if (isBowl) {
                    bowlers.add(obj);
                }
            }
        }

        // Example: [A bowler, B batsman, C all-rounder, D batsman] becomes [B, D, C, A]; the
        // result is a new list, and the input is only read.
        return new ArrayList<>(CollectionsKt.plus(batsmen, new ArrayList<>(CollectionsKt.plus(allRounders, bowlers))));
    }

    @Override
    public final View createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_squad, container, false);
        int id = R.id.BenchName1;
        TextView bench = (TextView) ViewBindings.findChildViewById(root, R.id.BenchName1);
        if (bench != null) {
            id = R.id.lb_PlayingXI;
            TextView xi = (TextView) ViewBindings.findChildViewById(root, R.id.lb_PlayingXI);
            if (xi != null) {
                id = R.id.lb_Substitute;
                TextView sub = (TextView) ViewBindings.findChildViewById(root, R.id.lb_Substitute);
                if (sub != null) {
                    id = R.id.noData_squad;
                    TextView noData = (TextView) ViewBindings.findChildViewById(root, R.id.noData_squad);
                    if (noData != null) {
                        id = R.id.progressBar;
                        ProgressBar pb = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar);
                        if (pb != null) {
                            id = R.id.rcOnBanch;
                            RecyclerView onBench = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rcOnBanch);
                            if (onBench != null) {
                                id = R.id.rcPlayingXI;
                                RecyclerView rcXi = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rcPlayingXI);
                                if (rcXi != null) {
                                    id = R.id.rcSubstitute;
                                    RecyclerView rcSub = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rcSubstitute);
                                    if (rcSub != null) {
                                        id = R.id.root_info;
                                        LinearLayout rootInfo = (LinearLayout) ViewBindings.findChildViewById(root, R.id.root_info);
                                        if (rootInfo != null) {
                                            id = R.id.rootOnBanch;
                                            LinearLayout rootBench = (LinearLayout) ViewBindings.findChildViewById(root, R.id.rootOnBanch);
                                            if (rootBench != null) {
                                                id = R.id.rootSubstitute;
                                                LinearLayout rootSub = (LinearLayout) ViewBindings.findChildViewById(root, R.id.rootSubstitute);
                                                if (rootSub != null) {
                                                    id = R.id.rootXI;
                                                    LinearLayout rootXi = (LinearLayout) ViewBindings.findChildViewById(root, R.id.rootXI);
                                                    if (rootXi != null) {
                                                        id = R.id.tabsSquad;
                                                        TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(root, R.id.tabsSquad);
                                                        if (tabs != null) {
                                                            SquadBinding bnd = new SquadBinding(
                                                                    (FrameLayout) root,
                                                                    noData, onBench, rcXi, rcSub,
                                                                    rootInfo, rootBench, rootSub,
                                                                    rootXi, tabs);
                                                            // The stored binding is what onViewCreated and
                                                            // bindSections read; the root FrameLayout becomes
                                                            // the fragment's view.
                                                            this.binding = bnd;
                                                            return (FrameLayout) root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package, type and name of the first view that was not
        // found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    public final void onDestroyView() {
        // Code that runs after this sees a null binding and skips its UI work, as bindSections and
        // onViewCreated do.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SquadBinding bnd = this.binding;
        if (bnd != null) {
            // A new list for each view creation, handed only to PlayerListCallback.
            ArrayList players = new ArrayList();
            this.team1Players.clear();
            this.team2Players.clear();
            // The view lifecycle scope is cancelled each time the view is destroyed, which can
            // happen more than once for the same fragment.
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
            // The first getValue() here runs the lazy initializer.
            String key = String.valueOf(((CWLive) this.liveInfo.getValue()).getKey());
            PlayerListCallback callback = new PlayerListCallback(bnd, this, players, 2);
            // Only one squad listener is kept alive at a time
            ListenerRegistration previous = MatchRepository.matchesInfoRegistration;
            if (previous != null) {
                previous.remove();
            }
            // The fetch runs in the view lifecycle scope. ListenerCancelHandler.cancelMatchInfo is attached
            // to run when that job completes.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MatchInfoFetcher(key, callback))
                    .invokeOnCompletion(ListenerCancelHandler.cancelMatchInfo);
        }
    }
}
