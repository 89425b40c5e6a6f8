package app.scorecard;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LiveMatchBinding4;

import app.ui.click.ClickHandler;

import b2.o_2;
import images.ImageRequestHelper;
import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWLive;
import com.google.protobuf.k_2;
import da.i_2;
import i8.r_2;
import l2.h_2;
import config.AppConstants;
import s1.d1_2;
import s1.f0_2;
import s8.d0_2;

import java.util.List;

/**
 * Adapter for live match cards. Both the row count and binding read the list from liveMatches.
 */
public final class LiveMatchAdapter4 extends f0_2 {

    public final i_2 liveMatches = d0_2.t(NewListSupplier.INSTANCE);

    @Override
    public final d1_2 h(RecyclerView parent) {
        r_2.n(parent, "parent");
        String str = AppConstants.value;
        LayoutInflater from = k_2.h(parent);
        int i = LiveMatchBinding4.DEFAULT_INDEX;
        DataBinderMapperImpl mapper = w0.b_2.a;
        LiveMatchBinding4 binding = (LiveMatchBinding4) w0.e_2.B(from, R.layout.item_live_card, parent, false, null);
        r_2.m(binding, "inflate(...)");
        final TileHolder viewHolder = new TileHolder(binding.g);
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public final int a() {
        return ((List) this.liveMatches.getValue()).size();
    }

    /**
     * The id is the position itself, so an id follows a slot, not a match. Inserting or removing a
     * row shifts every id after it.
     */
    @Override
    public final long b(int index) {
        return index;
    }

    /**
     * The returned type equals the position, so no two positions share a type, and a recycled
     * holder is only reused at the same position.
     */
    @Override
    public final int c(int position) {
        return position;
    }

    @Override
    public final void g(d1_2 holder, int position) {
        final TileHolder viewHolder = (TileHolder) holder;
        CWLive live = (CWLive) ((List) this.liveMatches.getValue()).get(position);
        final CWLive cWLive = live;
        viewHolder.binding.setLive(cWLive);
        // Selecting the name view lets it scroll when the layout gives it marquee ellipsis.
        viewHolder.binding.teamOneName.setSelected(true);
        viewHolder.binding.g.setOnClickListener(new ClickHandler(10, viewHolder, cWLive));

        String striing = cWLive.favourit();
        viewHolder.binding.statusText.setText(striing);

        // The format is compared ignoring case. The session panel and row are VISIBLE (0) only for
        // test matches and GONE (8) otherwise.
        boolean isTest = wa.h_2.D0(cWLive.getFormat(), "test", true);
        View sessionPanel = viewHolder.binding.sessionPanel;
        sessionPanel.setVisibility(isTest ? 0 : 8);
        View sessionRow = viewHolder.binding.sessionRow;

        sessionRow.setVisibility(isTest ? 0 : 8);
        String str = AppConstants.value;
        String t1_id = cWLive.getT1_id();
        r_2.k(t1_id);
        String imgUrl = k_2.l(t1_id);
        System.out.println((Object) ("teamflag " + imgUrl));
        CircleImageView team1Flag = viewHolder.binding.teamOneLogo;
        r_2.m(team1Flag, "team1Flag");
        String t2_id = cWLive.getT1_id();
        r_2.k(t2_id);
        String imgUrl2 = k_2.l(t2_id);
        o_2 instance = b2.a_2.a(team1Flag.getContext());
        h_2 builder = new h_2(team1Flag.getContext());
        String imgUrl3 = imgUrl2;
        builder.c = imgUrl3;
        ImageRequestHelper.load(builder, team1Flag, R.drawable.app_notif_icon, R.drawable.app_notif_icon, instance);
        CircleImageView team2Flag = viewHolder.binding.teamTwoLogo;
        r_2.m(team2Flag, "team2Flag");

        String t2_id2 = cWLive.getT2_id();
        r_2.k(t2_id2);
        String imgUrl4 = k_2.l(t2_id2);
        o_2 instance2 = b2.a_2.a(team2Flag.getContext());
        h_2 builder2 = new h_2(team2Flag.getContext());
        String imgUrl5 = imgUrl4;
        builder2.c = imgUrl5;
        ImageRequestHelper.load(builder2, team2Flag, R.drawable.app_notif_icon, R.drawable.app_notif_icon, instance2);

        String toss = cWLive.getToss();
        TextView partnershipText = viewHolder.binding.partnershipText;
        TextView bowlerText = viewHolder.binding.bowlerText;
        String decision = cWLive.getDecision();
        // A toss icon is set only when both the toss and the decision are non-empty. Otherwise
        // neither text view gets a drawable.
        if (toss != null && toss.length() != 0 && decision != null && decision.length() != 0) {
            String toss2 = cWLive.getToss();
            String bt = cWLive.getBt();
            r_2.k(bt);
            // In either branch a "bat" decision puts the bat icon on partnershipText and returns.
            // Every other case falls through to the ball icon on bowlerText.
            if (wa.h_2.z0(toss2, bt, true)) {
                Log.e("decision", "" + cWLive.getDecision());
                boolean isBatting = wa.h_2.D0(cWLive.getDecision(), "bat", true);
                if (isBatting) {
                    partnershipText.setCompoundDrawablesWithIntrinsicBounds(null, null, e0.k_2.getDrawable(viewHolder.binding.g.getContext(), R.drawable.bat), null);
                    return;
                }
            } else if (wa.h_2.D0(cWLive.getDecision(), "bat", true)) {
                partnershipText.setCompoundDrawablesWithIntrinsicBounds(null, null, e0.k_2.getDrawable(viewHolder.binding.g.getContext(), R.drawable.bat), null);
                return;
            }
            bowlerText.setCompoundDrawablesWithIntrinsicBounds(null, null, e0.k_2.getDrawable(viewHolder.binding.g.getContext(), R.drawable.ball), null);
        }
    }
}
