/*
 * Drives one RecyclerView in one of three fixed modes picked by the constructor: player cards,
 * points-table groups, or ranking rows. The mode lives in the viewType field, not in per-row view
 * types, so onCreateViewHolder and onBindViewHolder both switch on that field and every row of one
 * adapter uses the same layout and holder class. The items list, header text and payload are set
 * once and shared by all binds, and payload's type depends on the mode: the callback passed in, a
 * default CWLive, or a URL string. Player and ranking rows load pictures through Coil, while each
 * points-table group builds a nested PointsTableAdapter for its own rows.
 */
package app.scorecard;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWLive;
import cricket.livescoreline.exchange.world777.model.CWPlayerInfoModel;
import cricket.livescoreline.exchange.world777.model.CWPointData;
import cricket.livescoreline.exchange.world777.model.CWRankingDataModel;
import cricket.livescoreline.exchange.world777.model.PointTableObjModel;

import app.binding.ListHeaderBinding;
import app.binding.PlayerCardBaseBinding;
import app.binding.PlayerCardBinding2;
import app.ui.OpenInfoFunction;

import java.util.ArrayList;
import java.util.List;

import imagehelper.ImageRequestHelper;
import databinding.DataBindingBase;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.view.ViewGroup;
import app.util.UiHelpers;

