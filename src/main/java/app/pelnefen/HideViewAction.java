/*
 * Reacts to a failed Coil image load by hiding a view of the screen that requested it. Only
 * onError acts. onStart, onSuccess and onCancel are empty, so a successful or cancelled load
 * leaves views unchanged. kind tells onError which host type target holds, and target is cast to
 * that type, so a mismatched pair raises ClassCastException only when a load fails.
 */
package app.pelnefen;

import android.view.View;

import cricket.livescoreline.exchange.world777.activitys.LiveLineActivity;
import cricket.livescoreline.exchange.world777.activitys.MainActivity;
import cricket.livescoreline.exchange.world777.activitys.NewsDetailActivity;
import cricket.livescoreline.exchange.world777.activitys.PlayerInfoActivity;
import cricket.livescoreline.exchange.world777.obtalix.ObtaLixCalculatorActivity;

import app.binding.PlayerSearchBinding;
import app.binding.ScoreCardBindingBase;

import app.ui.LiveLineFragment;
import coil.request.ImageRequest;
import coil.request.ErrorResult;
import coil.request.SuccessResult;
import kotlin.jvm.internal.Intrinsics;



public final class HideViewAction implements ImageRequest.Listener {
    public final int kind;
    public final Object target;

    public HideViewAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A success does nothing, so a view hidden by an earlier failed load on the same listener
     * stays GONE.
     */
    @Override
    public void onSuccess(ImageRequest request, SuccessResult result) {
    }

    @Override
    public void onStart(ImageRequest request) {
    }

    // Hides a view of the host chosen by kind.
    @Override
    public void onError(ImageRequest request, ErrorResult result) {
        int kind = this.kind;
        Object obj = this.target;
        // Kinds 0–3 hide an activity's ad container, and kind 4 hides the fragment's info icon.
        // Any other kind treats the target as ObtaLixCalculatorActivity and hides its avatar
        // image.
        switch (kind) {
            case 0: {
                LiveLineActivity activity = (LiveLineActivity) obj;
                // GONE also gives up the view's layout space.
                activity.getBinding().adContainer.setVisibility(View.GONE);
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) obj;
                activity.getBinding().adContainer.setVisibility(View.GONE);
                return;
            }
            case 2: {
                NewsDetailActivity activity = (NewsDetailActivity) obj;
                activity.getBinding().adContainer.setVisibility(View.GONE);
                return;
            }
            case 3: {
                PlayerInfoActivity activity = (PlayerInfoActivity) obj;
                activity.getBinding().adContainer.setVisibility(View.GONE);
                return;
            }
            case 4: {
                // The cast happens before the null check, so a wrong target type fails with
                // ClassCastException first.
                LiveLineFragment fragment = (LiveLineFragment) obj;
                ScoreCardBindingBase scoreCardBindingBase = fragment.binding;
                // The fragment's binding field is nullable. checkNotNull throws if an error
                // arrives while it is null, instead of silently skipping the hide.
                Intrinsics.checkNotNull(scoreCardBindingBase);
                scoreCardBindingBase.nativeAdImage.setVisibility(View.GONE);
                return;
            }
            default: {
                ObtaLixCalculatorActivity activity = (ObtaLixCalculatorActivity) obj;
                PlayerSearchBinding binding = activity.getBinding();
                // getBinding is checked the same way, so a null binding raises
                // NullPointerException rather than hiding nothing.
                Intrinsics.checkNotNull(binding);
                binding.avatarImage.setVisibility(View.GONE);
                return;
            }
        }
    }

    @Override
    public void onCancel(ImageRequest request) {
    }
}
