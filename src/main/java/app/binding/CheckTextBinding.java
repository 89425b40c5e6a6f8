package app.binding;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * The 18+/terms dialog: its agree button and its terms check box. The age check box and the two
 * texts are passed in but not kept.
 */
public final class CheckTextBinding implements ViewBinding {
    /** The layout's root view. */
    public final RelativeLayout root;
    public final TextView agreeButton;

    public final TextView termsCheck;

    public CheckTextBinding(RelativeLayout root, TextView agreeButton,
            CheckBox ageCheck, CheckBox termsCheck, TextView message, TextView termsText) {
        this.root = root;
        this.agreeButton = agreeButton;
        // The argument termsCheck is a CheckBox, stored here through its TextView supertype.
        this.termsCheck = termsCheck;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
