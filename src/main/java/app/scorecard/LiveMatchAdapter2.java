/*
 * Shows a list of CWLive matches as cards in a RecyclerView, one card per list entry.
 * onCreateViewHolder inflates item_live_card and attaches its binding to a LiveCardHolder, and
 * onBindViewHolder fills that binding from the match at the position. Every card is drawn in the
 * finished style, with the result as status text, blue colours and finished backgrounds, whatever
 * else the match data says. Team flags load through Coil, and a bat or ball icon marks the toss
 * winner when the toss text names exactly one team.
 */
package app.scorecard;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWLive;

import java.util.ArrayList;

import app.binding.LiveMatchBinding4;
import app.ui.click.ClickHandler;

import imagehelper.ImageRequestHelper;
import databinding.DataBindingBase;
import androidx.core.content.ContextCompat;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.view.ViewGroup;
import app.util.UiHelpers;

public final class LiveMatchAdapter2 extends RecyclerView.Adapter {
    /**
     * The caller's list itself, not a copy, so changes to it show only after the adapter is
     * notified.
     */
    public final ArrayList matches;

    @Override
    public final int getItemCount() {
        return this.matches.size();
    }

    @Override
    public final long getItemId(int i) {
        // The position doubles as the id, so an id follows the slot, not the match in it.
        return (long) i;
    }

