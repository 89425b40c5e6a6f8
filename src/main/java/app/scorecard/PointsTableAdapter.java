/*
 * Shows a points table with one CWPointData per team row, where at most one row, the one at
 * selectedPosition, is expanded to list that team's matches. Expanding sorts the shared
 * AppConstants.liveMatches, keeps those whose t1 or t2 id equals the team key, and hands them to a
 * new PointableDetailAdapter on the row's nested list. Rows whose team name equals liveMatch's bt
 * or bot get a dark brown background. Each row's clicks go to a RowClickListener built from this
 * adapter, the holder and the position.
 */
package app.scorecard;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemExpandableRowBinding;
import imagehelper.ImageRequestHelper;
import sorting.Comparators;
import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWLive;
import cricket.livescoreline.exchange.world777.model.CWPointData;
import config.AppConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import androidx.viewbinding.ViewBindings;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import app.util.UiHelpers;

public final class PointsTableAdapter extends RecyclerView.Adapter {
    public boolean expanded;
    /**
     * Index of the expanded row; the constructor sets -1, which matches no position, so no row is
     * expanded until it changes.
     */
    public int selectedPosition;
    /**
     * Its bt and bot names decide which rows are highlighted; bt must be non-null at every bind,
     * and bot whenever bt differs from the row's name, or binding throws.
     */
    public CWLive liveMatch;
    /**
     * Must be non-null; count and bind both check it and throw otherwise.
     */
    public final List items;


