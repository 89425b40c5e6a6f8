/*
 * Handles two RankingFragment results, selected by kind. Kind 0 receives the full ranking list. It
 * replaces allRankings, shows the no-ranking text when the list is empty and makes the ranking
 * root visible. It then adds spacing decorations to the type row and the three ranking lists,
 * resets the four filter types and installs the type adapter. Finally it filters to "Team", which
 * fills the Test, T20 and ODI lists. Any other kind receives a player-image string, stores it on
 * the fragment and prints it. Kind 0 needs the fragment's binding to be non-null, or checkNotNull
 * throws.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cricket.livescoreline.exchange.world777.R;

import kotlin.Unit;

import app.decoration.SpacingItemDecoration;


import app.scorecard.SeriesListAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;



import app.binding.RankingBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RankingCallback extends Lambda implements Function1 {
    /**
     * Set by the creator: LoadRankingsCoroutine passes 0 for the ranking list, and
     * RankingFragment.onViewCreated passes 1 for the player image.
     */
    public final int kind;
    public final RankingFragment fragment;

    public RankingCallback(RankingFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        RankingFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // The value must be a List; any other type fails the cast with ClassCastException.
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "rankingData");
                // Rows are replaced, not appended, so a repeated delivery (a new view of the same
                // fragment) shows each row once.
                fragment.allRankings.clear();
                fragment.allRankings.addAll((Collection) list);
                // An empty list still continues below, so the three ranking lists get adapters
                // with no rows.
                if (fragment.allRankings.size() == 0) {
                    ViewBinding noRankingBinding = fragment.binding;
                    Intrinsics.checkNotNull(noRankingBinding);
                    ((RankingBinding) noRankingBinding).txtNoRanking.setVisibility(0);
                }
                RankingBinding rankingBinding = fragment.binding;
                View rootView;
                // Only this step tolerates a null binding. The checkNotNull calls just after it
                // throw if the binding is null.
                if (rankingBinding != null) {
                    rootView = rankingBinding.rootRanking;
                } else {
                    rootView = null;
                }
                if (rootView != null) {
                    rootView.setVisibility(0);
                }
                ViewBinding bindingBase = fragment.binding;
                Intrinsics.checkNotNull(bindingBase);
                RankingBinding rankingBinding1 = (RankingBinding) bindingBase;
                RecyclerView typeRecycler = rankingBinding1.rvRankingType;
                Intrinsics.checkNotNull(typeRecycler);
                // The type row gets 6sdp spacing and each ranking list gets 15sdp; the dimensions
                // are converted to whole pixels by truncation.
                typeRecycler.addItemDecoration(new SpacingItemDecoration((int) fragment.getResources().getDimension(R.dimen._6sdp), 0));
                RecyclerView t20Recycler = rankingBinding1.rvRankingT20;
                Intrinsics.checkNotNull(t20Recycler);
                t20Recycler.addItemDecoration(new SpacingItemDecoration((int) fragment.getResources().getDimension(R.dimen._15sdp), 0));
                RecyclerView testRecycler = rankingBinding1.rvRankingTest;
                Intrinsics.checkNotNull(testRecycler);
                testRecycler.addItemDecoration(new SpacingItemDecoration((int) fragment.getResources().getDimension(R.dimen._15sdp), 0));
                RecyclerView odiRecycler = rankingBinding1.rvRankingODI;
                Intrinsics.checkNotNull(odiRecycler);
                odiRecycler.addItemDecoration(new SpacingItemDecoration((int) fragment.getResources().getDimension(R.dimen._15sdp), 0));
                ArrayList filterTypes = fragment.filterTypes;
                // Cleared first so a repeated delivery does not duplicate the four filter entries.
                filterTypes.clear();
                filterTypes.add("Team");
                filterTypes.add("Batsman");
                filterTypes.add("Bowler");
                filterTypes.add("All Rounder");
                ViewBinding bindingBase1 = fragment.binding;
                Intrinsics.checkNotNull(bindingBase1);
                RankingBinding rankingBinding2 = (RankingBinding) bindingBase1;
                SeriesListAdapter seriesAdapter = new SeriesListAdapter(filterTypes, fragment);
                rankingBinding2.rvRankingType.setAdapter(seriesAdapter);
                // "Team" is the first filter entry, so the first ranking lists shown are team
                // rankings.
                fragment.filterByMatchType("Team");
                return unit;
            default:
                // Reached for every kind other than 0; the value must be a non-null String.
                String url = (String) value;
                Intrinsics.checkNotNullParameter(url, "playerImage");
                // filterByMatchType passes playerImage to each adapter it creates, so only
                // adapters built after this assignment get this value.
                fragment.playerImage = url;
                String message = "playerImage ".concat(url);
                System.out.println(message);
                return unit;
        }
    }
}
