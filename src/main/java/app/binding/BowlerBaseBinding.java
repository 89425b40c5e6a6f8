/*
 * Groups the views of one scorecard bowler row with the bowler model they display, and the
 * concrete subclass fills them from that model. The root view is stored again as container, so one
 * listener on it covers the whole row.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.model.CWBowlorder;

import databinding.DataBindingBase;

/**
 * Views of one bowler row of the scorecard (layout item_bowler). The concrete binding is
 * BowlerScoreBinding.
 */
public abstract class BowlerBaseBinding extends DataBindingBase {
    /** Read by adapters only to load this class first; the value is unused. */
    public static final int BINDING_ID = 0;

    /** The whole row (the root view); tapping it opens the bowler. */
    public final View container;
    public final TextView tvName;
    public final TextView tvEconomy;
    public final TextView tvMaidens;
    public final TextView tvOvers;
    public final TextView tvRuns;
    public final TextView tvWickets;

    /** The bowler shown by this row. */
    public CWBowlorder bowler;

    /**
     * Only stores the views the caller supplies; no lookup happens here, and bowler is null until
     * it is assigned.
     */
    public BowlerBaseBinding(View root, TextView tvName, TextView tvEconomy, TextView tvMaidens, TextView tvOvers,
            TextView tvRuns, TextView tvWickets) {
        super(null, root, 0);
        this.container = root;
        this.tvName = tvName;
        this.tvEconomy = tvEconomy;
        this.tvMaidens = tvMaidens;
        this.tvOvers = tvOvers;
        this.tvRuns = tvRuns;
        this.tvWickets = tvWickets;
    }
}
