/*
 * Abstract base for a partnership row binding. It keeps the score and two player TextViews, plus
 * the partnership variable that the subclass setter writes and its executeBindings reads.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cricket.livescoreline.exchange.world777.model.CWPartnership;
import databinding.DataBindingBase;


public abstract class PartnershipBaseBinding extends DataBindingBase  {
    /** Read by adapters only to load this class first; the value is unused. */
    public static final int BINDING_ID = 0;

    // views
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView player1Text;
    @NonNull
    public final TextView player2Text;
    // variables
    public CWPartnership partnership;

    /**
     * Views arrive in score, player 1, player 2 order and are stored unchanged; the partnership
     * variable starts null.
     */
    public PartnershipBaseBinding(@NonNull View root, TextView scoreText, TextView player1Text,
        TextView player2Text) {
        super(null, root, 0);
        this.scoreText = scoreText;
        this.player1Text = player1Text;
        this.player2Text = player2Text;
    }

    public static final int NONE = 0;

}
