/*
 * Shows cricket rankings in three lists, Test, T20 and ODI, filtered by a category chosen from
 * Team, Batsman, Bowler and All Rounder. createBinding inflates the layout and checks every
 * required child before building the binding. onViewCreated starts two loads. The "settings"
 * collection is fetched, and a RankingCallback in image mode stores playerImage from it.
 * LoadRankingsCoroutine is launched on the fragment's lifecycle scope to fetch the "rankings"
 * collection. That result goes to a RankingCallback in list mode, which fills allRankings and
 * calls filterByMatchType("Team"). Each filter call rebuilds the three per-format lists from
 * allRankings and installs new, sorted adapters, so it needs the binding to exist.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.CWRankingDataModel;

import java.util.ArrayList;

import kotlin.Unit;



import sorting.Comparators;




import app.binding.RankingBinding;

import app.feed.BaseBindingFragment;
import app.feed.ResultHandler;
import app.feed.MatchRepository;

import app.scorecard.MixedListAdapter;

import app.listeners.TaskListener;
import androidx.viewbinding.ViewBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.KotlinResult;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;


public final class RankingFragment extends BaseBindingFragment<RankingBinding> {
    /**
     * Filled by RankingCallback with the four category names that back the type selector.
     */
    public final ArrayList filterTypes = new ArrayList<>();
    /**
     * The three per-format lists are replaced, not mutated, on every filterByMatchType call.
     */
    public ArrayList t20Rankings = new ArrayList<>();
    public ArrayList odiRankings = new ArrayList<>();
    public ArrayList testRankings = new ArrayList<>();
    /**
     * The unfiltered rankings; RankingCallback clears and refills it on each load.
     */
    public final ArrayList allRankings = new ArrayList<>();
    /**
     * Starts empty and is set by RankingCallback when the settings fetch delivers an image string.
     */
    public String playerImage = "";

    @Override
    public final View createBinding(LayoutInflater inflater, ViewGroup group) {
			Intrinsics.checkNotNullParameter(inflater, "inflater");
			// Inflated with no parent and not attached; the fragment framework attaches the
			// returned root.
			View view = getLayoutInflater().inflate(R.layout.fragment_ranking, null, false);
			// viewId follows each lookup in turn: progress bar, root, ODI, T20, Test and type
			// lists, then the no-ranking text. The exception therefore names the first child that
			// is missing. The progress bar is checked but not kept in the binding.
			int viewId = R.id.progress_bar;
			if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar) != null) {
				viewId = R.id.rootRanking;
				LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rootRanking);
				if (layout != null) {
					viewId = R.id.rvRankingODI;
					RecyclerView odiList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvRankingODI);
					if (odiList != null) {
						viewId = R.id.rvRankingT20;
						RecyclerView t20List = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvRankingT20);
						if (t20List != null) {
							viewId = R.id.rvRankingTest;
							RecyclerView testList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvRankingTest);
							if (testList != null) {
								viewId = R.id.rvRankingType;
								RecyclerView typeList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvRankingType);
								if (typeList != null) {
									viewId = R.id.txt_no_ranking;
									TextView noRankingText = (TextView) ViewBindings.findChildViewById(view, R.id.txt_no_ranking);
									if (noRankingText != null) {
										RelativeLayout root;
										// The root is cast to RelativeLayout, so the layout's top
										// element must be one.
										RelativeLayout rootView = root = (RelativeLayout) view;
										binding = new RankingBinding(root, layout, odiList, t20List, testList, typeList, noRankingText);
										return rootView;
									}
								}
							}
						}
					}
				}
			}
			String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
			throw new NullPointerException(s);
		}

    /**
     * Keeps the rankings whose sub type equals the given category, ignoring case. It then splits
     * them by match type into three lists, each installed on its own RecyclerView. For example, an
     * entry with sub type "team" and match type "one-day" passes the "Team" filter and lands in
     * the ODI list. An entry with any other match type appears in none of the three lists.
     */
    public final void filterByMatchType(String type) {
			ArrayList list1 = allRankings;
			ArrayList list = new ArrayList<>();
			for (Object item : list1) {
				Object current;
				Object original = current = item;
				String match_sub_type = ((CWRankingDataModel) current).getMatch_sub_type();
				// An entry with a null sub type throws here and stops the whole filter.
				Intrinsics.checkNotNull(match_sub_type);
				if (StringsKt.equals(match_sub_type, type, true)) {
					list.add(original);
				}
			}
			ArrayList list2 = new ArrayList<>();
			for (Object item : list) {
				Object current;
				Object original = current = item;
				CWRankingDataModel model = (CWRankingDataModel) current;
				String match_type = model.getMatch_type();
				Intrinsics.checkNotNull(match_type);
				// ODI accepts either "ODI" or "ONE-DAY", both ignoring case.
				if (!StringsKt.equals(match_type, "ODI", true) && !StringsKt.equals(model.getMatch_type(), "ONE-DAY", true)) {
					continue;
				}
				list2.add(original);
			}
			odiRankings = list2;
			ArrayList list3 = new ArrayList<>();
			for (Object item : list) {
				Object current;
				Object original = current = item;
				String match_type = ((CWRankingDataModel) current).getMatch_type();
				Intrinsics.checkNotNull(match_type);
				if (StringsKt.equals(match_type, "Test", true)) {
					list3.add(original);
				}
			}
			testRankings = list3;
			ArrayList list4 = new ArrayList<>();
			for (Object item : list) {
				Object current;
				Object original = current = item;
				String match_type = ((CWRankingDataModel) current).getMatch_type();
				Intrinsics.checkNotNull(match_type);
				if (StringsKt.equals(match_type, "T20", true)) {
					list4.add(original);
				}
			}
			t20Rankings = list4;
			// The binding must exist; calling this before createBinding or after the binding is
			// cleared throws.
			ViewBinding bindingBase = binding;
			Intrinsics.checkNotNull(bindingBase);
			RankingBinding rankingBinding = (RankingBinding) bindingBase;
			// sortedWith returns a new sorted list and leaves testRankings in its filtered order.
			// Each call builds fresh adapters instead of updating the old ones.
			MixedListAdapter testAdapter = new MixedListAdapter(CollectionsKt.sortedWith(testRankings, new Comparators(13)), type, playerImage);
			rankingBinding.rvRankingTest.setAdapter(testAdapter);
			ViewBinding bindingBase2 = binding;
			Intrinsics.checkNotNull(bindingBase2);
			RankingBinding rankingBinding2 = (RankingBinding) bindingBase2;
			MixedListAdapter t20Adapter = new MixedListAdapter(CollectionsKt.sortedWith(t20Rankings, new Comparators(12)), type, playerImage);
			rankingBinding2.rvRankingT20.setAdapter(t20Adapter);
			ViewBinding bindingBase3 = binding;
			Intrinsics.checkNotNull(bindingBase3);
			RankingBinding rankingBinding3 = (RankingBinding) bindingBase3;
			MixedListAdapter odiAdapter = new MixedListAdapter(CollectionsKt.sortedWith(odiRankings, new Comparators(11)), type, playerImage);
			rankingBinding3.rvRankingODI.setAdapter(odiAdapter);
		}

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
			Intrinsics.checkNotNullParameter(view, "view");
			super.onViewCreated(view, bundle);
			Object result;
			try {
				// Kind 1 makes the callback store the player image rather than load rankings.
				RankingCallback callback = new RankingCallback(this, 1);
				MatchRepository.firestore().collection("settings").get().addOnCompleteListener(new TaskListener(callback, 3))
						.addOnFailureListener(new ResultHandler(2, callback));
				result = Unit.INSTANCE;
			} catch (Throwable e) {
				result = ResultKt.createFailure(e);
			}
			// Only errors thrown while building or registering the settings query reach here;
			// fetch failures go to the failure listener.
			Throwable e = KotlinResult.exceptionOrNull(result);
			if (e != null) {
				e.printStackTrace();
			}
			// This uses the fragment's lifecycle, not the view's, and the body runs once the
			// fragment is started. Each onViewCreated queues another ranking fetch.
			LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new LoadRankingsCoroutine(this, null));
		}
}
