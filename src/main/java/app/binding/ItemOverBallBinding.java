/*
 * Gathers the views of one ball-by-ball row along with the ball model they show; the concrete
 * subclass copies the model's strings into them. Text views carry the message, the over label and
 * count, the score, team and time, and two pairs of m and session values. The message view is
 * stored under a second field name for the adapter's use.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.model.CWBallByBallDataModel;

import databinding.DataBindingBase;

/**
 * Views of one ball-by-ball row (layout item_over_ball). The concrete binding is
 * BallByBallBinding, which writes the model's strings into the bound text views.
 */
public abstract class ItemOverBallBinding extends DataBindingBase {
    /** Read by adapters only to load this class first; the value is unused. */
    public static final int LAYOUT_ID = 0;

    /** The row's inner panel (testly). */
    public final RelativeLayout container;
    /** The ball bubble: shows the ball's message; the adapter sets its background. */
    public final TextView messageText;
    /** The same view as messageText, under the name the adapter uses. */
    public final TextView ballView;
    public final TextView m1Text;
    public final TextView session1Text;
    /** The over count in brackets, e.g. "(45)" (tvOver). */
    public final TextView ballCountText;
    /** The over label (tvOverName). */
    public final TextView overText;
    public final TextView m2Text;
    public final TextView session2Text;
    public final TextView scoreText;
    public final TextView teamNameText;
    public final TextView timeText;

    /** The ball shown by this row. */
    public CWBallByBallDataModel ball;

    /**
     * All views come from the caller. container is a separate argument from root, not the root
     * itself, and ball stays null until it is assigned.
     */
    public ItemOverBallBinding(View root, RelativeLayout container, TextView messageText, TextView m1Text,
            TextView session1Text, TextView ballCountText, TextView overText, TextView m2Text,
            TextView session2Text, TextView scoreText, TextView teamNameText, TextView timeText) {
        super(null, root, 0);
        this.container = container;
        this.messageText = messageText;
        // Same reference as messageText, so a background set through ballView and text set through
        // messageText land on one TextView.
        this.ballView = messageText;
        this.m1Text = m1Text;
        this.session1Text = session1Text;
        this.ballCountText = ballCountText;
        this.overText = overText;
        this.m2Text = m2Text;
        this.session2Text = session2Text;
        this.scoreText = scoreText;
        this.teamNameText = teamNameText;
        this.timeText = timeText;
    }
}
