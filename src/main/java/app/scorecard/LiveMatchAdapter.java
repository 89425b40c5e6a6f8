/*
 * Binds a list of CWLive matches into item_live_card rows, always styled as upcoming matches.
 * onCreateViewHolder inflates the card through DataBindingBase and stores the LiveMatchBinding4 on
 * a LiveCardViewHolder. onBindViewHolder gives the binding its match and hides the test score and
 * market rate views. It then applies the pink upcoming colours and backgrounds and loads both team
 * logos with Coil through ImageRequestHelper.
 */
package app.scorecard;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LiveMatchBinding4;

import app.ui.click.ClickHandler;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWLive;

import imagehelper.ImageRequestHelper;

import databinding.DataBindingBase;

import java.util.ArrayList;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import app.util.UiHelpers;

public final class LiveMatchAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference as passed in, so count and binding reflect the list's contents at the time
     * they run.
     */
    public final ArrayList matchList;

    public LiveMatchAdapter(ArrayList mMatchList) {
        this.matchList = mMatchList;
    }

    @Override
    public int getItemCount() {
        return this.matchList.size();
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are only recycled for the same position.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveCardViewHolder liveCardViewHolder = (LiveCardViewHolder) holder;
        Object item = this.matchList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        CWLive cWLive = (CWLive) item;
        LiveMatchBinding4 binding = liveCardViewHolder.binding;
        binding.setLive(cWLive);
        binding.seriesName.setSelected(true);
        // The listener is built with both the holder and this position's match, and setting it
        // replaces whatever listener the row had before.
        binding.root.setOnClickListener(new ClickHandler(14, liveCardViewHolder, cWLive));
        // 8 is View.GONE, so the two test score rows and the two market rate views take no space
        // in an upcoming card.
        binding.rootTestScore1.setVisibility(8);
        binding.rootTestScore2.setVisibility(8);
        binding.statusText.setText(cWLive.favourit());
        binding.marketRateOne.setVisibility(8);
        binding.marketRateTwo.setVisibility(8);
        TextView textView = binding.battingShortName;
        View view = binding.root;
        // Both team short names are forced to white on every bind.
        textView.setTextColor(view.getContext().getColor(R.color.white));
        binding.bowlingShortName.setTextColor(view.getContext().getColor(R.color.white));
        // matchStatus always reads "Upcoming" here, whatever the match's own data says.
        binding.matchStatus.setText("Upcoming");
        binding.timestampText.setTextColor(view.getContext().getColor(R.color.upcoming_pink));
        binding.formatText.setTextColor(view.getContext().getColor(R.color.upcoming_pink));
        binding.teamOneOversText.setTextColor(view.getContext().getColor(R.color.upcoming_pink));
        binding.teamTwoOversText.setTextColor(view.getContext().getColor(R.color.upcoming_pink));
        binding.line1.setBackgroundColor(view.getContext().getColor(R.color.upcoming_pink));
        binding.line2.setBackgroundColor(view.getContext().getColor(R.color.upcoming_pink_transp));
        binding.line3.setBackgroundColor(view.getContext().getColor(R.color.pink_transp_altra));
        binding.line4.setBackgroundColor(view.getContext().getColor(R.color.upcoming_pink_transp));
        binding.line5.setBackgroundColor(view.getContext().getColor(R.color.upcoming_pink_transp));
        binding.line6.setBackgroundColor(view.getContext().getColor(R.color.upcoming_pink));
        binding.matchTypeBg.setImageResource(R.drawable.upcoming_bg);
        binding.matchSubTypeBg.setImageResource(R.drawable.upcoming_sub_bg);
        binding.matchDivider.setImageResource(R.drawable.upcoming_devider);
        CircleImageView circleImageView = binding.teamOneLogo;
        Intrinsics.checkNotNullExpressionValue(circleImageView, "team1Flag");
        String t1_id = cWLive.getT1_id();
        // A match with no t1_id throws here, before any logo request is made; the same holds for
        // t2_id below, after the first logo is already queued.
        Intrinsics.checkNotNull(t1_id);
        // The team id is turned into a flag image URL, which Coil loads with app_notif_icon as
        // both placeholder and error image.
        String team1Url = UiHelpers.flagUrl(t1_id);
        ImageLoader pipeline = Coil.imageLoader(circleImageView.getContext());
        ImageRequest.Builder imageRequest = new ImageRequest.Builder(circleImageView.getContext());
        imageRequest.data(team1Url);
        ImageRequestHelper.load(imageRequest, circleImageView, R.drawable.app_notif_icon, R.drawable.app_notif_icon, pipeline);
        CircleImageView circleImageView2 = binding.teamTwoLogo;
        Intrinsics.checkNotNullExpressionValue(circleImageView2, "team2Flag");
        String t2_id = cWLive.getT2_id();
        Intrinsics.checkNotNull(t2_id);
        String team2Url = UiHelpers.flagUrl(t2_id);
        ImageLoader pipeline2 = Coil.imageLoader(circleImageView2.getContext());
        ImageRequest.Builder imageRequest2 = new ImageRequest.Builder(circleImageView2.getContext());
        imageRequest2.data(team2Url);
        ImageRequestHelper.load(imageRequest2, circleImageView2, R.drawable.app_notif_icon, R.drawable.app_notif_icon, pipeline2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = UiHelpers.inflaterFor(recyclerView);
        // The binding is inflated without attaching to the parent (false), so RecyclerView can add
        // the view itself.
        LiveMatchBinding4 binding = (LiveMatchBinding4) DataBindingBase.inflate(inflater, R.layout.item_live_card, recyclerView, false, (Object) null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        LiveCardViewHolder liveCardViewHolder = new LiveCardViewHolder(binding.root);
        // onBindViewHolder reads this field without a null check, so it must be set before the
        // holder is returned.
        liveCardViewHolder.binding = binding;
        return liveCardViewHolder;
    }
}