public final class MixedListAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list, held by reference; its element type follows the mode (CWPlayerInfoModel,
     * PointTableObjModel or CWRankingDataModel) and is cast at bind time.
     */
    public final List items;
    /**
     * In mode 1 the title of a lone group, in mode 2 the switch between team and player rankings;
     * the mode 0 bind never reads it.
     */
    public final String header;
    /**
     * Mode-specific extra: OpenInfoFunction in mode 0, a CWLive in mode 1, the player URL string
     * in mode 2; of the binds here only mode 1 reads it.
     */
    public Object payload;
    /**
     * 0 means player cards, 1 point-table groups, any other value ranking rows; fixed by the
     * chosen constructor.
     */
    public final int viewType;


    @Override
    public final int getItemCount() {
        // Mode 0 calls size() with no null check, so it needs a non-null list; modes 1 and 2 treat
        // a null list as zero rows.
        int type = this.viewType;
        if (type != 0) {
            int count = 0;
            if (type != 1) {
                List list = this.items;
                if (list != null) {
                    count = list.size();
                }
                return count;
            }
            List itemList = this.items;
            if (itemList != null) {
                count = itemList.size();
            }
            return count;
        } else if (this.items.size() == 0) {
            return 0;
        } else {
            return this.items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // The viewType argument is ignored: getItemViewType is not overridden here, and the
        // adapter-wide mode field picks the layout.
        int type = this.viewType;
        if (type == 0) {
            Intrinsics.checkNotNullParameter(recyclerView, "parent");
            LayoutInflater inflater = UiHelpers.inflaterFor(recyclerView);
            // Player card from item_player in a FallOfWicketHolder; the binding is attached right
            // after the holder is built.
            PlayerCardBaseBinding binding = (PlayerCardBaseBinding) DataBindingBase.inflate(inflater, R.layout.item_player, recyclerView, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            FallOfWicketHolder holder = new FallOfWicketHolder(binding.root);
            holder.binding = binding;
            return holder;
        } else if (type == 1) {
            Intrinsics.checkNotNullParameter(recyclerView, "parent");
            LayoutInflater inflater = UiHelpers.inflaterFor(recyclerView);
            // Group block from item_pointname, holding a title, a nested list and the groupLayout.
            ListHeaderBinding binding = (ListHeaderBinding) DataBindingBase.inflate(inflater, R.layout.item_pointname, recyclerView, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            ViewBindingHolder holder = new ViewBindingHolder(binding.root);
            holder.binding = binding;
            return holder;
        } else {
            Intrinsics.checkNotNullParameter(recyclerView, "parent");
            LayoutInflater inflater = UiHelpers.inflaterFor(recyclerView);
            // Ranking row from item_ranking, used for mode 2 and any other unknown mode value.
            PlayerCardBinding2 binding = (PlayerCardBinding2) DataBindingBase.inflate(inflater, R.layout.item_ranking, recyclerView, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            ViewBindingHolderTwo holder = new ViewBindingHolderTwo(binding.root);
            holder.binding = binding;
            return holder;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        int type = this.viewType;
        String headerText = this.header;
        List list = this.items;
        switch (type) {
            case 0: {
                FallOfWicketHolder holder = (FallOfWicketHolder) recyclerViewHolder;
                // Unchecked cast: an element of another type throws ClassCastException here.
                CWPlayerInfoModel player = (CWPlayerInfoModel) list.get(i);
                PlayerCardBaseBinding binding = holder.binding;
                binding.nameText.setText(player.getSname());
                Boolean isImpact = player.is_impact();
                // Both is_impact and is_out must be non-null or their checks throw.
                Intrinsics.checkNotNull(isImpact);
                ImageView impactImage = binding.impactImage;
                // Hidden first so a recycled holder cannot keep the previous row's badge; out is
                // applied after impact, so a player who is both shows impact_1.
                impactImage.setVisibility(8);
                if (isImpact.booleanValue()) {
                    impactImage.setVisibility(0);
                    impactImage.setImageResource(R.drawable.impact_2);
                }
                Boolean isOut = player.is_out();
                Intrinsics.checkNotNull(isOut);
                if (isOut.booleanValue()) {
                    impactImage.setVisibility(0);
                    impactImage.setImageResource(R.drawable.impact_1);
                }
                // Row clicks go to ActionClickListener with this adapter, the bind-time position
                // and kind 1.
                holder.binding.root.setOnClickListener(new ActionClickListener(this, i, 1));
                // getRole() is dereferenced directly, so every player needs a role, and its
                // batsman flag must be non-null.
                Boolean batsman = player.getRole().getBatsman();
                Intrinsics.checkNotNull(batsman);
                ImageView playerImage = binding.playerImage;
                // The player picture falls back to a role-specific placeholder
                boolean allRounder = false;
                // allRounder records that the yellowall request went out, so the single-role chain
                // below is skipped.
                if (batsman.booleanValue()) {
                    Boolean bowler = player.getRole().getBowler();
                    Intrinsics.checkNotNull(bowler);
                    if (bowler.booleanValue()) {
                        allRounder = true;
                        Intrinsics.checkNotNullExpressionValue(playerImage, "playerImage");
                        String playerId = player.getPlayer_id();
                        // player_id must be non-null; UiHelpers.playerImageUrl builds the picture
                        // URL from it.
                        Intrinsics.checkNotNull(playerId);
                        String playerImageUrl = UiHelpers.playerImageUrl(playerId);
                        ImageLoader loader = Coil.imageLoader(playerImage.getContext());
                        Context context = playerImage.getContext();
                        ImageRequest.Builder imageRequest = new ImageRequest.Builder(context);
                        imageRequest.data(playerImageUrl);
                        imageRequest.target(playerImage);
                        // The same drawable serves as placeholder and error image, so a failed
                        // download leaves the role picture in place.
                        imageRequest.placeholder(R.drawable.yellowall);
                        imageRequest.error(R.drawable.yellowall);
                        // enqueue starts the load asynchronously; the picture lands in playerImage
                        // when Coil finishes.
                        loader.enqueue(imageRequest.build());
                    }
                }
                // The checks run batsman, then bowler, then keeper, so a keeper who also bats gets the
                // bat placeholder. With no role flag set, no image request is made. Example:
                // batsman true, bowler false gives yellowbat as placeholder and error image.
                if (!allRounder) {
                    if (player.getRole().getBatsman()) {
                        Intrinsics.checkNotNullExpressionValue(playerImage, "playerImage");
                        String playerId = player.getPlayer_id();
                        Intrinsics.checkNotNull(playerId);
                        String playerImageUrl = UiHelpers.playerImageUrl(playerId);
                        ImageLoader loader = Coil.imageLoader(playerImage.getContext());
                        Context context = playerImage.getContext();
                        ImageRequest.Builder imageRequest = new ImageRequest.Builder(context);
                        imageRequest.data(playerImageUrl);
                        imageRequest.target(playerImage);
                        imageRequest.placeholder(R.drawable.yellowbat);
                        imageRequest.error(R.drawable.yellowbat);
                        loader.enqueue(imageRequest.build());
                    } else {
                        // The bowler flag is read again here and must be non-null; batsman is
                        // known to be false at this point.
                        Boolean bowler = player.getRole().getBowler();
                        Intrinsics.checkNotNull(bowler);
                        if (bowler.booleanValue()) {
                            Intrinsics.checkNotNullExpressionValue(playerImage, "playerImage");
                            String playerId = player.getPlayer_id();
                            Intrinsics.checkNotNull(playerId);
                            String playerImageUrl = UiHelpers.playerImageUrl(playerId);
                            ImageLoader loader = Coil.imageLoader(playerImage.getContext());
                            Context context = playerImage.getContext();
                            ImageRequest.Builder imageRequest = new ImageRequest.Builder(context);
                            imageRequest.data(playerImageUrl);
                            imageRequest.target(playerImage);
                            imageRequest.placeholder(R.drawable.yellowball);
                            imageRequest.error(R.drawable.yellowball);
                            loader.enqueue(imageRequest.build());
                        } else {
                            // The keeper flag is read only for players with neither batting nor
                            // bowling role, and must then be non-null.
                            Boolean keeper = player.getRole().getKeeper();
                            Intrinsics.checkNotNull(keeper);
                            if (keeper.booleanValue()) {
                                Intrinsics.checkNotNullExpressionValue(playerImage, "playerImage");
                                String playerId = player.getPlayer_id();
                                Intrinsics.checkNotNull(playerId);
                                String playerImageUrl = UiHelpers.playerImageUrl(playerId);
                                ImageLoader loader = Coil.imageLoader(playerImage.getContext());
                                Context context = playerImage.getContext();
                                ImageRequest.Builder imageRequest = new ImageRequest.Builder(context);
                                imageRequest.data(playerImageUrl);
                                imageRequest.target(playerImage);
                                imageRequest.placeholder(R.drawable.yellowwk);
                                imageRequest.error(R.drawable.yellowwk);
                                loader.enqueue(imageRequest.build());
                            }
                        }
                    }
                }
                Boolean captain = player.getCaptain();
                // The captain flag must be non-null for this check to pass.
                Intrinsics.checkNotNull(captain);
                TextView roleText = binding.statusText;
                // Keeper pairings are checked first: captain and keeper gives (C & WK),
                // vice-captain and keeper gives (VC & WK).
                if (captain.booleanValue() && player.is_keeper()) {
                    roleText.setText("(C & WK)");
                } else if (player.getWcaption() && player.is_keeper()) {
                    roleText.setText("(VC & WK)");
                } else {
                    // keeperOnly covers a keeper who is neither captain nor vice-captain, labelled
                    // (WK).
                    boolean keeperOnly = false;
                    if (player.is_keeper() && !player.getWcaption()) {
                        Boolean captainAgain = player.getCaptain();
                        Intrinsics.checkNotNull(captainAgain);
                        keeperOnly = !captainAgain.booleanValue();
                    }
                    if (keeperOnly) {
                        roleText.setText("(WK)");
                    } else if (player.getCaptain() && !player.is_keeper()) {
                        roleText.setText("(C)");
                    } else if (!player.getWcaption() || player.is_keeper()) {
                        roleText.setText("");
                    } else {
                        roleText.setText("(VC)");
                    }
                }
                // The role icon follows the same order as the placeholder but has no keeper
                // branch. A player with neither a batting nor a bowling flag returns early and
                // leaves the icon hidden.
                Boolean bowlerRole = player.getRole().getBowler();
                Intrinsics.checkNotNull(bowlerRole);
                ImageView typeImage = binding.typeImage;
                int typeIcon;
                if (bowlerRole.booleanValue() && player.getRole().getBatsman()) {
                    typeImage.setVisibility(0);
                    typeIcon = R.drawable.allrounder;
                } else if (player.getRole().getBatsman()) {
                    typeImage.setVisibility(0);
                    typeIcon = R.drawable.ic_bat;
                } else if (!player.getRole().getBowler()) {
                    // The early return skips setImageResource, so the hidden view keeps whatever
                    // icon it last had.
                    typeImage.setVisibility(8);
                    return;
                } else {
                    typeImage.setVisibility(0);
                    typeIcon = R.drawable.ic_red_ball;
                }
                typeImage.setImageResource(typeIcon);
                return;
            }
            case 1: {
                ViewBindingHolder holder = (ViewBindingHolder) recyclerViewHolder;
                int count = getItemCount();
                ListHeaderBinding binding = holder.binding;
                // With exactly one group the adapter header is its title, hidden when empty; with
                // several, each group shows its own getGroupName and the header is unused.
                if (count == 1) {
                    if (Intrinsics.areEqual(headerText, "")) {
                        binding.title.setVisibility(8);
                    } else {
                        binding.title.setVisibility(0);
                        binding.title.setText(headerText);
                    }
                } else {
                    binding.title.setVisibility(0);
                    Intrinsics.checkNotNull(list);
                    binding.title.setText(((PointTableObjModel) list.get(i)).getGroupName());
                }
                RecyclerView recyclerView = binding.list;
                Intrinsics.checkNotNull(list);
                // Each bind builds a fresh nested adapter over this group's rows; null row data
                // throws.
                List<CWPointData> listData = ((PointTableObjModel) list.get(i)).getListData();
                Intrinsics.checkNotNull(listData);
                PointsTableAdapter pointsTableAdapter = new PointsTableAdapter(listData);
                // payload is cast to CWLive and passed on as liveMatch; a null payload fails the
                // check below and throws.
                CWLive live = (CWLive) this.payload;
                Intrinsics.checkNotNullParameter(live, "<set-?>");
                pointsTableAdapter.liveMatch = live;
                recyclerView.setAdapter(pointsTableAdapter);
                // Only the last group gets a bottom margin on its groupLayout. LayoutParams(-1, -2)
                // means match_parent width by wrap_content height.
                if (getItemCount() == i + 1) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                    // getDimension returns pixels as a float, truncated here to an int margin.
                    layoutParams.setMargins(0, 0, 0, (int) binding.root.getContext().getResources().getDimension(R.dimen._20sdp));
                    binding.groupLayout.setLayoutParams(layoutParams);
                    return;
                }
                return;
            }
            default: {
                ViewBindingHolderTwo holder = (ViewBindingHolderTwo) recyclerViewHolder;
                // A header of Team, in any letter case, switches to team rankings; anything else,
                // null included, means player rankings.
                boolean isTeam = StringsKt.equals(headerText, "Team", true);
                PlayerCardBinding2 binding = holder.binding;
                StringBuilder pointsBuilder;
                if (isTeam) {
                    CircleImageView playerImage = binding.playerImage;
                    Intrinsics.checkNotNullExpressionValue(playerImage, "playerImage");
                    Intrinsics.checkNotNull(list);
                    // Team rows need a non-null list and a non-null team id, from which the flag
                    // URL is built.
                    String tid = ((CWRankingDataModel) list.get(i)).getTid();
                    Intrinsics.checkNotNull(tid);
                    String teamImageUrl = UiHelpers.flagUrl(tid);
                    ImageLoader loader = Coil.imageLoader(playerImage.getContext());
                    Context context = playerImage.getContext();
                    ImageRequest.Builder imageRequest = new ImageRequest.Builder(context);
                    imageRequest.data(teamImageUrl);
                    ImageRequestHelper.load(imageRequest, playerImage, R.drawable.app_notif_icon, R.drawable.app_notif_icon, loader);
                    // Team rows hide the player name and show the rating as "Ratings: " followed
                    // by the value.
                    binding.playerName.setVisibility(8);
                    binding.rating.setText("Ratings: " + ((CWRankingDataModel) list.get(i)).getRating());
                    pointsBuilder = new StringBuilder("Points: ");
                } else {
                    CircleImageView playerImage = binding.playerImage;
                    Intrinsics.checkNotNullExpressionValue(playerImage, "playerImage");
                    CWRankingDataModel ranking;
                    String playerId;
                    // The list and entry are null-guarded here, but a null player id still throws
                    // at the check below.
                    if (list != null && (ranking = (CWRankingDataModel) list.get(i)) != null) {
                        playerId = ranking.getPlayer_id();
                    } else {
                        playerId = null;
                    }
                    Intrinsics.checkNotNull(playerId);
                    String playerImageUrl = UiHelpers.playerImageUrl(playerId);
                    ImageLoader loader = Coil.imageLoader(playerImage.getContext());
                    Context context = playerImage.getContext();
                    ImageRequest.Builder imageRequest = new ImageRequest.Builder(context);
                    imageRequest.data(playerImageUrl);
                    ImageRequestHelper.load(imageRequest, playerImage, R.drawable.app_notif_icon, R.drawable.app_notif_icon, loader);
                    String playerName = ((CWRankingDataModel) list.get(i)).getPlayer();
                    binding.playerName.setText(playerName);
                    // Player rows show the name and hide the rating instead.
                    binding.rating.setVisibility(8);
                    pointsBuilder = new StringBuilder("Points: ");
                }
                // Both ranking kinds end with points and team name. Example: a point value of 120
                // shows "Points: 120".
                String points = pointsBuilder.append(((CWRankingDataModel) list.get(i)).getPoint()).toString();
                binding.points.setText(points);
                binding.teamName.setText(((CWRankingDataModel) list.get(i)).getTeam_name());
                return;
            }
        }
    }

    public MixedListAdapter(ArrayList players, String headerText, OpenInfoFunction openInfoFunction) {
        // Mode 0 takes the players list and stores the callback as payload; its header is kept but
        // unread by the binds.
        this.viewType = 0;
        this.items = players;
        this.header = headerText;
        this.payload = openInfoFunction;
    }

    /**
     * Points-table mode. payload is a CWLive with default fields and handed to every nested
     * PointsTableAdapter. A null group list yields zero rows, so no bind runs.
     */
    public MixedListAdapter(String headerText, ArrayList groups) {
        this.viewType = 1;
        this.items = groups;
        this.header = headerText;
        this.payload = new CWLive();
    }

    public MixedListAdapter(List rankings, String headerText, String playerUrl) {
        this.viewType = 2;
        // Mode 2 requires a non-null player URL, kept only as payload; the rankings list itself
        // may be null.
        Intrinsics.checkNotNullParameter(playerUrl, "playerUrl");
        this.items = rankings;
        this.header = headerText;
        this.payload = playerUrl;
    }
}
