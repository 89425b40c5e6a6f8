/*
 * RecyclerView adapter for upcoming match cards over a list supplied by the caller.
 * onCreateViewHolder inflates item_series_upcoming and stores the binding on a
 * FeaturedSeriesHolder. onBindViewHolder hands the CWLive to the generated binding, writes the
 * venue line, attaches a click handler with the holder and match, and loads both team flags
 * through ImageRequestHelper with Coil.
 */
package app.scorecard;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LiveMatchBinding3;
import app.binding.LiveScoreBaseBinding;
import app.ui.click.ClickHandler;

import imagehelper.ImageRequestHelper;
import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWLive;

import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import app.util.UiHelpers;

public final class UpcomingMatchAdapter extends RecyclerView.Adapter {

    public final ArrayList<CWLive> matches;

    /**
     * The given list is kept as is, not copied, so later changes to it show up here once the
     * adapter is notified; a null list throws at construction.
     */
    public UpcomingMatchAdapter(ArrayList<CWLive> mMatchUpcomingList) {
        Intrinsics.checkNotNullParameter(mMatchUpcomingList, "mMatchUpcomingList");
        this.matches = mMatchUpcomingList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = UiHelpers.inflaterFor(parent);
        // The binding created here is cast to LiveMatchBinding3 in onBindViewHolder, so this
        // layout must generate that class or binding throws ClassCastException.
        LiveScoreBaseBinding binding = (LiveScoreBaseBinding) DataBindingUtil.inflate(inflater, R.layout.item_series_upcoming, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        FeaturedSeriesHolder viewHolder = new FeaturedSeriesHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public final int getItemCount() {
        return this.matches.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FeaturedSeriesHolder viewHolder = (FeaturedSeriesHolder) holder;
        CWLive live = this.matches.get(position);
        Intrinsics.checkNotNullExpressionValue(live, "get(...)");
        final CWLive cWLive = live;
        LiveMatchBinding3 binding = (LiveMatchBinding3) viewHolder.binding;
        // store the match, mark it dirty and request a rebind
        binding.live = cWLive;
        // The dirty bit is OR-ed in under the binding's lock so any other pending bits survive.
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyChange();
        binding.requestRebind();
        // The venue follows a bar separator, so venue "Eden Gardens" shows as "| Eden Gardens".
        viewHolder.binding.venueText.setText("| " + cWLive.getVenue());
        viewHolder.binding.rootLayout.setOnClickListener(new ClickHandler(13, viewHolder, cWLive));
        CircleImageView team1Flag = viewHolder.binding.team1Logo;
        Intrinsics.checkNotNullExpressionValue(team1Flag, "team1Flag");

        String t1_id = cWLive.getT1_id();
        // Both team ids must be non-null; checkNotNull throws before any flag request is made for
        // that team.
        Intrinsics.checkNotNull(t1_id);
        String imgUrl = UiHelpers.flagUrl(t1_id);
        ImageLoader instance = Coil.imageLoader(team1Flag.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(team1Flag.getContext());
        builder.data(imgUrl);
        // The same app_notif_icon drawable is passed twice alongside the view and loader; team two
        // repeats this with its own logo view.
        ImageRequestHelper.load(builder, team1Flag, R.drawable.app_notif_icon, R.drawable.app_notif_icon, instance);
        CircleImageView team2Flag = viewHolder.binding.team2Logo;
        Intrinsics.checkNotNullExpressionValue(team2Flag, "team2Flag");

        String t2_id = cWLive.getT2_id();
        Intrinsics.checkNotNull(t2_id);
        String teamTwoUrl = UiHelpers.flagUrl(t2_id);
        ImageLoader teamTwoLoader = Coil.imageLoader(team2Flag.getContext());
        ImageRequest.Builder builder2 = new ImageRequest.Builder(team2Flag.getContext());
        builder2.data(teamTwoUrl);
        ImageRequestHelper.load(builder2, team2Flag, R.drawable.app_notif_icon, R.drawable.app_notif_icon, teamTwoLoader);
    }
}
