/*
 * Holds the three text views for an inning's overs, runs and wickets, plus a mutable inning model,
 * for subclasses to fill in; the constructor only stores the views it receives.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.model.CWInning;

import databinding.DataBindingBase;

public abstract  class InningBinding extends DataBindingBase {
    /** Read by adapters only to load this class first; the value is unused. */
    public static final int LAYOUT_ID = 0;
    public static final int DEFAULT_INDEX = 0;

    public final TextView matchOversText;
    public final TextView matchRunsText;
    public final TextView matchWicketsText;
    /**
     * Not final and not set by the constructor, so it stays null until a subclass or caller
     * assigns it.
     */
    public CWInning inning;

    public InningBinding(View view, TextView oversText, TextView runsText, TextView wicketsText) {
        super(null, view, 0);
        this.matchOversText = oversText;
        this.matchRunsText = runsText;
        this.matchWicketsText = wicketsText;
    }

}
