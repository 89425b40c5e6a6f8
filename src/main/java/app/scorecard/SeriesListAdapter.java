/*
 * Drives three selectable lists: innings tabs on a match screen, ranking categories, and a
 * season's series. In each list, the row at selectedIndex is drawn yellow with its separator
 * visible, and other rows are white with the separator hidden. A click moves selectedIndex and
 * notifies both the old and the new row so they rebind. The choice takes effect during binding or
 * selection: the ranking list filters its fragment whenever the selected row is bound, the series
 * list starts loading started matches for a newly chosen series, and innings tabs install a new
 * OverAdapter through setSelectedIndex.
 */
package app.scorecard;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.CWLive;
import cricket.livescoreline.exchange.world777.model.CWSeries;

import app.binding.SeriesBinding;
import app.binding.SeparatorItemBinding;
import app.binding.SeparatorLabelBinding;
import app.binding.SeparatorRowBinding;
import app.binding.SeparatorTextBinding;
import app.binding.SeriesItemBinding;
import app.binding.SeriesSeparatorBinding;

import app.feed.ListenerCancelHandler;
import app.feed.MatchRepository;
import app.feed.SeasonMatchesLoader;

import app.listener.MatchListener;

import app.playerinfo.DataCallback;

import app.ui.MatchFragment;
import app.ui.RankingFragment;
import app.ui.SeriesFragment;



import databinding.DataBindingBase;



import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import android.view.ViewGroup;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.util.UiHelpers;

/**
 * One adapter backs three lists, picked by constructor: type 0 innings tabs, 1 ranking types, 2
 * series list. The type decides what host and items hold.
 */
public final class SeriesListAdapter extends RecyclerView.Adapter {
   /**
    * This starts at 0, so the first row is selected until a click; setSelectedIndex ignores -1.
    */
   public int selectedIndex;
   // 0: innings tabs, 1: ranking types, 2: series list
   public final int type;
   /**
    * This is a Fragment for types 0 and 1, but the series List for type 2.
    */
   public final Object host;
   /**
    * This is a String list for types 0 and 1, but the SeriesFragment for type 2.
    */
   public final Object items;

   /**
    * Innings-tab form: items are the tab labels, and setSelectedIndex later casts host to
    * Fragment.
    */
   public SeriesListAdapter(Fragment activity, ArrayList<String> items) {
      this.type = 0;
      this.host = activity;
      this.items = items;
   }

   @Override
   public final int getItemCount() {
      Object items = this.items;
      // Only the ranking list tolerates a null list (count 0). Innings tabs need a non-null list,
      // and the series list must be non-null in host.
      switch (this.type) {
         case 0:
            return ((ArrayList) items).size();
         case 1: {
            ArrayList list = (ArrayList) items;
            return list != null ? list.size() : 0;
         }
         default:
            return ((List) this.host).size();
      }
   }

   @Override
   public final long getItemId(int position) {
      switch (this.type) {
         case 0:
            // Innings rows use their position as a stable id; the other lists return -1, which is
            // RecyclerView's value for no id.
            return position;
         default:
            return -1L;
      }
   }