    @Override
    public final int getItemCount() {
        // The not-null check throws rather than reporting zero rows when items is null.
        List itemList = this.items;
        Intrinsics.checkNotNull(itemList);
        return itemList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ExpandableRowHolder holder = (ExpandableRowHolder)viewHolder;
        List itemList = this.items;
        Intrinsics.checkNotNull(itemList);
        Object element = itemList.get(position);
        // Elements must be CWPointData or the cast fails.
        final CWPointData items = (CWPointData)element;
        final ItemExpandableRowBinding binding = holder.binding;
        binding.teamName.setText(String.valueOf(items.getShort_name()));
        String text = String.valueOf(items.getPlayed());
        binding.played.setText(text);
        text = String.valueOf(items.getWon());
        binding.won.setText(text);
        text = String.valueOf(items.getLost());
        binding.lost.setText(text);
        text = String.valueOf(items.getNo_result());
        binding.noResult.setText(text);
        text = String.valueOf(items.getPoints());
        binding.points.setText(text);

        // Each column is filled from one field of the row's entry, converted with String.valueOf.
        text = String.valueOf(items.getNet_run_rate());
        binding.netRunRate.setText(text);
        CircleImageView teamFlag = binding.teamFlag;
        Intrinsics.checkNotNullExpressionValue(teamFlag, "teamFlag");
        String teamKey = items.getTeam_key();
        // The team key must be non-null; it feeds the flag address and, when expanded, the match
        // filter and child adapter.
        Intrinsics.checkNotNull(teamKey);
        String imageUrl = UiHelpers.flagUrl(teamKey);
        ImageLoader imageLoader = Coil.imageLoader(teamFlag.getContext());
        Context context = teamFlag.getContext();
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(imageUrl);
        // ImageRequestHelper.load receives the builder, target view, both fallback icons and the
        // loader that runs the request.
        ImageRequestHelper.load(builder, teamFlag, R.mipmap.ic_launcher_round, R.mipmap.ic_launcher_round, imageLoader);
        // The expanded row shows its child layout and right arrow; every other row hides it (8 is
        // View.GONE) and shows the down arrow, so a recycled holder does not keep an old
        // expansion.
        if (position == this.selectedPosition) {
            binding.childLayout.setVisibility(0);
            binding.arrow.setImageDrawable(ContextCompat.getDrawable(binding.root.getContext(), R.drawable.right_arrow));
            // matches played by this team, shown in the expanded row
            Iterable matches = (Iterable)AppConstants.liveMatches;
            // Sorting happens before filtering, so the child list keeps the comparator's order.
            Comparator comparator = new Comparators(8);
            Iterable sorted = (Iterable)CollectionsKt.sortedWith(matches, comparator);
            Collection filtered = new ArrayList();
            Iterator iterator = sorted.iterator();

            Object match;
            while(iterator.hasNext()) {
                match = iterator.next();
                CWLive parentItem = (CWLive)match;
                // A match belongs to this team when either side's id equals the team key; a team
                // with no matches gets an empty list.
                if (Intrinsics.areEqual(parentItem.getT1_id(), items.getTeam_key()) || Intrinsics.areEqual(parentItem.getT2_id(), items.getTeam_key())) {
                    filtered.add(match);
                }
            }

            // The filtered collection is an ArrayList, which makes the later cast to ArrayList
            // succeed.
            List childItem = (List)filtered;
            String teamName = items.getName();
            Intrinsics.checkNotNull(teamName);
            String childTeamKey = items.getTeam_key();
            Intrinsics.checkNotNull(childTeamKey);
            String shortName = items.getShort_name();
            Intrinsics.checkNotNull(shortName);
            // A new child adapter is built on every bind of the expanded row; name, key and short
            // name must all be non-null.
            PointableDetailAdapter adapter = new PointableDetailAdapter(teamName, childTeamKey, shortName, (ArrayList)childItem);
            binding.pointableList.setAdapter(adapter);
        } else {
            binding.childLayout.setVisibility(8);
            binding.arrow.setImageDrawable(ContextCompat.getDrawable(binding.root.getContext(), R.drawable.down_arrow));
        }

        String bt = this.liveMatch.getBt();
        Intrinsics.checkNotNull(bt);
        // The highlight applies when liveMatch's bt equals this team's full name, or otherwise
        // when its bot does.
        boolean isBt = Intrinsics.areEqual(bt, items.getName());
        View rowView = binding.llRoot;
        if (!isBt) {
            String bot = this.liveMatch.getBot();
            Intrinsics.checkNotNull(bot);
            if (Intrinsics.areEqual(bot, items.getName())) {
                rowView.setBackgroundColor(binding.root.getContext().getResources().getColor(R.color.dark_brown, (Resources.Theme)null));
            }
        } else {
            rowView.setBackgroundColor(binding.root.getContext().getResources().getColor(R.color.dark_brown, (Resources.Theme)null));
        }

        // A new listener per bind captures this holder and the current position.
        rowView.setOnClickListener(new RowClickListener(this, holder, position));
        // Only the last row hides its separator.
        if (position == this.getItemCount() - 1) {
            binding.separator.setVisibility(8);
        }

    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, as in the other adapters here.
        return (long)position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = UiHelpers.inflaterFor(parent);
        View view = inflater.inflate(R.layout.rank_p_w_l_nr_pts_nrr, parent, false);
        // id is updated before each lookup so the exception below names the first missing child of
        // rank_p_w_l_nr_pts_nrr.
        int id = R.id.ll_child;
        LinearLayout ll_child = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_child);
        if (ll_child != null) {
            id = R.id.ll_root;
            LinearLayout ll_root = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_root);
            if (ll_root != null) {
                id = R.id.llarrow;
                ImageView llarrow = (ImageView) ViewBindings.findChildViewById(view, R.id.llarrow);
                if (llarrow != null) {
                    id = R.id.rvPointableBS;
                    RecyclerView rvPointableBS = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvPointableBS);
                    if (rvPointableBS != null) {
                        id = R.id.saprator;
                        View saprator = ViewBindings.findChildViewById(view, R.id.saprator);
                        if (saprator != null) {
                            id = R.id.teamFlag;
                            CircleImageView teamFlag = (CircleImageView) ViewBindings.findChildViewById(view, R.id.teamFlag);
                            if (teamFlag != null) {
                                id = R.id.txt_lost;
                                TextView txt_lost = (TextView) ViewBindings.findChildViewById(view, R.id.txt_lost);
                                if (txt_lost != null) {
                                    id = R.id.txt_netRunRate;
                                    TextView txt_netRunRate = (TextView) ViewBindings.findChildViewById(view, R.id.txt_netRunRate);
                                    if (txt_netRunRate != null) {
                                        id = R.id.txt_noResult;
                                        TextView txt_noResult = (TextView) ViewBindings.findChildViewById(view, R.id.txt_noResult);
                                        if (txt_noResult != null) {
                                            id = R.id.txt_played;
                                            TextView txt_played = (TextView) ViewBindings.findChildViewById(view, R.id.txt_played);
                                            if (txt_played != null) {
                                                id = R.id.txt_points;
                                                TextView txt_points = (TextView) ViewBindings.findChildViewById(view, R.id.txt_points);
                                                if (txt_points != null) {
                                                    id = R.id.txt_teamname;
                                                    TextView txt_teamname = (TextView) ViewBindings.findChildViewById(view, R.id.txt_teamname);
                                                    if (txt_teamname != null) {
                                                        id = R.id.txt_won;
                                                        TextView txt_won = (TextView) ViewBindings.findChildViewById(view, R.id.txt_won);
                                                        if (txt_won != null) {
                                                            LinearLayout rootLayout = (LinearLayout)view;
                                                            // Arguments follow the binding's constructor order,
                                                            // with the LinearLayout root first.
                                                            ItemExpandableRowBinding binding = new ItemExpandableRowBinding(rootLayout, ll_child, ll_root, llarrow, rvPointableBS, saprator, teamFlag, txt_lost, txt_netRunRate, txt_noResult, txt_played, txt_points, txt_teamname, txt_won);
                                                            ExpandableRowHolder holder = new ExpandableRowHolder(rootLayout);
                                                            holder.binding = binding;
                                                            return holder;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a child lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Holds the list as given; nothing is expanded at first.
     */
    public PointsTableAdapter(List items) {
        this.items = items;
        this.selectedPosition = -1;
        // Kotlin default-argument constructor: every parameter left at its default
        this.liveMatch = new CWLive();
    }

}
