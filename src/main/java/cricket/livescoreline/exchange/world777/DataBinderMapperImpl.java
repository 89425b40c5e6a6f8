/*
 * Turns an inflated view plus its layout resource id into the data-binding object for that layout,
 * for 26 layouts. layoutIdMap gives each layout id a binding index from 1 to 26, getDataBinder
 * switches on that index, and LAYOUT_NAMES lists the same layouts in index order so getLayoutId
 * can map a root tag back to a layout id. getDataBinder first checks that the root view's tag
 * matches the layout it expects, then either hands the view to a binding constructor or builds the
 * binding inline. The inline cases collect child views, set the dirty flags, store the binding on
 * the root view and request a rebind. collectDependencies adds the base-adapters mapper, so
 * layouts unknown here can still be resolved by that mapper.
 */
package cricket.livescoreline.exchange.world777;

import imagehelper.ImageRequestHelper;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import app.binding.BallByBallBinding;
import app.binding.OverItemBinding;
import app.binding.PartnershipBinding;
import app.binding.PlayerStatsBinding;
import app.binding.PlayerCardBinding;
import app.binding.PlayerInfoBinding;
import app.binding.SeriesPointsBinding;
import app.binding.BatsmanScoreBinding;
import app.binding.PlayerRowBinding;
import app.binding.BowlerScoreBinding;
import app.binding.SeparatorTextBinding;
import app.binding.OverScoreBinding;
import app.binding.SeriesSeparatorBinding;
import app.binding.SeparatorRowBinding;
import app.binding.LiveMatchCardBinding;
import app.binding.SingleTextBinding2;
import app.binding.LiveMatchCardBinding2;
import app.binding.InfoCardBinding;
import app.binding.RecentMatchBinding;
import app.binding.LiveMatchBinding3;
import app.binding.LiveScoreBindingImpl;
import app.binding.LiveCardBinding;
import app.binding.InningBinding2;
import app.binding.NewsItemBinding;
import app.binding.SportsImageBinding;
import app.binding.PlayerBinding;

import java.util.ArrayList;
import java.util.List;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import databinding.DataBindingBase;