   @Override
   public final int getItemViewType(int position) {
      // Each innings row gets its own view type equal to its position, so a row view is reused
      // only at the same position; the other lists share type 0.
      switch (this.type) {
         case 0:
            break;
         default:
            position = 0;
            break;
      }
      return position;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch (this.type) {
         case 0: {
            ViewBindingHolderFour inningsHolder = (ViewBindingHolderFour) holder;
            SeparatorLabelBinding binding = inningsHolder.binding;
            String text = (String) ((ArrayList) this.items).get(position);
            SeparatorRowBinding rowBinding = (SeparatorRowBinding) binding;
            rowBinding.text = text;
            // mark the bound variable dirty before rebinding
            synchronized (rowBinding) {
               rowBinding.dirtyFlags = 1L | rowBinding.dirtyFlags;
            }
            rowBinding.notifyChange();
            rowBinding.requestRebind();
            // The selected tab gets a yellow label and a visible separator; the others get white
            // and a hidden separator, which also resets recycled rows.
            if (this.selectedIndex == position) {
               SeparatorLabelBinding selected = inningsHolder.binding;
               selected.label.setTextColor(ContextCompat.getColor(selected.root.getContext(), R.color.yellow));
               inningsHolder.binding.separator.setVisibility(0);
            } else {
               SeparatorLabelBinding unselected = inningsHolder.binding;
               unselected.label.setTextColor(ContextCompat.getColor(unselected.root.getContext(), R.color.white));
               inningsHolder.binding.separator.setVisibility(8);
            }

            // position is captured at bind time; a click goes through setSelectedIndex, which may
            // also swap the scorecard adapter.
            inningsHolder.binding.root.setOnClickListener(view -> setSelectedIndex(position));
            return;
         }
         case 1: {
            ViewBindingHolderThree rankingHolder = (ViewBindingHolderThree) holder;
            SeparatorItemBinding binding = rankingHolder.binding;
            ArrayList types = (ArrayList) this.items;
            // Binding needs the list non-null, but a null list gives a count of 0, so this is
            // never reached with null.
            Objects.requireNonNull(types);
            String text = (String) types.get(position);
            SeparatorTextBinding textBinding = (SeparatorTextBinding) binding;
            textBinding.text = text;
            // mark the bound variable dirty before rebinding
            synchronized (textBinding) {
               textBinding.dirtyFlags = 1L | textBinding.dirtyFlags;
            }
            textBinding.notifyChange();
            textBinding.requestRebind();
            if (this.selectedIndex == position) {
               SeparatorItemBinding selected = rankingHolder.binding;
               selected.label.setTextColor(selected.root.getContext().getColor(R.color.yellow));
               rankingHolder.binding.separator.setVisibility(0);
               // Filtering runs whenever the selected row is bound, not only on click. Positions 0
               // to 3 map to Team, Batsman, Bowler and All Rounder, and higher positions filter
               // nothing. Example: tapping position 2 rebinds it and calls
               // filterByMatchType("Bowler").
               if (position != 0) {
                  if (position != 1) {
                     if (position != 2) {
                        if (position == 3) {
                           RankingFragment fragment = (RankingFragment) this.host;
                           fragment.filterByMatchType("All Rounder");
                        }
                     } else {
                        RankingFragment fragment = (RankingFragment) this.host;
                        fragment.filterByMatchType("Bowler");
                     }
                  } else {
                     RankingFragment fragment = (RankingFragment) this.host;
                     fragment.filterByMatchType("Batsman");
                  }
               } else {
                  RankingFragment fragment = (RankingFragment) this.host;
                  fragment.filterByMatchType("Team");
               }
            } else {
               SeparatorItemBinding unselected = rankingHolder.binding;
               unselected.label.setTextColor(unselected.root.getContext().getColor(R.color.white));
               rankingHolder.binding.separator.setVisibility(8);
            }

            // Notifying the old index first clears its highlight; notifying the new one rebinds
            // it, which runs the filter above.
            rankingHolder.binding.getRoot().setOnClickListener(view -> {
               notifyItemChanged(this.selectedIndex);
               this.selectedIndex = position;
               notifyItemChanged(position);
            });
            return;
         }
         default: {
            ScheduleHolder seriesHolder = (ScheduleHolder) holder;
            SeriesItemBinding binding = seriesHolder.binding;
            // For this type, the series list lives in host.
            CWSeries series = (CWSeries) ((List) this.host).get(position);
            SeriesSeparatorBinding seriesBinding = (SeriesSeparatorBinding) binding;
            seriesBinding.series = series;
            // mark the bound variable dirty before rebinding
            synchronized (seriesBinding) {
               seriesBinding.dirtyFlags = 1L | seriesBinding.dirtyFlags;
            }
            seriesBinding.notifyChange();
            seriesBinding.requestRebind();
            if (this.selectedIndex == position) {
               // For this type, items holds the SeriesFragment.
               MatchListener listener = (MatchListener) this.items;
               String key = ((CWSeries) ((List) this.host).get(position)).getKey();
               Objects.requireNonNull(key);
               SeriesFragment fragment = (SeriesFragment) listener;
               // The key check prevents a reload each time the same selected row rebinds, for
               // example on scroll or notifyItemChanged; only a different series key gets past it.
               if (!Objects.equals(fragment.seriesKey, key)) {
                  fragment.seriesKey = key;
                  LiveMatchAdapter3 liveAdapter = fragment.getLiveAdapter();
                  // The old series' live matches are cleared and the live section is hidden before
                  // new data arrives.
                  liveAdapter.matches.clear();
                  liveAdapter.notifyDataSetChanged();
                  ViewBinding sectionBinding = fragment.binding;
                  Objects.requireNonNull(sectionBinding);
                  ((SeriesBinding) sectionBinding).rootLive.setVisibility(8);
                  ViewBinding liveBinding = fragment.binding;
                  Objects.requireNonNull(liveBinding);
                  ((SeriesBinding) liveBinding).rvSeriesLive.setAdapter(null);
                  ViewBinding upcomingBinding = fragment.binding;
                  Objects.requireNonNull(upcomingBinding);
                  ((SeriesBinding) upcomingBinding).rvSeriesUpcoming.setAdapter(null);
                  ViewBinding finishedBinding = fragment.binding;
                  Objects.requireNonNull(finishedBinding);
                  ((SeriesBinding) finishedBinding).rvSeriesFinished.setAdapter(null);
                  LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                  DataCallback callback = new DataCallback(6, fragment, key);
                  // drop the listener of the previously selected series
                  ListenerRegistration registration = MatchRepository.seasonMatchesRegistration;
                  if (registration != null) {
                     registration.remove();
                  }

                  // This selects matches of the chosen season whose status is "started" from the
                  // seasons_matches collection.
                  Query query = MatchRepository.firestore().collection("seasons_matches").whereEqualTo("season.key", key)
                     .whereEqualTo("status", "started");
                  // The loader runs in the fragment's lifecycle scope, so it is cancelled with
                  // that lifecycle; on completion, including cancellation,
                  // cancelLiveMatchesOfSeries is invoked.
                  BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeasonMatchesLoader(query, callback))
                     .invokeOnCompletion(ListenerCancelHandler.cancelLiveMatchesOfSeries);
               }

               // The highlight is applied whether or not the series changed.
               SeriesItemBinding selected = seriesHolder.binding;
               selected.name.setTextColor(selected.root.getContext().getColor(R.color.yellow));
               seriesHolder.binding.separator.setVisibility(0);
            } else {
               SeriesItemBinding unselected = seriesHolder.binding;
               unselected.name.setTextColor(unselected.root.getContext().getColor(R.color.white));
               seriesHolder.binding.separator.setVisibility(8);
            }

            // This uses the same old-then-new notify order as the ranking list; rebinding the new
            // row runs the series key check above.
            seriesHolder.binding.root.setOnClickListener(view -> {
               notifyItemChanged(this.selectedIndex);
               this.selectedIndex = position;
               notifyItemChanged(position);
            });
            return;
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // viewType is ignored; the layout depends only on type: item_innings, item_ranking_type or
      // item_series.
      switch (this.type) {
         case 0: {
            LayoutInflater inflater = UiHelpers.inflaterFor(parent);
            SeparatorLabelBinding binding = (SeparatorLabelBinding) DataBindingBase.inflate(
               inflater, R.layout.item_innings, parent, false, null
            );
            View view = binding.root;
            ViewBindingHolderFour holder = new ViewBindingHolderFour(view);
            // The binding is stored on the holder because onBindViewHolder reads it directly.
            holder.binding = binding;
            return holder;
         }
         case 1: {
            LayoutInflater inflater = UiHelpers.inflaterFor(parent);
            SeparatorItemBinding binding = (SeparatorItemBinding) DataBindingBase.inflate(
               inflater, R.layout.item_ranking_type, parent, false, null
            );
            View view = binding.root;
            ViewBindingHolderThree holder = new ViewBindingHolderThree(view);
            holder.binding = binding;
            return holder;
         }
         default: {
            LayoutInflater inflater = UiHelpers.inflaterFor(parent);
            SeriesItemBinding binding = (SeriesItemBinding) DataBindingBase.inflate(
               inflater, R.layout.item_series, parent, false, null
            );
            View view = binding.root;
            ScheduleHolder holder = new ScheduleHolder(view);
            holder.binding = binding;
            return holder;
         }
      }
   }

   public final void setSelectedIndex(int selectedIndex) {
      // -1 is ignored entirely: no notification, no selection change and no adapter swap.
      if (selectedIndex != -1) {
         // The old row is notified before the index changes so that it redraws as unselected.
         this.notifyItemChanged(this.selectedIndex);
         this.selectedIndex = selectedIndex;
         this.notifyItemChanged(selectedIndex);
         // host must be a Fragment here; the series form keeps a List in host and cannot use this
         // method.
         Fragment activity = (Fragment) this.host;
         // Only a MatchFragment host gets a new scorecard adapter; other hosts just see the
         // highlight move.
         if (activity instanceof MatchFragment) {
            MatchFragment matchFragment = (MatchFragment) activity;
            RecyclerView scorecardRecycler = matchFragment.getBinding().scorecardRecycler;
            OverAdapter adapter = new OverAdapter();
            // default values, replaced below
            adapter.activity = new Activity();
            adapter.matchId = "";
            adapter.inningsNumber = "";
            adapter.liveMatch = new CWLive();
            FragmentActivity fragmentActivity = matchFragment.requireActivity();
            adapter.activity = fragmentActivity;
            // innings must have an entry at this index and hold a Number, or this throws.
            Object inningsOvers = matchFragment.innings.get(selectedIndex);
            // overCount is the innings entry's int value; intValue truncates a fractional Number.
            adapter.overCount = ((Number) inningsOvers).intValue();
            String matchKey = matchFragment.currentMatchKey;
            adapter.matchId = matchKey;
            // The innings number is one-based text: index 1 becomes "2".
            String inningsNumber = String.valueOf(selectedIndex + 1);
            adapter.inningsNumber = inningsNumber;
            CWLive value = (CWLive) matchFragment.liveMatch.getValue();
            adapter.liveMatch = value;
            // A new OverAdapter replaces the scorecard's adapter on every tab change.
            scorecardRecycler.setAdapter(adapter);
         }
      }
   }

   /**
    * Ranking form: items may be null, which gives an empty list.
    */
   public SeriesListAdapter(ArrayList<String> items, RankingFragment fragment) {
      this.type = 1;
      this.items = items;
      this.host = fragment;
   }

   /**
    * Note the swap: the list goes into host and the fragment into items.
    */
   public SeriesListAdapter(List<CWSeries> seriesList, SeriesFragment seriesFragment) {
      this.type = 2;
      this.host = seriesList;
      this.items = seriesFragment;
   }
}
