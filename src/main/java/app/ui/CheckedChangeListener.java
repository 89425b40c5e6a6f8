package app.ui;

import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import app.prefs.PreferenceStore;


/**
 * Handles the mute switches of the live line screen, and saves each one's flag.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Types 0 to 3 expect a LiveLineFragment target; any other type is ignored. A mismatched
     * target throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public CheckedChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Object target = this.target;
        switch (type) {
            // Each case saves the preference, then sets the field, then calls onMuteChanged, so
            // that call sees the new value.
            case 0: {
                LiveLineFragment fragment = (LiveLineFragment) target;
                FragmentActivity activity = fragment.requireActivity();
                PreferenceStore.putBoolean(activity, "is_mute", isChecked);
                fragment.isMute = isChecked;
                fragment.onMuteChanged();
                return;
            }
            case 1: {
                LiveLineFragment fragment = (LiveLineFragment) target;
                FragmentActivity activity = fragment.requireActivity();
                PreferenceStore.putBoolean(activity, "is_mute_session", isChecked);
                fragment.isMuteSession = isChecked;
                fragment.onMuteChanged();
                return;
            }
            // Cases 0 and 2 both write is_mute, so two switches drive one flag.
            case 2: {
                LiveLineFragment fragment = (LiveLineFragment) target;
                FragmentActivity activity = fragment.requireActivity();
                PreferenceStore.putBoolean(activity, "is_mute", isChecked);
                fragment.isMute = isChecked;
                fragment.onMuteChanged();
                return;
            }
            case 3: {
                LiveLineFragment fragment = (LiveLineFragment) target;
                FragmentActivity activity = fragment.requireActivity();
                PreferenceStore.putBoolean(activity, "is_mute_market", isChecked);
                fragment.isMuteMarket = isChecked;
                fragment.onMuteChanged();
                return;
            }
            default: {
                // The chip branch R8 merged in here was Material's own code; the app has no chip
                // that uses this listener, so other types do nothing.
                return;
            }
        }
    }
}
