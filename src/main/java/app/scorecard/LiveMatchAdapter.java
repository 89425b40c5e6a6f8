package app.scorecard;

import recycler.RecyclerAdapter;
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

import com.google.protobuf.k_2;

import app.util.Checks;
import config.AppConstants;
import databinding.DataBindingBase;

import java.util.ArrayList;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import android.view.ViewGroup;

/**
 * Shows each CWLive as an upcoming-match card. The live badge, live label and odds are hidden, and
 * the pink palette is applied on every bind.
 */
public final class LiveMatchAdapter extends RecyclerAdapter {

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
        // Each position gets its own view type.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveCardViewHolder liveCardViewHolder = (LiveCardViewHolder) holder;
        Object item = this.matchList.get(position);
        Checks.checkExpressionValue(item, "get(...)");
        CWLive cWLive = (CWLive) item;
        LiveMatchBinding4 liveMatchBinding4 = liveCardViewHolder.binding;
        liveMatchBinding4.setLive(cWLive);
        // A TextView marquee scrolls only while the view is selected.
        liveMatchBinding4.seriesName.setSelected(true);
        liveMatchBinding4.root.setOnClickListener(new ClickHandler(14, liveCardViewHolder, cWLive));
        // Every visibility, colour and image is set on each bind, so a recycled card carries
        // nothing over from its previous match.
        liveMatchBinding4.rootTestScore1.setVisibility(8);
        liveMatchBinding4.rootTestScore2.setVisibility(8);
        liveMatchBinding4.statusText.setText(cWLive.favourit());
        liveMatchBinding4.marketRateOne.setVisibility(8);
        liveMatchBinding4.marketRateTwo.setVisibility(8);
        TextView textView = liveMatchBinding4.battingShortName;
        View view = liveMatchBinding4.root;
        textView.setTextColor(view.getContext().getColor(R.color.white));
        liveMatchBinding4.bowlingShortName.setTextColor(view.getContext().getColor(R.color.white));
        // The status always reads "Upcoming", whatever the match state.
        liveMatchBinding4.matchStatus.setText("Upcoming");
        liveMatchBinding4.timestampText.setTextColor(view.getContext().getColor(R.color.upcoming_pink));
        liveMatchBinding4.formatText.setTextColor(view.getContext().getColor(R.color.upcoming_pink));
        liveMatchBinding4.teamOneOversText.setTextColor(view.getContext().getColor(R.color.upcoming_pink));
        liveMatchBinding4.teamTwoOversText.setTextColor(view.getContext().getColor(R.color.upcoming_pink));
        liveMatchBinding4.line1.setBackgroundColor(view.getContext().getColor(R.color.upcoming_pink));
        liveMatchBinding4.line2.setBackgroundColor(view.getContext().getColor(R.color.upcoming_pink_transp));
        liveMatchBinding4.line3.setBackgroundColor(view.getContext().getColor(R.color.pink_transp_altra));
        liveMatchBinding4.line4.setBackgroundColor(view.getContext().getColor(R.color.upcoming_pink_transp));
        liveMatchBinding4.line5.setBackgroundColor(view.getContext().getColor(R.color.upcoming_pink_transp));
        liveMatchBinding4.line6.setBackgroundColor(view.getContext().getColor(R.color.upcoming_pink));
        liveMatchBinding4.matchTypeBg.setImageResource(R.drawable.upcoming_bg);
        liveMatchBinding4.matchSubTypeBg.setImageResource(R.drawable.upcoming_sub_bg);
        liveMatchBinding4.matchDivider.setImageResource(R.drawable.upcoming_devider);
        CircleImageView circleImageView = liveMatchBinding4.teamOneLogo;
        Checks.checkExpressionValue(circleImageView, "team1Flag");
        String base = AppConstants.BASE;
        String t1_id = cWLive.getT1_id();
        // A null team id throws here instead of loading a flag. The app icon serves as both
        // placeholder and error image.
        Checks.checkNotNull(t1_id);
        String team1Url = k_2.l(t1_id);
        ImageLoader pipeline = Coil.imageLoader(circleImageView.getContext());
        ImageRequest.Builder imageRequest = new ImageRequest.Builder(circleImageView.getContext());
        imageRequest.data(team1Url);
        ImageRequestHelper.load(imageRequest, circleImageView, R.drawable.app_notif_icon, R.drawable.app_notif_icon, pipeline);
        CircleImageView circleImageView2 = liveMatchBinding4.teamTwoLogo;
        Checks.checkExpressionValue(circleImageView2, "team2Flag");
        String t2_id = cWLive.getT2_id();
        Checks.checkNotNull(t2_id);
        String team2Url = k_2.l(t2_id);
        ImageLoader pipeline2 = Coil.imageLoader(circleImageView2.getContext());
        ImageRequest.Builder imageRequest2 = new ImageRequest.Builder(circleImageView2.getContext());
        imageRequest2.data(team2Url);
        ImageRequestHelper.load(imageRequest2, circleImageView2, R.drawable.app_notif_icon, R.drawable.app_notif_icon, pipeline2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Checks.checkParameter(recyclerView, "parent");
        String base = AppConstants.BASE;
        LayoutInflater inflater = k_2.h(recyclerView);
        int bindingVersion = LiveMatchBinding4.BINDING_VERSION;
        // attachToRoot is false because the RecyclerView adds the item view itself.
        LiveMatchBinding4 liveMatchBinding4 = (LiveMatchBinding4) DataBindingBase.inflate(inflater, R.layout.item_live_card, recyclerView, false, (Object) null);
        Checks.checkExpressionValue(liveMatchBinding4, "inflate(...)");
        LiveCardViewHolder liveCardViewHolder = new LiveCardViewHolder(liveMatchBinding4.root);
        liveCardViewHolder.binding = liveMatchBinding4;
        return liveCardViewHolder;
    }
}
