/*
 * Holds the player career views and the AdditionalInfo they display, and the concrete subclass
 * binds the debut lines from that model. Each format's debut has its own LinearLayout container
 * and its own TextView, so a container's visibility can be set apart from its text.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.model.playerdata.AdditionalInfo;

import databinding.DataBindingBase;

/**
 * Views of the player career screen (layout activity_more): the about text and the Test, ODI and
 * T20 debut lines. The concrete binding is PlayerInfoBinding.
 */
public abstract class MoreFragmentBinding extends DataBindingBase {
    public final LinearLayout aboutContainer;
    public final LinearLayout t20Debut;
    public final LinearLayout debutHeader;
    public final LinearLayout odiDebut;
    public final LinearLayout testDebut;
    public final TextView odiDebutText;
    public final TextView t20DebutText;
    public final TextView testDebutText;
    public final TextView aboutText;

    /** The career info whose debut lines are shown. */
    public AdditionalInfo mAdditionalInfo;

    /**
     * Stores the given views without any lookup; mAdditionalInfo is null until it is assigned.
     */
    public MoreFragmentBinding(View root, LinearLayout aboutContainer, LinearLayout t20Debut, LinearLayout debutHeader,
            LinearLayout odiDebut, LinearLayout testDebut, TextView odiDebutText, TextView t20DebutText,
            TextView testDebutText, TextView aboutText) {
        super(null, root, 0);
        this.aboutContainer = aboutContainer;
        this.t20Debut = t20Debut;
        this.debutHeader = debutHeader;
        this.odiDebut = odiDebut;
        this.testDebut = testDebut;
        this.odiDebutText = odiDebutText;
        this.t20DebutText = t20DebutText;
        this.testDebutText = testDebutText;
        this.aboutText = aboutText;
    }
}
