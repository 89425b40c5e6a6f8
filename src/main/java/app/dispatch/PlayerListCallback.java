/*
 * Runs once per squad snapshot. It drops results meant for an older binding, hides the spinner,
 * and rebuilds the two team lists and the shared players list from the first document. It then
 * shows either the no-data view or freshly built team tabs. Each call replaces the tab listener
 * with one bound to the latest info and draws the selected team through
 * SquadFragment.bindSections.
 */
package app.dispatch;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.CWInfoData;

import java.util.ArrayList;
import java.util.List;

import app.binding.SquadBinding;
import app.ui.SquadFragment;
import app.ui.TabSelectListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the match info of the squad tab (a List of CWInfoData from MatchInfoFetcher, one call
 * per document) and fills the two team lists of the fragment: one tab per team, the selected team's
 * Playing XI, substitutes and bench shown below. players collects both squads.
 */
public final class PlayerListCallback extends Lambda implements Function1 {
    /**
     * The binding current when the callback was created; compared by reference with
     * fragment.binding.
     */
    public final SquadBinding binding;
    public final SquadFragment fragment;
    public final ArrayList players;
    /**
     * Passed on unchanged to TabSelectListener.
     */
    public final int kind;

    public PlayerListCallback(SquadBinding binding, SquadFragment fragment, ArrayList players, int kind) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
        this.players = players;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        List list = (List) arg;
        SquadFragment fragment = this.fragment;
        // A late snapshot after onDestroyView finds another binding (or none): nothing to show.
        if (fragment.binding != this.binding) {
            return Unit.INSTANCE;
        }
        SquadBinding bnd = this.binding;
        View progress = bnd.getRoot().findViewById(R.id.progressBar);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
        CWInfoData info = list == null || list.isEmpty() ? null : (CWInfoData) list.get(0);
        // All three lists are cleared first, so a repeated snapshot replaces the lists rather than
        // appending to them.
        fragment.team1Players.clear();
        fragment.team2Players.clear();
        this.players.clear();
        if (info != null) {
            fragment.team1Players.addAll(info.getT1Players());
            fragment.team2Players.addAll(info.getT2Players());
            this.players.addAll(fragment.team1Players);
            this.players.addAll(fragment.team2Players);
        }
        // Also true when the document exists but both of its team lists are empty.
        if (this.players.isEmpty()) {
            // No squad announced yet.
            bnd.noData.setVisibility(View.VISIBLE);
            bnd.rootInfo.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        bnd.noData.setVisibility(View.GONE);
        bnd.rootInfo.setVisibility(View.VISIBLE);

        // A refreshed snapshot keeps the team the user had selected.
        TabLayout tabs = bnd.tabsSquad;
        // getSelectedTabPosition is -1 when there are no tabs yet, so the first snapshot selects
        // team 1; a later snapshot with team 2 selected gives 1 and keeps it.
        int selected = Math.max(0, tabs.getSelectedTabPosition());
        // Listeners are removed before the tabs are removed and re-added, so the selection changes
        // those calls cause reach no listener, old or new.
        tabs.clearOnTabSelectedListeners();
        tabs.removeAllTabs();
        tabs.addTab(tabs.newTab().setText(teamName(info.getT1_fname(), info.getT1n())), selected == 0);
        // Only two tabs exist, so any non-zero position maps to the second team.
        tabs.addTab(tabs.newTab().setText(teamName(info.getT2_fname(), info.getT2n())), selected != 0);
        tabs.addOnTabSelectedListener(new TabSelectListener(fragment, info, this.kind));
        if (selected == 0) {
            SquadFragment.bindSections(fragment, fragment.team1Players, String.valueOf(info.getT1_id()));
        } else {
            SquadFragment.bindSections(fragment, fragment.team2Players, String.valueOf(info.getT2_id()));
        }
        return Unit.INSTANCE;
    }

    private static String teamName(String fullName, String shortName) {
        // A blank full name falls back to the short name, and a null short name to "".
        if (fullName != null && !fullName.trim().isEmpty()) {
            return fullName;
        }
        return shortName != null ? shortName : "";
    }
}
