/*
 * One adapter serves three row kinds, picked by the type given at construction. Type 0 shows image
 * items from the list, 1 shows Last5Match cards with team logos, and any other value shows short
 * result strings such as "W". The same type drives every callback, so onCreateViewHolder must
 * create the holder class that onBindViewHolder casts to: ScoreViewHolder for 0, CardHolder for 1
 * and RowHolder otherwise. Item ids and view types are per position only for types 1 and 2; other
 * types share view type 0 and report id -1.
 */
package app.scorecard;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageBaseBinding;
import app.binding.Last5MatchBaseBinding;
import app.binding.RecentMatchBinding;
import app.binding.TitleBinding;

import app.ui.click.ClickHandler;

import imagehelper.ImageRequestHelper;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.TeamScore;
import cricket.livescoreline.exchange.world777.model.Last5Match;
import cricket.livescoreline.exchange.world777.model.Team;

import app.ui.click.ClickAction;

import databinding.DataBindingBase;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.UiHelpers;

public final class MatchSectionAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is stored as is; its element type depends on type: image sources for 0,
     * Last5Match for 1 and String otherwise.
     */
    public final List items;
    public final int type;

    public MatchSectionAdapter(int type, ArrayList items) {
        this.type = type;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Every branch returns the list size; a null list throws a NullPointerException in each
        // branch.
        switch (this.type) {
            case 0:
                List list = this.items;
                Intrinsics.checkNotNull(list);
                return list.size();
            case 1:
                return ((ArrayList) this.items).size();
            default:
                List list2 = this.items;
                Intrinsics.checkNotNull(list2);
                return list2.size();
        }
    }

    @Override
    public long getItemId(int position) {
        switch (this.type) {
            case 1:
                return (long) position;
            case 2:
                return (long) position;
            default:
                // -1 equals RecyclerView.NO_ID, so type 0 and types above 2 give no stable ids.
                return -1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.type) {
            case 1:
                return position;
            case 2:
                return position;
            default:
                // All rows of type 0 or of types above 2 share view type 0, so their holders
                // recycle across positions, while types 1 and 2 get one view type per position.
                return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0:
                ScoreViewHolder scoreViewHolder = (ScoreViewHolder) holder;
                ImageBaseBinding imageBaseBinding = scoreViewHolder.binding;
                ArrayList arrayList = (ArrayList) this.items;
                Intrinsics.checkNotNull(arrayList);
                Object image = arrayList.get(position);
                ImageView imageView = imageBaseBinding.image;
                Intrinsics.checkNotNullExpressionValue(imageView, "imgSports");
                ImageLoader pipeline = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder imageRequest = new ImageRequest.Builder(imageView.getContext());
                // Whatever object the list holds is handed to Coil as its data source, with
                // app_notif_icon shown while loading and on error.
                imageRequest.data(image);
                imageRequest.target(imageView);
                imageRequest.placeholder(R.drawable.app_notif_icon);
                imageRequest.error(R.drawable.app_notif_icon);
                pipeline.enqueue(imageRequest.build());
                // The listener is rebuilt on every bind and tied to this holder.
                imageBaseBinding.image.setOnClickListener(new ClickAction(scoreViewHolder, 10));
                return;
            case 1:
                CardHolder cardHolder = (CardHolder) holder;
                // Elements must be Last5Match; a null element throws at the check before the cast.
                Object item = ((ArrayList) this.items).get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                Last5Match last5Match = (Last5Match) item;
                // onCreateViewHolder stores a Last5MatchBaseBinding, so this cast holds only when
                // that inflated binding is a RecentMatchBinding.
                RecentMatchBinding recentMatchBinding = (RecentMatchBinding) cardHolder.binding;
                recentMatchBinding.mMatch = last5Match;
                // Setting bit 1 under the binding's lock marks the match variable dirty, and
                // requestRebind then schedules the binding to re-evaluate its expressions with the
                // new match.
                synchronized (recentMatchBinding) {
                    recentMatchBinding.mDirtyFlags |= 1;
                }
                recentMatchBinding.notifyChange();
                recentMatchBinding.requestRebind();
                ClickHandler clickHandler = new ClickHandler(9, last5Match, cardHolder);
                View root = recentMatchBinding.root;
                root.setOnClickListener(clickHandler);
                CircleImageView circleImageView = recentMatchBinding.team1Logo;
                Intrinsics.checkNotNullExpressionValue(circleImageView, "team1Flag");
                Team teams = last5Match.getTeams();
                TeamScore teamA;
                // When teams or team A is missing, String.valueOf turns the null id into the text
                // "null", which is what flagUrl receives; team B below is handled the same way.
                String team1Url = UiHelpers.flagUrl(String.valueOf((teams == null || (teamA = teams.getA()) == null) ? null : teamA.getTeam_id()));
                ImageLoader pipeline2 = Coil.imageLoader(circleImageView.getContext());
                ImageRequest.Builder imageRequest2 = new ImageRequest.Builder(circleImageView.getContext());
                imageRequest2.data(team1Url);
                // Logos use ic_launcher_round as both placeholder and error image.
                ImageRequestHelper.load(imageRequest2, circleImageView, R.mipmap.ic_launcher_round, R.mipmap.ic_launcher_round, pipeline2);
                CircleImageView circleImageView2 = recentMatchBinding.team2Logo;
                Intrinsics.checkNotNullExpressionValue(circleImageView2, "team2Flag");
                Team teams2 = last5Match.getTeams();
                TeamScore teamB;
                String team2Url = UiHelpers.flagUrl(String.valueOf((teams2 == null || (teamB = teams2.getB()) == null) ? null : teamB.getTeam_id()));
                ImageLoader pipeline3 = Coil.imageLoader(circleImageView2.getContext());
                ImageRequest.Builder imageRequest3 = new ImageRequest.Builder(circleImageView2.getContext());
                imageRequest3.data(team2Url);
                ImageRequestHelper.load(imageRequest3, circleImageView2, R.mipmap.ic_launcher_round, R.mipmap.ic_launcher_round, pipeline3);
                // The format is compared ignoring case, so "Test" or "TEST" shows both test score
                // layouts (0 is VISIBLE); a null or any other format hides them (8 is GONE).
                if (StringsKt.equals(last5Match.getFormat(), "test", true)) {
                    recentMatchBinding.testScoreLayout1.setVisibility(0);
                    recentMatchBinding.testScoreLayout2.setVisibility(0);
                    return;
                }
                recentMatchBinding.testScoreLayout1.setVisibility(8);
                recentMatchBinding.testScoreLayout2.setVisibility(8);
                return;
            default:
                RowHolder rowHolder = (RowHolder) holder;
                List list = this.items;
                Intrinsics.checkNotNull(list);
                // The cast expects String elements for these result rows.
                String result = (String) list.get(position);
                TitleBinding titleBinding = rowHolder.binding;
                titleBinding.title.setText(result);
                // Only a result of "W" or "w" gets the red badge; anything else, such as "L", gets
                // light_gray_round, set on every bind so a recycled row never keeps red.
                if (StringsKt.equals((String) this.items.get(position), "W", true)) {
                    TextView textView = titleBinding.title;
                    View view = titleBinding.root;
                    textView.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.round_red));
                    return;
                }
                titleBinding.title.setBackground(ContextCompat.getDrawable(titleBinding.root.getContext(), R.drawable.light_gray_round));
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater inflater = UiHelpers.inflaterFor(recyclerView);
                // Each branch inflates without attaching and sets the binding field before
                // returning, because onBindViewHolder reads it without a null check.
                ImageBaseBinding imageBaseBinding = (ImageBaseBinding) DataBindingBase.inflate(inflater, R.layout.item_sports, recyclerView, false, (Object) null);
                Intrinsics.checkNotNullExpressionValue(imageBaseBinding, "inflate(...)");
                ScoreViewHolder scoreViewHolder = new ScoreViewHolder(imageBaseBinding.root);
                scoreViewHolder.binding = imageBaseBinding;
                return scoreViewHolder;
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater inflater2 = UiHelpers.inflaterFor(recyclerView);
                Last5MatchBaseBinding last5MatchBaseBinding = (Last5MatchBaseBinding) DataBindingBase.inflate(inflater2, R.layout.item_lastfive, recyclerView, false, (Object) null);
                Intrinsics.checkNotNullExpressionValue(last5MatchBaseBinding, "inflate(...)");
                CardHolder cardHolder = new CardHolder(last5MatchBaseBinding.root);
                cardHolder.binding = last5MatchBaseBinding;
                return cardHolder;
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater inflater3 = UiHelpers.inflaterFor(recyclerView);
                TitleBinding titleBinding = (TitleBinding) DataBindingBase.inflate(inflater3, R.layout.item_last_match_result, recyclerView, false, (Object) null);
                Intrinsics.checkNotNullExpressionValue(titleBinding, "inflate(...)");
                RowHolder rowHolder = new RowHolder(titleBinding.root);
                rowHolder.binding = titleBinding;
                return rowHolder;
        }
    }

    /**
     * Builds the recent-match (type 1) form without naming a type.
     */
    public MatchSectionAdapter(ArrayList items) {
        this.type = 1;
        this.items = items;
    }
}
