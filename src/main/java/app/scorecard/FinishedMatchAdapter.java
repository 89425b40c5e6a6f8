/*
 * Shows finished matches as cards, one CWLive per row. onCreateViewHolder inflates
 * item_series_finished and stores the binding in a FinishedSeriesHolder. onBindViewHolder then
 * pushes the match into the data binding and sets the rest by hand: venue text, a click handler,
 * test-score visibility, both team flags loaded through Coil, and a bat or ball icon beside the
 * toss winner's label. Visibility and label icons are reset on every bind because rows are
 * recycled.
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

import app.pelnefen.ClickHandler;

import app.binding.LiveMatchBinding2;
import app.binding.LiveMatchCardBinding;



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

public final class FinishedMatchAdapter extends RecyclerView.Adapter {
   /**
    * This is the caller's list itself, not a copy, so changes made to it elsewhere show only after
    * the adapter is notified.
    */
   public final ArrayList<CWLive> matches;
   public final boolean showResult;

   public FinishedMatchAdapter(ArrayList<CWLive> mMatchFinishedList) {
      this.matches = mMatchFinishedList;
      // The only constructor sets this to true.
      this.showResult = true;
   }

   @Override
   public final int getItemCount() {
      return this.matches.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // The cast holds because onCreateViewHolder only ever creates FinishedSeriesHolder.
      FinishedSeriesHolder holder = (FinishedSeriesHolder) viewHolder;
      Object item = this.matches.get(position);
      CWLive match = (CWLive) item;
      LiveMatchCardBinding cardBinding = (LiveMatchCardBinding) holder.binding;
      // The field is set first, then the dirty flag, then the rebind is requested, so the pending
      // rebind sees the new match.
      cardBinding.liveMatch = match;
      // mark the bound variable dirty before rebinding
      synchronized (cardBinding) {
         cardBinding.dirtyFlags |= 1L;
      }
      cardBinding.notifyChange();
      cardBinding.requestRebind();
      // String concatenation turns a null venue into the text "| null".
      holder.binding.venue.setText("| " + match.getVenue());
      // Each bind creates a fresh listener, which replaces the one left from the row's previous
      // match.
      holder.binding.llMatchCard.setOnClickListener(new ClickHandler(this, holder, match));
      // Format "test" (any case) makes testScoreLayout1 and testScoreLayout2 visible; any other
      // format hides them, since a recycled row may still show them.
      if (StringsKt.equals(match.getFormat(), "test", true)) {
         holder.binding.testScoreLayout1.setVisibility(0);
         holder.binding.testScoreLayout2.setVisibility(0);
      } else {
         holder.binding.testScoreLayout1.setVisibility(8);
         holder.binding.testScoreLayout2.setVisibility(8);
      }

      CircleImageView team1Flag = holder.binding.team1Flag;
      String team1Id = match.getT1_id();
      // A null team id throws NullPointerException here, so neither flag nor the toss icons get
      // set for this row.
      Objects.requireNonNull(team1Id);
      String teamImage = UiHelpers.flagUrl(team1Id);
      ImageLoader imageLoader = Coil.imageLoader(team1Flag.getContext());
      ImageRequest.Builder request = new ImageRequest.Builder(team1Flag.getContext());
      request.data(teamImage);
      ImageRequestHelper.load(request, team1Flag, R.drawable.app_notif_icon, R.drawable.app_notif_icon, imageLoader);
      CircleImageView team2Flag = holder.binding.team2Flag;
      String team2Id = match.getT2_id();
      Objects.requireNonNull(team2Id);
      String teamTwoImage = UiHelpers.flagUrl(team2Id);
      ImageLoader teamTwoLoader = Coil.imageLoader(team2Flag.getContext());
      ImageRequest.Builder teamTwoRequest = new ImageRequest.Builder(team2Flag.getContext());
      teamTwoRequest.data(teamTwoImage);
      ImageRequestHelper.load(teamTwoRequest, team2Flag, R.drawable.app_notif_icon, R.drawable.app_notif_icon, teamTwoLoader);
      String toss = match.getToss();
      // A recycled row may still carry the previous match's icon, so both labels start without one.
      holder.binding.team1Label.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      holder.binding.team2Label.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      // Toss and decision must both be non-empty; otherwise the labels keep the cleared state set
      // just above.
      if (toss != null && toss.length() != 0) {
         String decision = match.getDecision();
         if (decision != null && decision.length() != 0) {
            String tossWinner = match.getToss();
            String battingTeam = match.getBt();
            // Once a toss is known, bt must be present or this throws; bot may be null.
            Objects.requireNonNull(battingTeam);
            Drawable drawable;
            // A toss text that names both teams or neither (any case) has no winner: no icon.
            boolean bowlingNamed = match.getBot() != null && StringsKt.contains(tossWinner, match.getBot(), true);
            if (StringsKt.contains(tossWinner, battingTeam, true) == bowlingNamed) {
               return;
            }
            // Example: toss "Australia won", bt "Australia", bot "India", decision "bowl". Only bt
            // matches, so team1Label gets the ball icon.
            if (StringsKt.contains(tossWinner, battingTeam, true)) {
               // This logs at error level each time this branch runs.
               Log.e("decision", "" + match.getDecision());
               if (!StringsKt.equals(match.getDecision(), "bat", true)) {
                  TextView team1Label = holder.binding.team1Label;
                  drawable = ContextCompat.getDrawable(holder.binding.root.getContext(), R.drawable.ball);
                  team1Label.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
               } else {
                  TextView team1Label = holder.binding.team1Label;
                  drawable = ContextCompat.getDrawable(holder.binding.root.getContext(), R.drawable.bat);
                  team1Label.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
               }
            } else if (!StringsKt.equals(match.getDecision(), "bat", true)) {
               TextView team2Label = holder.binding.team2Label;
               drawable = ContextCompat.getDrawable(holder.binding.root.getContext(), R.drawable.ball);
               team2Label.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else {
               TextView team2Label = holder.binding.team2Label;
               drawable = ContextCompat.getDrawable(holder.binding.root.getContext(), R.drawable.bat);
               team2Label.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = UiHelpers.inflaterFor(parent);
      // attachToRoot is false because RecyclerView adds the row view to the parent itself.
      LiveMatchBinding2 binding = (LiveMatchBinding2) DataBindingBase.inflate(
         inflater, R.layout.item_series_finished, parent, false, null
      );
      FinishedSeriesHolder holder = new FinishedSeriesHolder(binding.root);
      // onBindViewHolder reads holder.binding without a check, so it must be set here.
      holder.binding = binding;
      return holder;
   }
}
