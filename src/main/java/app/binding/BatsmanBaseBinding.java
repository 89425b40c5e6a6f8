/*
 * Holds the text views of one scorecard batsman row together with the batsman model they show; the
 * concrete subclass writes that model into the views. Two fields are second names for views
 * already held, so text or visibility set through either alias changes the same widget.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.model.CWBatorder;

import databinding.DataBindingBase;

/**
 * Views of one batsman row of the scorecard (layout item_batsman). The concrete binding is
 * BatsmanScoreBinding.
 */
public abstract class BatsmanBaseBinding extends DataBindingBase {
    /** Read by adapters only to load this class first; the value is unused. */
    public static final int BINDING_ID = 0;

    public final TextView tvFours;
    public final TextView tvSixes;
    public final TextView tvBalls;
    public final TextView tvName;
    public final TextView tvOut;
    /** The same view as tvOut: how the batsman got out, or "not out". */
    public final TextView dismissalText;
    public final TextView tvRuns;
    public final TextView tvStrikeRate;
    /** The line under the row (viewBatsman). */
    public final View viewBatsman;
    /** The same view as viewBatsman. */
    public final View divider;

    /** The batsman shown by this row. */
    public CWBatorder batsman;

    /**
     * Every view is passed in by the caller and the constructor looks nothing up; batsman stays
     * null until it is assigned.
     */
    public BatsmanBaseBinding(View root, TextView tvFours, TextView tvSixes, TextView tvBalls, TextView tvName,
            TextView tvOut, TextView tvRuns, TextView tvStrikeRate, View viewBatsman) {
        super(null, root, 0);
        this.tvFours = tvFours;
        this.tvSixes = tvSixes;
        this.tvBalls = tvBalls;
        this.tvName = tvName;
        this.tvOut = tvOut;
        // Taken from the same tvOut argument, so this alias can never point at a different view.
        this.dismissalText = tvOut;
        this.tvRuns = tvRuns;
        this.tvStrikeRate = tvStrikeRate;
        this.viewBatsman = viewBatsman;
        this.divider = viewBatsman;
    }
}
