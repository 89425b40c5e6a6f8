/*
 * Renders a series' live matches as cards, one CWLive per row. onCreateViewHolder inflates
 * item_series_live into a LiveSeriesHolder. onBindViewHolder fills it in this order: data-binding
 * variable, venue, click handler, both flags through Coil, test score roots, then a bat or ball
 * icon on the toss winner's short name. SeriesListAdapter empties matches directly and calls
 * notifyDataSetChanged when another series is chosen, so the list is shared with that caller.
 */
package app.scorecard;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWLive;

import app.binding.LiveMatchBaseBinding;
import app.binding.LiveMatchCardBinding2;

import app.ui.click.ClickHandler;



import databinding.DataBindingBase;

import imagehelper.ImageRequestHelper;





import java.util.ArrayList;
import java.util.Objects;
import androidx.core.content.ContextCompat;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.text.StringsKt;
import android.view.ViewGroup;
import app.util.UiHelpers;

public final class LiveMatchAdapter3 extends RecyclerView.Adapter {
   /**
    * This is held by reference; SeriesListAdapter clears it directly and then notifies this
    * adapter.
    */
   public final ArrayList<CWLive> matches;

   public LiveMatchAdapter3(ArrayList<CWLive> mMatchLiveList) {
      this.matches = mMatchLiveList;
   }

   @Override
   public final int getItemCount() {
      return this.matches.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // The cast relies on onCreateViewHolder returning a LiveSeriesHolder for every view type.
      LiveSeriesHolder holder = (LiveSeriesHolder) viewHolder;
      Object item = this.matches.get(position);
      CWLive match = (CWLive) item;
      LiveMatchCardBinding2 cardBinding = (LiveMatchCardBinding2) holder.binding;
      // This is set before the dirty flag and the rebind request so the next binding pass draws
      // this match.
      cardBinding.live = match;
      // mark the bound variable dirty before rebinding
      synchronized (cardBinding) {
         cardBinding.mDirtyFlags |= 1L;
      }
      cardBinding.notifyChange();
      cardBinding.requestRebind();
      // String concatenation shows a null venue as "| null".
      holder.binding.venue.setText("| " + match.getVenue());
      // The listener gets 12, the holder and this match; each bind replaces the previous listener
      // on the card.
      holder.binding.matchCardLayout.setOnClickListener(new ClickHandler(12, holder, match));
      CircleImageView team1Flag = holder.binding.team1Flag;
      String team1Id = match.getT1_id();
      // A missing t1_id throws NullPointerException, so nothing after this line runs for the row.
      Objects.requireNonNull(team1Id);
      String teamImage = UiHelpers.flagUrl(team1Id);
      ImageLoader imageLoader = Coil.imageLoader(team1Flag.getContext());
      ImageRequest.Builder request = new ImageRequest.Builder(team1Flag.getContext());
      request.data(teamImage);
      // The same drawable resource fills both image slots of the load helper, with the loader for
      // this view's context.
      ImageRequestHelper.load(request, team1Flag, R.drawable.app_notif_icon, R.drawable.app_notif_icon, imageLoader);
      CircleImageView team2Flag = holder.binding.team2Flag;
      String team2Id = match.getT2_id();
      // The same rule applies to t2_id: if it is missing, an exception is thrown before the format
      // and toss handling.
      Objects.requireNonNull(team2Id);
      String teamTwoImage = UiHelpers.flagUrl(team2Id);
      ImageLoader teamTwoLoader = Coil.imageLoader(team2Flag.getContext());
      ImageRequest.Builder teamTwoRequest = new ImageRequest.Builder(team2Flag.getContext());
      teamTwoRequest.data(teamTwoImage);
      ImageRequestHelper.load(teamTwoRequest, team2Flag, R.drawable.app_notif_icon, R.drawable.app_notif_icon, teamTwoLoader);
      // Format "test" (any case) shows both test score roots; any other format hides them again.
      if (StringsKt.equals(match.getFormat(), "test", true)) {
         holder.binding.testScore1Root.setVisibility(0);
         holder.binding.testScore2Root.setVisibility(0);
      } else {
         holder.binding.testScore1Root.setVisibility(8);
         holder.binding.testScore2Root.setVisibility(8);
      }

      String toss = match.getToss();
      // A reused card may still carry the previous match's icon, so both views start without one.
      holder.binding.team1ShortName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      holder.binding.team2ShortName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      // If there is no toss text or no decision, both short names stay without an icon.
      if (toss != null && toss.length() != 0) {
         String decision = match.getDecision();
         if (decision != null && decision.length() != 0) {
            String tossWinner = match.getToss();
            String battingTeam = match.getBt();
            // bt is required from here on; bot may be null, and then it counts as not named.
            Objects.requireNonNull(battingTeam);
            Drawable drawable;
            // A toss text that names both teams or neither (any case) has no winner: no icon.
            boolean bowlingNamed = match.getBot() != null && StringsKt.contains(tossWinner, match.getBot(), true);
            // Returning ends the bind early, which is harmless because every other view was
            // already set above.
            if (StringsKt.contains(tossWinner, battingTeam, true) == bowlingNamed) {
               return;
            }
            // If the toss text contains the batting team (any case), the icon goes on
            // team1ShortName, otherwise on team2ShortName. Decision "bat" gives the bat icon, anything
            // else the ball. Example: toss "India", bt "Australia", decision "bat" puts the bat on
            // team2ShortName.
            if (StringsKt.contains(tossWinner, battingTeam, true)) {
               // This is written to the error log on every bind that reaches this branch.
               Log.e("decision", "" + match.getDecision());
               if (!StringsKt.equals(match.getDecision(), "bat", true)) {
                  TextView team1ShortName = holder.binding.team1ShortName;
                  drawable = ContextCompat.getDrawable(holder.binding.root.getContext(), R.drawable.ball);
                  team1ShortName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
               } else {
                  TextView team1ShortName = holder.binding.team1ShortName;
                  drawable = ContextCompat.getDrawable(holder.binding.root.getContext(), R.drawable.bat);
                  team1ShortName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
               }
            } else if (!StringsKt.equals(match.getDecision(), "bat", true)) {
               TextView team2ShortName = holder.binding.team2ShortName;
               drawable = ContextCompat.getDrawable(holder.binding.root.getContext(), R.drawable.ball);
               team2ShortName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else {
               TextView team2ShortName = holder.binding.team2ShortName;
               drawable = ContextCompat.getDrawable(holder.binding.root.getContext(), R.drawable.bat);
               team2ShortName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = UiHelpers.inflaterFor(parent);
      // attachToRoot is false because RecyclerView attaches the row view itself.
      LiveMatchBaseBinding binding = (LiveMatchBaseBinding) DataBindingBase.inflate(
         inflater, R.layout.item_series_live, parent, false, null
      );
      LiveSeriesHolder holder = new LiveSeriesHolder(binding.root);
      // onBindViewHolder uses holder.binding unchecked, so it is set before the holder is
      // returned.
      holder.binding = binding;
      return holder;
   }
}
