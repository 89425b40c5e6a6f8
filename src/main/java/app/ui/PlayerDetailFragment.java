/*
 * Fills a player profile screen from a PlayerDataItem and a list of ranking entries, both given to
 * the constructor. The binding is created once through a lazy and reused for the root view and for
 * every field update. onViewCreated pushes the player into the data binding, then sets the date of
 * birth, batting and bowling styles, match count, one role label and up to nine rank fields, one
 * per player type and match format. Any exception, a date parse failure included, leaves
 * onViewCreated unchanged.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.OverviewFragmentBinding;
import app.binding.PlayerBinding;
import app.dispatch.DispatchTask;

import cricket.livescoreline.exchange.world777.model.CWRankingDataModel;
import cricket.livescoreline.exchange.world777.model.playerdata.AdditionalInfo;
import cricket.livescoreline.exchange.world777.model.playerdata.PlayerDataItem;
import cricket.livescoreline.exchange.world777.model.playerdata.Roles;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.text.CharsKt;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerDetailFragment extends Fragment {

	public final PlayerDataItem player;
	/**
	 * Raw list whose items must all be CWRankingDataModel, since each rank filter casts every
	 * element and throws ClassCastException otherwise.
	 */
	public final ArrayList rankingList;
	/**
	 * Built on the first getValue call; getBinding casts the result, so it must be an
	 * OverviewFragmentBinding.
	 */
	public final Lazy binding;

	public PlayerDetailFragment(PlayerDataItem player, ArrayList rankingList) {
		super();
		this.player = player;
		this.rankingList = rankingList;
		// The lazy is set up here but inflates nothing until getBinding is first called.
		binding = LazyKt.lazy(new DispatchTask(this, 13));
	}

	/**
	 * Returns the same instance on every call, because the lazy caches its first result.
	 */
	public final OverviewFragmentBinding getBinding() {
		return (OverviewFragmentBinding) binding.getValue();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		// The cached binding's root is returned, so onViewCreated updates the very views placed on
		// screen.
		View root = getBinding().getRoot();
		return root;
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		try {
			super.onViewCreated(view, bundle);
			OverviewFragmentBinding overviewBinding = getBinding();
			PlayerDataItem player = this.player;
			// The cast requires the binding to be the PlayerBinding implementation; assigning the
			// field alone does not refresh any view.
			PlayerBinding bindingImpl = (PlayerBinding) overviewBinding;
			bindingImpl.playerData = player;
			// Bit 1 is set under the binding's own lock so the next rebind re-evaluates
			// expressions that use playerData; notifyChange and requestRebind then schedule that
			// rebind.
			synchronized (bindingImpl) {
				bindingImpl.dirtyFlags |= 1L;
			}
			bindingImpl.notifyChange();
			bindingImpl.requestRebind();
			// Each getBinding call in this method returns the same cached binding.
			TextView dobView = getBinding().dob;
			String dob = this.player.getDob();
			// Stays null when roles is null, which counts as not a keeper below.
			Boolean keeper = null;
			String formattedDob;
			if (dob != null) {
				// Parses year-month-day and writes it back as day-month-year; a string whose start
				// does not fit that pattern throws ParseException, which ends onViewCreated before
				// any later field is set.
				Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dob);
				formattedDob = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date);
			} else {
				formattedDob = null;
			}
			// A null date of birth clears the text.
			dobView.setText(formattedDob);
			TextView batStyleView = getBinding().batStyle;
			Collection<String> batStyles = this.player.getBat_style();
			String batStyle;
			// Only the first style in the list is shown; a null or empty list shows "-".
			if (batStyles != null && !batStyles.isEmpty()) {
				// The list is fetched a second time; checkNotNull fails only if the getter returns
				// null on this second call.
				List<String> batStyleList = this.player.getBat_style();
				Intrinsics.checkNotNull(batStyleList);
				batStyle = batStyleList.get(0);
				// Capitalises the first letter of the style.
				if (batStyle.length() > 0) {
					StringBuilder builder = new StringBuilder();
					char first = batStyle.charAt(0);
					String firstText;
					// Only a lowercase first letter is titlecased, so "right-hand bat" becomes
					// "Right-hand bat"; an uppercase or non-letter first character is kept as it
					// is.
					if (Character.isLowerCase(first)) {
						Locale locale = Locale.getDefault();
						firstText = CharsKt.titlecase(first, locale);
					} else {
						firstText = String.valueOf(first);
					}
					StringBuilder withFirst = builder.append(firstText);
					String rest = batStyle.substring(1);
					batStyle = withFirst.append(rest).toString();
				}
			} else {
				batStyle = "-";
			}
			batStyleView.setText(batStyle);
			TextView bowlStyleView = getBinding().bowlStyle;
			Collection<String> bowlStyles = this.player.getBowl_style();
			String bowlStyle;
			// Follows the batting style rule: first entry, first letter titlecased, "-" when the
			// list is null or empty.
			if (bowlStyles != null && !bowlStyles.isEmpty()) {
				List<String> bowlStyleList = this.player.getBowl_style();
				Intrinsics.checkNotNull(bowlStyleList);
				bowlStyle = bowlStyleList.get(0);
				// Capitalises the first letter of the style.
				if (bowlStyle.length() > 0) {
					StringBuilder builder = new StringBuilder();
					char first = bowlStyle.charAt(0);
					String firstText;
					if (Character.isLowerCase(first)) {
						Locale locale = Locale.getDefault();
						firstText = CharsKt.titlecase(first, locale);
					} else {
						firstText = String.valueOf(first);
					}
					StringBuilder withFirst = builder.append(firstText);
					String rest = bowlStyle.substring(1);
					bowlStyle = withFirst.append(rest).toString();
				}
			} else {
				bowlStyle = "-";
			}
			bowlStyleView.setText(bowlStyle);
			TextView matchesView = getBinding().matches;
			AdditionalInfo additionalInfo = this.player.getAdditional_info();
			// Null when additional_info is absent, which clears the text.
			matchesView.setText(additionalInfo != null ? additionalInfo.getPlayer_matches() : null);
			Roles roles = this.player.getRoles();
			Boolean batsman;
			if (roles != null) {
				batsman = roles.getBatsman();
			} else {
				batsman = null;
			}
			// Roles take precedence in this order: batsman, then bowler, then keeper, then
			// "All-Rounder" as the fallback. A player flagged as both batsman and bowler shows
			// "Batter". A null flag, or null roles, counts as not set.
			TextView roleView;
			String role;
			if (Boolean.TRUE.equals(batsman)) {
				roleView = getBinding().role;
				role = "Batter";
			} else {
				Roles bowlerRoles = this.player.getRoles();
				Boolean bowler;
				if (bowlerRoles != null) {
					bowler = bowlerRoles.getBowler();
				} else {
					bowler = null;
				}
				if (Boolean.TRUE.equals(bowler)) {
					roleView = getBinding().role;
					role = "Bowler";
				} else {
					Roles keeperRoles = this.player.getRoles();
					if (keeperRoles != null) {
						keeper = keeperRoles.getKeeper();
					}
					if (Boolean.TRUE.equals(keeper)) {
						roleView = getBinding().role;
						role = "Wicket-keeper";
					} else {
						roleView = getBinding().role;
						role = "All-Rounder";
					}
				}
			}
			// Every branch above assigns both roleView and role, so exactly one label is written.
			roleView.setText(role);
			OverviewFragmentBinding rankBinding = getBinding();
			// Every filter walks this same list from its start, so list order decides which entry
			// wins.
			Iterable rankings = this.rankingList;
			// Each of the nine filters keeps list order, and only the first match's rank is shown.
			// When nothing matches, the view keeps its earlier text. Sub-type and type must equal
			// these exact literals, except "TEST", which matches in any case ("Test" too).
			ArrayList arr = new ArrayList<>();
			// The loop goes on after the first hit; only element 0 of the collected list is read.
			for (Object item : rankings) {
				CWRankingDataModel model = (CWRankingDataModel) item;
				if (Intrinsics.areEqual(model.getMatch_sub_type(), "Bowler") && "TEST".equalsIgnoreCase(model.getMatch_type())) {
					arr.add(item);
				}
			}
			if (!arr.isEmpty()) {
				// With two TEST bowler entries ranked 3 and then 7 in list order, 3 is shown.
				rankBinding.bowlerTestRank.setText(((CWRankingDataModel) arr.get(0)).getRank());
			}
			ArrayList arr2 = new ArrayList<>();
			for (Object item : rankings) {
				CWRankingDataModel model = (CWRankingDataModel) item;
				if (Intrinsics.areEqual(model.getMatch_sub_type(), "Bowler") && Intrinsics.areEqual(model.getMatch_type(), "ODI")) {
					arr2.add(item);
				}
			}
			if (!arr2.isEmpty()) {
				rankBinding.bowlerOdiRank.setText(((CWRankingDataModel) arr2.get(0)).getRank());
			}
			ArrayList arr3 = new ArrayList<>();
			for (Object item : rankings) {
				CWRankingDataModel model = (CWRankingDataModel) item;
				if (Intrinsics.areEqual(model.getMatch_sub_type(), "Bowler") && Intrinsics.areEqual(model.getMatch_type(), "T20")) {
					arr3.add(item);
				}
			}
			if (!arr3.isEmpty()) {
				rankBinding.bowlerT20Rank.setText(((CWRankingDataModel) arr3.get(0)).getRank());
			}
			ArrayList arr4 = new ArrayList<>();
			for (Object item : rankings) {
				CWRankingDataModel model = (CWRankingDataModel) item;
				if (Intrinsics.areEqual(model.getMatch_sub_type(), "Batsman") && "TEST".equalsIgnoreCase(model.getMatch_type())) {
					arr4.add(item);
				}
			}
			if (!arr4.isEmpty()) {
				rankBinding.batsmanTestRank.setText(((CWRankingDataModel) arr4.get(0)).getRank());
			}
			ArrayList arr5 = new ArrayList<>();
			for (Object item : rankings) {
				CWRankingDataModel model = (CWRankingDataModel) item;
				if (Intrinsics.areEqual(model.getMatch_sub_type(), "Batsman") && Intrinsics.areEqual(model.getMatch_type(), "ODI")) {
					arr5.add(item);
				}
			}
			if (!arr5.isEmpty()) {
				rankBinding.batsmanOdiRank.setText(((CWRankingDataModel) arr5.get(0)).getRank());
			}
			ArrayList arr6 = new ArrayList<>();
			for (Object item : rankings) {
				CWRankingDataModel model = (CWRankingDataModel) item;
				if (Intrinsics.areEqual(model.getMatch_sub_type(), "Batsman") && Intrinsics.areEqual(model.getMatch_type(), "T20")) {
					arr6.add(item);
				}
			}
			if (!arr6.isEmpty()) {
				rankBinding.batsmanT20Rank.setText(((CWRankingDataModel) arr6.get(0)).getRank());
			}
			ArrayList arr7 = new ArrayList<>();
			for (Object item : rankings) {
				CWRankingDataModel model = (CWRankingDataModel) item;
				// The sub-type literal is "All Rounder" with a space, not the hyphenated role
				// label set above; an entry typed "All-Rounder" matches none of these filters.
				if (Intrinsics.areEqual(model.getMatch_sub_type(), "All Rounder") && "TEST".equalsIgnoreCase(model.getMatch_type())) {
					arr7.add(item);
				}
			}
			if (!arr7.isEmpty()) {
				rankBinding.allRounderTestRank.setText(((CWRankingDataModel) arr7.get(0)).getRank());
			}
			ArrayList arr8 = new ArrayList<>();
			for (Object item : rankings) {
				CWRankingDataModel model = (CWRankingDataModel) item;
				if (Intrinsics.areEqual(model.getMatch_sub_type(), "All Rounder") && Intrinsics.areEqual(model.getMatch_type(), "ODI")) {
					arr8.add(item);
				}
			}
			if (!arr8.isEmpty()) {
				rankBinding.allRounderOdiRank.setText(((CWRankingDataModel) arr8.get(0)).getRank());
			}
			ArrayList arr9 = new ArrayList<>();
			for (Object item : rankings) {
				CWRankingDataModel model = (CWRankingDataModel) item;
				if (Intrinsics.areEqual(model.getMatch_sub_type(), "All Rounder") && Intrinsics.areEqual(model.getMatch_type(), "T20")) {
					arr9.add(item);
				}
			}
			if (!arr9.isEmpty()) {
				rankBinding.allRounderT20Rank.setText(((CWRankingDataModel) arr9.get(0)).getRank());
			}
		} catch (Throwable thrown) {
			// Views set before a failure keep their new text and later ones keep their old text,
			// since nothing is rolled back.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions such as a date ParseException without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original Throwable is thrown as it is and no
		// RuntimeException is ever returned.
		throw (T) thrown;
	}
}
