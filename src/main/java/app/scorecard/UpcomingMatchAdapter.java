package app.scorecard;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LiveMatchBinding3;
import app.binding.LiveScoreBaseBinding;
import app.ui.click.ClickHandler;

import b2.o_2;
import images.ImageRequestHelper;
import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWLive;
import com.google.protobuf.k_2;
import i8.r_2;
import l2.h_2;
import config.AppConstants;
import s1.d1_2;
import s1.f0_2;

import java.util.ArrayList;

/**
 * Adapter over a list the caller passes in. The list is kept by reference, not copied, so later
 * changes to it show only once the adapter is notified.
 */
public final class UpcomingMatchAdapter extends f0_2 {

    public final ArrayList<CWLive> matches;

    public UpcomingMatchAdapter(ArrayList<CWLive> mMatchUpcomingList) {
        r_2.n(mMatchUpcomingList, "mMatchUpcomingList");
        this.matches = mMatchUpcomingList;
    }

    @Override
    public final d1_2 h(RecyclerView parent) {
        r_2.n(parent, "parent");
        String str = AppConstants.value;
        LayoutInflater inflater = k_2.h(parent);
        int i = LiveScoreBaseBinding.DEFAULT_INDEX;
        DataBinderMapperImpl mapper = w0.b_2.a;
        // The row is inflated with attachToRoot false because the RecyclerView attaches the row
        // itself.
        LiveScoreBaseBinding binding = (LiveScoreBaseBinding) w0.e_2.B(inflater, R.layout.item_series_upcoming, parent, false, null);
        r_2.m(binding, "inflate(...)");
        // The holder keeps the binding so that binding can reach the row's child views without a
        // view lookup.
        FeaturedSeriesHolder viewHolder = new FeaturedSeriesHolder(binding.g);
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public final int a() {
        return this.matches.size();
    }

    @Override
    public final void g(d1_2 holder, int position) {
        final FeaturedSeriesHolder viewHolder = (FeaturedSeriesHolder) holder;
        CWLive live = this.matches.get(position);
        r_2.m(live, "get(...)");
        final CWLive cWLive = live;
        // Only the concrete binding type has the live field and the dirty flags written below.
        LiveMatchBinding3 binding = (LiveMatchBinding3) viewHolder.binding;
        // store the match, mark it dirty and request a rebind
        binding.live = cWLive;
        // The dirty bit is set under the binding's own lock before the rebind request, so the
        // rebind picks up the new match.
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.t();
        binding.E();
        // The venue follows a "| " separator, e.g. "| Eden Gardens".
        viewHolder.binding.timeText.setText("| " + cWLive.getVenue());
        viewHolder.binding.rootLayout.setOnClickListener(new ClickHandler(13, viewHolder, cWLive));
        CircleImageView team1Flag = viewHolder.binding.team1Logo;
        r_2.m(team1Flag, "team1Flag");

        String str = AppConstants.value;
        String t1_id = cWLive.getT1_id();
        // A null team id fails here, before any flag URL is built.
        r_2.k(t1_id);
        String imgUrl = k_2.l(t1_id);
        // Each flag gets its own request builder bound to that view's context.
        o_2 instance = b2.a_2.a(team1Flag.getContext());
        h_2 builder = new h_2(team1Flag.getContext());
        String imgUrl1 = imgUrl;
        builder.c = imgUrl1;
        ImageRequestHelper.load(builder, team1Flag, R.drawable.app_notif_icon, R.drawable.app_notif_icon, instance);
        CircleImageView team2Flag = viewHolder.binding.team2Logo;
        r_2.m(team2Flag, "team2Flag");

        // Team two follows the same steps, using its own id.
        String t2_id = cWLive.getT2_id();
        r_2.k(t2_id);
        String imgUrl3 = k_2.l(t2_id);
        o_2 instance2 = b2.a_2.a(team2Flag.getContext());
        h_2 builder2 = new h_2(team2Flag.getContext());
        String imgUrl4 = imgUrl3;
        builder2.c = imgUrl4;
        ImageRequestHelper.load(builder2, team2Flag, R.drawable.app_notif_icon, R.drawable.app_notif_icon, instance2);
    }
}
