/*
 * Keeps an agreement button in step with two checkboxes whose states live in shared Ref.BooleanRef
 * holders. Each listener writes its box's new state into the first ref passed to the constructor
 * and reads the other box's state from the second. Whichever box changes last can then reveal the
 * button once both are ticked. mode changes only the names reported by the null checks.
 */
package app.pelnefen;

import android.view.View;
import android.widget.CompoundButton;

import app.binding.CheckTextBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;



public final class CheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    public final Ref.BooleanRef check18;
    public final CheckTextBinding binding;
    public final int mode;
    public final Ref.BooleanRef checkTerms;

    // Stores the new state and shows the continue view only when both boxes are checked.
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int mode = this.mode;
        CheckTextBinding binding = this.binding;
        Ref.BooleanRef checkTerms = this.checkTerms;
        Ref.BooleanRef check18 = this.check18;
        // Both branches behave the same and differ only in the parameter names their null checks
        // report.
        switch (mode) {
            case 0: {
                // Each check throws NullPointerException naming the captured value if it is null.
                Intrinsics.checkNotNullParameter(check18, "$check18");
                Intrinsics.checkNotNullParameter(checkTerms, "$checkTerms");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // The state is stored before the test, so the other box's listener sees it on its
                // next change.
                check18.element = isChecked;
                // Example: ticking this box while checkTerms.element is false keeps the button
                // INVISIBLE until the other box is ticked too.
                if (isChecked && checkTerms.element) {
                    binding.agreeButton.setVisibility(View.VISIBLE);
                    return;
                } else {
                    // INVISIBLE keeps the view's layout space, so the layout does not shift.
                    binding.agreeButton.setVisibility(View.INVISIBLE);
                    return;
                }
            }
            default: {
                // In this mode the first ref is reported as $checkTerms, so it holds the terms
                // state and the second ref holds the other box's state.
                Intrinsics.checkNotNullParameter(check18, "$checkTerms");
                Intrinsics.checkNotNullParameter(checkTerms, "$check18");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                check18.element = isChecked;
                if (isChecked && checkTerms.element) {
                    binding.agreeButton.setVisibility(View.VISIBLE);
                    return;
                } else {
                    binding.agreeButton.setVisibility(View.INVISIBLE);
                    return;
                }
            }
        }
    }

    /**
     * Parameter order matches the field roles: the first ref is the one written and the second is
     * the one read.
     */
    public CheckBoxListener(Ref.BooleanRef check18, Ref.BooleanRef checkTerms, CheckTextBinding binding, int mode) {
        this.mode = mode;
        this.check18 = check18;
        this.checkTerms = checkTerms;
        this.binding = binding;
    }
}
