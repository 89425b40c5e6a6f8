/*
 * Collects the seven action rows of the settings screen under its RelativeLayout root, so the
 * screen can attach a listener to each row without lookups; getRoot returns that root.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;

/** Views of the settings screen (layout fragment_settings): one tappable row per action. */
public final class SettingsBinding implements ViewBinding {
    public final RelativeLayout root;
    public final LinearLayout feedbackLayout;
    public final LinearLayout obtaLixLayout;
    public final LinearLayout rankingLayout;
    public final LinearLayout rateAppLayout;
    public final LinearLayout shareAppLayout;
    public final LinearLayout privacyLayout;
    public final LinearLayout termsLayout;

    /**
     * Seven LinearLayout arguments in a fixed order: feedback, ObtaLix, ranking, rate, share,
     * privacy, terms. All share one type, so a swap compiles and wires an action to the wrong row.
     */
    public SettingsBinding(RelativeLayout root, LinearLayout feedbackLayout, LinearLayout obtaLixLayout,
            LinearLayout rankingLayout, LinearLayout rateAppLayout, LinearLayout shareAppLayout,
            LinearLayout privacyLayout, LinearLayout termsLayout) {
        this.root = root;
        this.feedbackLayout = feedbackLayout;
        this.obtaLixLayout = obtaLixLayout;
        this.rankingLayout = rankingLayout;
        this.rateAppLayout = rateAppLayout;
        this.shareAppLayout = shareAppLayout;
        this.privacyLayout = privacyLayout;
        this.termsLayout = termsLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
