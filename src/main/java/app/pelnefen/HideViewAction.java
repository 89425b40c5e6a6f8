package app.pelnefen;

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



/**
 * Hides a view of its host when a load fails, and ignores every other load callback. The target
 * must match the type that kind selects, or the cast throws ClassCastException.
 */
public final class HideViewAction implements ImageRequest.Listener {
    public final int kind;
    public final Object target;

    public HideViewAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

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
                int unused = LiveLineActivity.DEFAULT_VALUE;
                // 8 is View.GONE, so the hidden view also gives up its layout space.
                activity.getBinding().adContainer.setVisibility(8);
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) obj;
                int unused = MainActivity.DEFAULT_VALUE;
                activity.getBinding().adContainer.setVisibility(8);
                return;
            }
            case 2: {
                NewsDetailActivity activity = (NewsDetailActivity) obj;
                int unused = NewsDetailActivity.DEFAULT_VALUE;
                activity.getBinding().adContainer.setVisibility(8);
                return;
            }
            case 3: {
                PlayerInfoActivity activity = (PlayerInfoActivity) obj;
                int unused = PlayerInfoActivity.DEFAULT_VALUE;
                activity.getBinding().adContainer.setVisibility(8);
                return;
            }
            case 4: {
                LiveLineFragment fragment = (LiveLineFragment) obj;
                ScoreCardBindingBase scoreCardBindingBase = (ScoreCardBindingBase) fragment.binding;
                // The fragment's binding is expected to be set when a failure arrives.
                Intrinsics.checkNotNull(scoreCardBindingBase);
                scoreCardBindingBase.nativeAdImage.setVisibility(8);
                return;
            }
            default: {
                ObtaLixCalculatorActivity activity = (ObtaLixCalculatorActivity) obj;
                int unused = ObtaLixCalculatorActivity.INITIAL_VALUE;
                PlayerSearchBinding binding = activity.getBinding();
                Intrinsics.checkNotNull(binding);
                binding.avatarImage.setVisibility(8);
                return;
            }
        }
    }

    @Override
    public void onCancel(ImageRequest request) {
    }
}
