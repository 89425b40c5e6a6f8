/*
 * RecyclerView adapter that renders live match cards from a list created lazily on first access.
 * onCreateViewHolder inflates item_live_card through data binding and stores the binding on a
 * TileHolder. onBindViewHolder then takes the CWLive at the position, hands it to the binding,
 * sets the status text and shows the two test score rows only for test matches. It also loads both
 * team flags with Coil and marks the toss winner with a bat or ball icon. Item ids and view types
 * both equal the position.
 */
package app.scorecard;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LiveMatchBinding4;

import app.ui.click.ClickHandler;

import imagehelper.ImageRequestHelper;
import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWLive;

import java.util.List;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.view.ViewGroup;
import app.util.UiHelpers;

public final class LiveMatchAdapter4 extends RecyclerView.Adapter {

    /**
     * Created by LazyKt.lazy on the first getValue call and never reassigned, so the list's
     * contents must be changed in place; getItemCount and onBindViewHolder read the same instance.
     */
    public final Lazy liveMatches = LazyKt.lazy(NewListSupplier.INSTANCE);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = UiHelpers.inflaterFor(parent);
        LiveMatchBinding4 binding = (LiveMatchBinding4) DataBindingUtil.inflate(from, R.layout.item_live_card, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // The holder wraps the binding's root view and gets its binding field right after;
        // onBindViewHolder reads that field, so holders must come from this method.
        final TileHolder viewHolder = new TileHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public final int getItemCount() {
        return ((List) this.liveMatches.getValue()).size();
    }

    @Override
    public final long getItemId(int index) {
        // The stable id is the index itself, so an item that moves to another position takes on a
        // different id.
        return index;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position and keeps a separate holder pool per position.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TileHolder viewHolder = (TileHolder) holder;
        CWLive live = (CWLive) ((List) this.liveMatches.getValue()).get(position);
        final CWLive cWLive = live;
        viewHolder.binding.setLive(cWLive);
        viewHolder.binding.seriesName.setSelected(true);
        viewHolder.binding.getRoot().setOnClickListener(new ClickHandler(10, viewHolder, cWLive));

        String status = cWLive.favourit();
        viewHolder.binding.statusText.setText(status);

        // The format is compared ignoring case. The two test score rows are VISIBLE (0) only for
        // test matches and GONE (8) otherwise.
        boolean isTest = StringsKt.equals(cWLive.getFormat(), "test", true);
        View rootTestScore2 = viewHolder.binding.rootTestScore2;
        rootTestScore2.setVisibility(isTest ? 0 : 8);
        View rootTestScore1 = viewHolder.binding.rootTestScore1;

        rootTestScore1.setVisibility(isTest ? 0 : 8);
        String t1_id = cWLive.getT1_id();
        // getT1_id must be non-null here, since Intrinsics.checkNotNull throws otherwise; the same
        // holds for getT2_id and getBt below.
        Intrinsics.checkNotNull(t1_id);
        String imgUrl = UiHelpers.flagUrl(t1_id);
        System.out.println("teamflag " + imgUrl);
        CircleImageView team1Flag = viewHolder.binding.teamOneLogo;
        Intrinsics.checkNotNullExpressionValue(team1Flag, "team1Flag");
        String teamOneId = cWLive.getT1_id();
        Intrinsics.checkNotNull(teamOneId);
        String teamOneUrl = UiHelpers.flagUrl(teamOneId);
        // The flag request is built against the view's context and passed to
        // ImageRequestHelper.load with the view, the app_notif_icon drawable twice and the Coil
        // loader; team two repeats this with its own logo view.
        ImageLoader instance = Coil.imageLoader(team1Flag.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(team1Flag.getContext());
        builder.data(teamOneUrl);
        ImageRequestHelper.load(builder, team1Flag, R.drawable.app_notif_icon, R.drawable.app_notif_icon, instance);
        CircleImageView team2Flag = viewHolder.binding.teamTwoLogo;
        Intrinsics.checkNotNullExpressionValue(team2Flag, "team2Flag");

        String t2_id = cWLive.getT2_id();
        Intrinsics.checkNotNull(t2_id);
        String teamTwoUrl = UiHelpers.flagUrl(t2_id);
        ImageLoader teamTwoLoader = Coil.imageLoader(team2Flag.getContext());
        ImageRequest.Builder builder2 = new ImageRequest.Builder(team2Flag.getContext());
        builder2.data(teamTwoUrl);
        ImageRequestHelper.load(builder2, team2Flag, R.drawable.app_notif_icon, R.drawable.app_notif_icon, teamTwoLoader);

        String toss = cWLive.getToss();
        TextView battingShortName = viewHolder.binding.battingShortName;
        TextView bowlingShortName = viewHolder.binding.bowlingShortName;
        String decision = cWLive.getDecision();
        // Both drawables are cleared before any early return, so a reused holder never keeps an
        // icon from an earlier binding when the toss data is missing or names no single winner.
        battingShortName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        bowlingShortName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // An icon is drawn only when both the toss text and the decision are non-empty.
        if (toss != null && toss.length() != 0 && decision != null && decision.length() != 0) {
            String toss2 = cWLive.getToss();
            String bt = cWLive.getBt();
            Intrinsics.checkNotNull(bt);
            // A toss text that names both teams or neither (any case) has no winner: no icon.
            boolean bowlingNamed = cWLive.getBot() != null && StringsKt.contains(toss2, cWLive.getBot(), true);
            if (StringsKt.contains(toss2, bt, true) == bowlingNamed) {
                return;
            }
            // The icon goes on the toss winner: battingShortName when the toss text names the
            // batting team, bowlingShortName when it names the bowling team. A "bat" decision gives the
            // bat icon, any other the ball.
            if (StringsKt.contains(toss2, bt, true)) {
                Log.e("decision", "" + cWLive.getDecision());
                boolean isBatting = StringsKt.equals(cWLive.getDecision(), "bat", true);
                if (isBatting) {
                    battingShortName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(viewHolder.binding.getRoot().getContext(), R.drawable.bat), null);
                    return;
                }
                battingShortName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(viewHolder.binding.getRoot().getContext(), R.drawable.ball), null);
                return;
            } else if (StringsKt.equals(cWLive.getDecision(), "bat", true)) {
                bowlingShortName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(viewHolder.binding.getRoot().getContext(), R.drawable.bat), null);
                return;
            }
            bowlingShortName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(viewHolder.binding.getRoot().getContext(), R.drawable.ball), null);
        }
    }
}
