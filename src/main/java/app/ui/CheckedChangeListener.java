/*
 * Saves a mute choice and mirrors it into a LiveLineFragment, or passes a Chip's checked change on
 * to the listener stored in that chip. The type field picks the branch and how target is cast: 0
 * to 3 expect a LiveLineFragment, and any other value a Chip. Each mute branch writes the
 * preference first, then the fragment field, then calls onMuteChanged, so that call sees the new
 * value.
 */
package app.ui;

import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.chip.Chip;
import app.prefs.OverPreferences;

/**
 * Handles the mute switches of the live line screen, or forwards a chip's checked state.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Branch selector: 0 and 2 both map to is_mute, 1 to is_mute_session, 3 to is_mute_market, and
     * any other value forwards to the chip.
     */
    public final int type;
    /**
     * Must match type: a target of the wrong class fails with ClassCastException only when the
     * switch is toggled, not at construction.
     */
    public final Object target;

    public CheckedChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Object target = this.target;
        switch (type) {
            case 0: {
                LiveLineFragment fragment = (LiveLineFragment) target;
                // requireActivity throws IllegalStateException if the fragment is detached when
                // the toggle arrives.
                FragmentActivity activity = fragment.requireActivity();
                OverPreferences.putBoolean(activity, "is_mute", isChecked);
                fragment.isMute = isChecked;
                fragment.onMuteChanged();
                return;
            }
            case 1: {
                LiveLineFragment fragment = (LiveLineFragment) target;
                FragmentActivity activity = fragment.requireActivity();
                OverPreferences.putBoolean(activity, "is_mute_session", isChecked);
                fragment.isMuteSession = isChecked;
                fragment.onMuteChanged();
                return;
            }
            case 2: {
                LiveLineFragment fragment = (LiveLineFragment) target;
                FragmentActivity activity = fragment.requireActivity();
                OverPreferences.putBoolean(activity, "is_mute", isChecked);
                fragment.isMute = isChecked;
                fragment.onMuteChanged();
                return;
            }
            case 3: {
                LiveLineFragment fragment = (LiveLineFragment) target;
                FragmentActivity activity = fragment.requireActivity();
                OverPreferences.putBoolean(activity, "is_mute_market", isChecked);
                fragment.isMuteMarket = isChecked;
                fragment.onMuteChanged();
                return;
            }
            default: {
                // Forwards the change to the chip's internal listener when one is set. When none is set,
                // the change is dropped.
                CompoundButton.OnCheckedChangeListener listener = chipListener((Chip) target);
                if (listener != null) {
                    listener.onCheckedChanged(button, isChecked);
                }
                return;
            }
        }
    }

    /**
     * The default branch is Material's Chip code merged in by R8; Chip's private
     * onCheckedChangeListenerInternal field is read by reflection.
     */
    private static CompoundButton.OnCheckedChangeListener chipListener(Chip chip) {
        try {
            java.lang.reflect.Field field = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
            // The field is private, so access must be forced before get; a missing field ends in
            // the catch and yields null, which the caller treats as no listener.
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