public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout ids and values are binding indexes. SparseIntArray.get returns 0 for a
     * missing key, so 0 must never be used as an index; getDataBinder and getArrayDataBinder both
     * read 0 as "not one of ours".
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(26);

    static {
        // Each number must match a case label in getDataBinder(). Adding a layout means adding both
        // the entry here and the case there.
        layoutIdMap.put(R.layout.activity_more, 1);
        // The index for each layout is also its position plus one in LAYOUT_NAMES, so
        // fragment_info (2) must stay at LAYOUT_NAMES[1].
        layoutIdMap.put(R.layout.fragment_info, 2);
        layoutIdMap.put(R.layout.fragment_live_line_new, 3);
        layoutIdMap.put(R.layout.fragment_overview, 4);
        layoutIdMap.put(R.layout.fragment_stats, 5);
        layoutIdMap.put(R.layout.item_batsman, 6);
        layoutIdMap.put(R.layout.item_bowler, 7);
        layoutIdMap.put(R.layout.item_fall_wicket_player, 8);
        layoutIdMap.put(R.layout.item_innings, 9);
        layoutIdMap.put(R.layout.item_last_match_result, 10);
        layoutIdMap.put(R.layout.item_lastfive, 11);
        layoutIdMap.put(R.layout.item_live_card, 12);
        layoutIdMap.put(R.layout.item_news, 13);
        layoutIdMap.put(R.layout.item_over, 14);
        layoutIdMap.put(R.layout.item_over_ball, 15);
        layoutIdMap.put(R.layout.item_partnership, 16);
        layoutIdMap.put(R.layout.item_player, 17);
        layoutIdMap.put(R.layout.item_pointname, 18);
        layoutIdMap.put(R.layout.item_ranking, 19);
        layoutIdMap.put(R.layout.item_ranking_type, 20);
        layoutIdMap.put(R.layout.item_series, 21);
        layoutIdMap.put(R.layout.item_series_finished, 22);
        layoutIdMap.put(R.layout.item_series_live, 23);
        layoutIdMap.put(R.layout.item_series_upcoming, 24);
        layoutIdMap.put(R.layout.item_session_history, 25);
        layoutIdMap.put(R.layout.item_sports, 26);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // One slot holds the single dependency. The list is a raw ArrayList returned as
        // List<DataBinderMapper>.
        ArrayList list = new ArrayList(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id reads as 0 here and returns null, so a layout this mapper does not
        // know is left for other mappers.
        int bindingIndex = layoutIdMap.get(layoutId);
        if (bindingIndex <= 0) {
            return null;
        }
        // Only the root tag shows which layout variant was inflated, so a view without one cannot
        // be bound at all.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Every case either returns a binding or throws, so no case falls through. For example,
        // layout id item_news gives index 13, and the tag must equal "layout/item_news_0"; any
        // other tag throws IllegalArgumentException, and the message includes the tag that was
        // received.
        switch (bindingIndex) {
            case 1:
                if ("layout/activity_more_0".equals(tag)) {
                    // Most cases pass only the root view to the binding's constructor and do no
                    // wiring here; cases 10, 18, 20 and 21 build their bindings inline.
                    return new PlayerInfoBinding(view);
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for activity_more is invalid. Received: ", tag));
            case 2:
                if ("layout/fragment_info_0".equals(tag)) {
                    return new InfoCardBinding(view);
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for fragment_info is invalid. Received: ", tag));
            case 3:
                if ("layout/fragment_live_line_new_0".equals(tag)) {
                    return new LiveScoreBindingImpl(view);
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for fragment_live_line_new is invalid. Received: ", tag));
            case 4:
                if ("layout/fragment_overview_0".equals(tag)) {
                    return new PlayerBinding(view);
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for fragment_overview is invalid. Received: ", tag));
            case 5:
                if ("layout/fragment_stats_0".equals(tag)) {
                    return new PlayerStatsBinding(view);
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for fragment_stats is invalid. Received: ", tag));
            case 6:
                if ("layout/item_batsman_0".equals(tag)) {
                    return new BatsmanScoreBinding(view);
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for item_batsman is invalid. Received: ", tag));
            case 7:
                if ("layout/item_bowler_0".equals(tag)) {
                    return new BowlerScoreBinding(view);
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for item_bowler is invalid. Received: ", tag));
            case 8:
                if ("layout/item_fall_wicket_player_0".equals(tag)) {
                    return new OverScoreBinding(view);
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for item_fall_wicket_player is invalid. Received: ", tag));
            case 9:
                if ("layout/item_innings_0".equals(tag)) {
                    return new SeparatorRowBinding(view);
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for item_innings is invalid. Received: ", tag));
            case 10:
                if ("layout/item_last_match_result_0".equals(tag)) {
                    // mapBindings is asked for one slot and no id table, and slot 0 is cast to the
                    // TextView the binding shows its text in.
                    SingleTextBinding2 binding = new SingleTextBinding2(view, (TextView) DataBindingBase.mapBindings(view, 1, null)[0]);
                    // All flag bits stay set while child views are wired. The value is replaced
                    // with 1 under the lock before requestRebind() runs.
                    binding.mDirtyFlags = -1L;
                    // The child's tag is cleared before the root view's tag is replaced by the
                    // binding, following the same order as the other inline cases.
                    binding.title.setTag(null);
                    // Storing the binding under R.id.dataBinding makes later lookups on this root
                    // view return this same object instead of building a second one.
                    view.setTag(R.id.dataBinding, binding);
                    synchronized (binding) {
                        binding.mDirtyFlags = 1L;
                    }
                    // The rebind is requested only after the tag and flags are set, so the binding
                    // it runs on is already fully wired.
                    binding.requestRebind();
                    return binding;
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for item_last_match_result is invalid. Received: ", tag));
            case 11:
                if ("layout/item_lastfive_0".equals(tag)) {
                    return new RecentMatchBinding(view);
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for item_lastfive is invalid. Received: ", tag));
            case 12:
                if ("layout/item_live_card_0".equals(tag)) {
                    return new LiveCardBinding(view);
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for item_live_card is invalid. Received: ", tag));
            case 13:
                if ("layout/item_news_0".equals(tag)) {
                    return new NewsItemBinding(view);
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for item_news is invalid. Received: ", tag));
            case 14:
                if ("layout/item_over_0".equals(tag)) {
                    return new OverItemBinding(view);
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for item_over is invalid. Received: ", tag));
            case 15:
                if ("layout/item_over_ball_0".equals(tag)) {
                    return new BallByBallBinding(view);
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for item_over_ball is invalid. Received: ", tag));
            case 16:
                if ("layout/item_partnership_0".equals(tag)) {
                    return new PartnershipBinding(view);
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for item_partnership is invalid. Received: ", tag));
            case 17:
                if ("layout/item_player_0".equals(tag)) {
                    return new PlayerCardBinding(view);
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for item_player is invalid. Received: ", tag));
            case 18:
                if ("layout/item_pointname_0".equals(tag)) {
                    // Five slots are collected. Slots 0 and 1 are layouts, slot 3 is text, slot 4
                    // is the list, and slot 2 is the included points row. The constructor takes
                    // slot 1 before slot 0, so keep that order if the layout changes.
                    Object[] pointViews = DataBindingBase.mapBindings(view, 5, SeriesPointsBinding.VIEW_IDS);
                    SeriesPointsBinding pointsBinding = new SeriesPointsBinding(view, (LinearLayout) pointViews[1], (LinearLayout) pointViews[0], (RecyclerView) pointViews[4], (TextView) pointViews[3]);
                    pointsBinding.dirtyFlags = -1L;
                    // Slot 2 is never handed to the binding; it is read only to check the row's
                    // children. When the layout holds no such row the slot is null and the checks
                    // are skipped.
                    View pointsRow = (View) pointViews[2];
                    // An included points row must contain every one of its child views
                    if (pointsRow != null) {
                        // The checks run in a fixed order and stop at the first missing child. If,
                        // say, both nrr and txt_w are absent, only the nrr resource name appears
                        // in the thrown message.
                        if (ViewBindings.findChildViewById(pointsRow, R.id._pts) == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(pointsRow.getResources().getResourceName(R.id._pts)));
                        }
                        if (ViewBindings.findChildViewById(pointsRow, R.id.ll_root) == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(pointsRow.getResources().getResourceName(R.id.ll_root)));
                        }
                        if (ViewBindings.findChildViewById(pointsRow, R.id.nrr) == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(pointsRow.getResources().getResourceName(R.id.nrr)));
                        }
                        if (ViewBindings.findChildViewById(pointsRow, R.id.txt_L) == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(pointsRow.getResources().getResourceName(R.id.txt_L)));
                        }
                        if (ViewBindings.findChildViewById(pointsRow, R.id.txt_nr) == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(pointsRow.getResources().getResourceName(R.id.txt_nr)));
                        }
                        if (ViewBindings.findChildViewById(pointsRow, R.id.txt_p) == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(pointsRow.getResources().getResourceName(R.id.txt_p)));
                        }
                        if (ViewBindings.findChildViewById(pointsRow, R.id.txt_rank) == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(pointsRow.getResources().getResourceName(R.id.txt_rank)));
                        }
                        if (ViewBindings.findChildViewById(pointsRow, R.id.txt_w) == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(pointsRow.getResources().getResourceName(R.id.txt_w)));
                        }
                    }
                    // Only the header and the group layout get their tags cleared; the list and
                    // the two remaining slots keep whatever tag they had.
                    pointsBinding.header.setTag(null);
                    pointsBinding.groupLayout.setTag(null);
                    view.setTag(R.id.dataBinding, pointsBinding);
                    synchronized (pointsBinding) {
                        // The flag value is set per binding class: 1 for this row and the
                        // last-match row, and 2 for the ranking-type and series rows.
                        pointsBinding.dirtyFlags = 1L;
                    }
                    pointsBinding.requestRebind();
                    return pointsBinding;
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for item_pointname is invalid. Received: ", tag));
            case 19:
                if ("layout/item_ranking_0".equals(tag)) {
                    return new PlayerRowBinding(view);
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for item_ranking is invalid. Received: ", tag));
            case 20:
                if ("layout/item_ranking_type_0".equals(tag)) {
                    // Three slots: slot 0 is the RelativeLayout passed as root, slot 2 a plain
                    // View, and slot 1 the TextView passed as label. The constructor order (0, 2,
                    // 1) differs from the slot order.
                    Object[] rankingViews = DataBindingBase.mapBindings(view, 3, SeparatorTextBinding.VIEW_IDS);
                    SeparatorTextBinding rankingTypeBinding = new SeparatorTextBinding(view, (RelativeLayout) rankingViews[0], (View) rankingViews[2], (TextView) rankingViews[1]);
                    rankingTypeBinding.dirtyFlags = -1L;
                    // root here is slot 0 from mapBindings, so it is cleared along with the label
                    // before the outer view's tag is replaced.
                    rankingTypeBinding.root.setTag(null);
                    rankingTypeBinding.label.setTag(null);
                    view.setTag(R.id.dataBinding, rankingTypeBinding);
                    synchronized (rankingTypeBinding) {
                        rankingTypeBinding.dirtyFlags = 2L;
                    }
                    rankingTypeBinding.requestRebind();
                    return rankingTypeBinding;
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for item_ranking_type is invalid. Received: ", tag));
            case 21:
                if ("layout/item_series_0".equals(tag)) {
                    // This layout has the same three-slot shape as item_ranking_type and the same
                    // steps, but a different binding class reads it.
                    Object[] seriesViews = DataBindingBase.mapBindings(view, 3, SeriesSeparatorBinding.VIEW_IDS);
                    SeriesSeparatorBinding seriesBinding = new SeriesSeparatorBinding(view, (RelativeLayout) seriesViews[0], (View) seriesViews[2], (TextView) seriesViews[1]);
                    seriesBinding.dirtyFlags = -1L;
                    seriesBinding.root.setTag(null);
                    seriesBinding.name.setTag(null);
                    view.setTag(R.id.dataBinding, seriesBinding);
                    synchronized (seriesBinding) {
                        seriesBinding.dirtyFlags = 2L;
                    }
                    seriesBinding.requestRebind();
                    return seriesBinding;
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for item_series is invalid. Received: ", tag));
            case 22:
                if ("layout/item_series_finished_0".equals(tag)) {
                    return new LiveMatchCardBinding(view);
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for item_series_finished is invalid. Received: ", tag));
            case 23:
                if ("layout/item_series_live_0".equals(tag)) {
                    return new LiveMatchCardBinding2(view);
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for item_series_live is invalid. Received: ", tag));
            case 24:
                if ("layout/item_series_upcoming_0".equals(tag)) {
                    return new LiveMatchBinding3(view);
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for item_series_upcoming is invalid. Received: ", tag));
            case 25:
                if ("layout/item_session_history_0".equals(tag)) {
                    return new InningBinding2(view);
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for item_session_history is invalid. Received: ", tag));
            case 26:
                if ("layout/item_sports_0".equals(tag)) {
                    return new SportsImageBinding(view);
                }
                throw new IllegalArgumentException(ImageRequestHelper.concat("The tag for item_sports is invalid. Received: ", tag));
            // The map holds only indexes 1 to 26 and each has its own case, so this line is
            // reached only if a map entry is added without a case.
            default:
                return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array holds no root view to check, so there is nothing to bind.
        if (views.length == 0) {
            return null;
        }
        // Null is returned both for unknown layouts and for a known layout whose first view has a
        // tag. The exception below is thrown only for a known layout whose first view has no tag.
        if (layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /** Layout id for a root tag "layout/<name>_0" of one of the layouts above, else 0. */
    @Override
    public int getLayoutId(String tag) {
        // Every layout this mapper knows gets its root tag in the form "layout/<name>_0"; anything
        // shaped otherwise cannot be one of them.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // The 7-character prefix and the 2-character suffix are cut off, so "layout/item_news_0"
        // gives "item_news".
        String name = tag.substring("layout/".length(), tag.length() - 2);
        // A linear scan over the 26 entries. For item_news the entry's value 13 points at
        // LAYOUT_NAMES[12], which matches, and keyAt(i) returns the R.layout id. A mismatch
        // between the names array and the indexes would return the wrong layout or 0.
        for (int i = 0; i < layoutIdMap.size(); i++) {
            if (name.equals(LAYOUT_NAMES[layoutIdMap.valueAt(i) - 1])) {
                return layoutIdMap.keyAt(i);
            }
        }
        // A well-formed tag whose name is not in LAYOUT_NAMES also gives 0, the same result as a
        // malformed one.
        return 0;
    }

    /** The layouts in the order of their binding index (1 to 26). */
    private static final String[] LAYOUT_NAMES = {
        "activity_more", "fragment_info", "fragment_live_line_new", "fragment_overview", "fragment_stats",
        "item_batsman", "item_bowler", "item_fall_wicket_player", "item_innings", "item_last_match_result",
        "item_lastfive", "item_live_card", "item_news", "item_over", "item_over_ball", "item_partnership",
        "item_player", "item_pointname", "item_ranking", "item_ranking_type", "item_series",
        "item_series_finished", "item_series_live", "item_series_upcoming", "item_session_history", "item_sports"
    };

    /** The bindings set their variables through setters, so no BR id is known here. */
    @Override
    public String convertBrIdToString(int id) {
        // Every id, including 0, returns null.
        return null;
    }
}
