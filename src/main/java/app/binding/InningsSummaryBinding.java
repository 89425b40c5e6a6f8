/*
 * Holds the root layout, a RecyclerView and four TextViews of an innings summary; getRoot returns
 * the root layout and nothing else is computed.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


public final class InningsSummaryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView firstText;

    /**
     * Each TextView argument goes to the field of the same name, and all four share a type, so a
     * call site that passes them out of first-to-fourth order still compiles but binds the wrong
     * views.
     */
    public InningsSummaryBinding(@NonNull RelativeLayout rootLayout,
        @NonNull RecyclerView recyclerView,
        @NonNull TextView firstText,
        @NonNull TextView secondText,
        @NonNull TextView thirdText,
        @NonNull TextView fourthText) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.thirdText = thirdText;
        this.secondText = secondText;
        this.fourthText = fourthText;
        this.firstText = firstText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