    @Override
    public final int getItemViewType(int i) {
        // Returning the position makes each row its own view type, so holders are pooled per
        // position rather than shared between rows; onCreateViewHolder inflates the same card for
        // every type.
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = UiHelpers.inflaterFor(recyclerView);
        // The holder gets the binding's root view and keeps the binding itself for
        // onBindViewHolder.
        LiveMatchBinding4 binding = (LiveMatchBinding4) DataBindingBase.inflate(inflater, R.layout.item_live_card, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        LiveCardHolder liveCardHolder = new LiveCardHolder(binding.root);
        liveCardHolder.binding = binding;
        return liveCardHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        String decision;
        TextView tossText;
        Drawable drawable;
        LiveCardHolder liveCardHolder = (LiveCardHolder) recyclerViewHolder;
        // A null entry fails the check below and throws; every entry must be a CWLive.
        Object item = this.matches.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        CWLive live = (CWLive) item;
        LiveMatchBinding4 binding = liveCardHolder.binding;
        binding.setLive(live);
        // Selection is what lets a TextView set to marquee scroll its text.
        binding.seriesName.setSelected(true);
        View root = binding.root;
        // Clicks anywhere on the card go to ClickHandler with kind 8, this holder and the match.
        root.setOnClickListener(new ClickHandler(8, liveCardHolder, live));
        // Test-format matches, in any letter case, show both test score rows. Other formats
        // leave them as the layout set them.
        if (StringsKt.equals(live.getFormat(), "test", true)) {
            binding.rootTestScore1.setVisibility(0);
            binding.rootTestScore2.setVisibility(0);
        }
        // 8 is View.GONE, so the favourites block never shows on these cards.
        binding.favouritesLayout.setVisibility(8);
        TextView statusText = binding.statusText;
        statusText.setText(live.getResult());
        // The status label and all colours are fixed to the finished style for every card, live or
        // not.
        binding.matchStatus.setText("Finished");
        binding.timestampText.setTextColor(root.getContext().getColor(R.color.finished_blue));
        binding.formatText.setTextColor(root.getContext().getColor(R.color.finished_blue));
        binding.teamOneOversText.setTextColor(root.getContext().getColor(R.color.finished_blue));
        binding.teamOneTestOvers.setTextColor(root.getContext().getColor(R.color.finished_blue));
        binding.teamTwoOversText.setTextColor(root.getContext().getColor(R.color.finished_blue));
        binding.teamTwoTestScore.setTextColor(root.getContext().getColor(R.color.finished_blue));
        statusText.setTextColor(root.getContext().getColor(R.color.finished_blue));
        binding.line1.setBackgroundColor(root.getContext().getColor(R.color.finished_blue));
        binding.line2.setBackgroundColor(root.getContext().getColor(R.color.finished_blue_transp));
        binding.line3.setBackgroundColor(root.getContext().getColor(R.color.blue_transp_altra));
        binding.line4.setBackgroundColor(root.getContext().getColor(R.color.finished_blue_transp));
        binding.line5.setBackgroundColor(root.getContext().getColor(R.color.finished_blue_transp));
        binding.line6.setBackgroundColor(root.getContext().getColor(R.color.finished_blue));
        binding.matchTypeBg.setImageResource(R.drawable.finished_bg);
        binding.matchSubTypeBg.setImageResource(R.drawable.finished_sub_bg);
        binding.matchDivider.setImageResource(R.drawable.finished_devider);
        CircleImageView teamOneLogo = binding.teamOneLogo;
        Intrinsics.checkNotNullExpressionValue(teamOneLogo, "team1Flag");
        String t1_id = live.getT1_id();
        // A missing team id throws here, before any image request is made.
        Intrinsics.checkNotNull(t1_id);
        String teamImageUrl = UiHelpers.flagUrl(t1_id);
        ImageLoader loader = Coil.imageLoader(teamOneLogo.getContext());
        ImageRequest.Builder imageRequest = new ImageRequest.Builder(teamOneLogo.getContext());
        imageRequest.data(teamImageUrl);
        // Coil loads the flag asynchronously into the circle view, with app_notif_icon passed for
        // both drawable arguments.
        ImageRequestHelper.load(imageRequest, teamOneLogo, R.drawable.app_notif_icon, R.drawable.app_notif_icon, loader);
        CircleImageView teamTwoLogo = binding.teamTwoLogo;
        Intrinsics.checkNotNullExpressionValue(teamTwoLogo, "team2Flag");
        String t2_id = live.getT2_id();
        Intrinsics.checkNotNull(t2_id);
        String teamTwoImageUrl = UiHelpers.flagUrl(t2_id);
        ImageLoader teamTwoLoader = Coil.imageLoader(teamTwoLogo.getContext());
        ImageRequest.Builder teamTwoRequest = new ImageRequest.Builder(teamTwoLogo.getContext());
        teamTwoRequest.data(teamTwoImageUrl);
        ImageRequestHelper.load(teamTwoRequest, teamTwoLogo, R.drawable.app_notif_icon, R.drawable.app_notif_icon, teamTwoLoader);
        String toss = live.getToss();
        // The toss icon is considered only when both toss and decision are non-empty; otherwise
        // nothing below runs and no icon is set.
        if (toss != null && toss.length() != 0 && (decision = live.getDecision()) != null && decision.length() != 0) {
            String tossWinner = live.getToss();
            String bt = live.getBt();
            // The batting side's name must be present; a null bt throws.
            Intrinsics.checkNotNull(bt);
            // A toss text that names both teams or neither (any case) has no winner: no icon.
            boolean bowlingNamed = live.getBot() != null && StringsKt.contains(tossWinner, live.getBot(), true);
            // With bot null, bowlingNamed is false, so only bt decides. Example: toss "India won
            // the toss", bt "India", bot "Australia" compares true with false, so the icon step
            // continues.
            if (StringsKt.contains(tossWinner, bt, true) == bowlingNamed) {
                return;
            }
            // The toss decision icon goes next to the team that won the toss
            if (StringsKt.contains(tossWinner, bt, true)) {
                StringBuilder message = new StringBuilder();
                message.append(live.getDecision());
                // Logs the raw decision at error level under the tag decision on each bind where
                // the batting side won the toss.
                Log.e("decision", message.toString());
                // Any decision other than bat, ignoring case, gets the ball icon, for example
                // field or bowl.
                boolean choseBat = StringsKt.equals(live.getDecision(), "bat", true);
                tossText = binding.battingShortName;
                if (!choseBat) {
                    drawable = ContextCompat.getDrawable(root.getContext(), R.drawable.ball);
                } else {
                    drawable = ContextCompat.getDrawable(root.getContext(), R.drawable.bat);
                }
            } else {
                boolean choseBat = StringsKt.equals(live.getDecision(), "bat", true);
                // The toss went to the bowling side, so the icon goes on bowlingShortName.
                tossText = binding.bowlingShortName;
                if (!choseBat) {
                    drawable = ContextCompat.getDrawable(root.getContext(), R.drawable.ball);
                } else {
                    drawable = ContextCompat.getDrawable(root.getContext(), R.drawable.bat);
                }
            }
            // The icon is placed to the right of the short-name text at its intrinsic size.
            tossText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    public LiveMatchAdapter2(ArrayList mMatchList) {
        // Rejects a null list at construction rather than on the first getItemCount.
        Intrinsics.checkNotNullParameter(mMatchList, "mMatchList");
        this.matches = mMatchList;
    }
}
