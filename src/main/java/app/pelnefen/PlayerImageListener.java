/*
 * Coil request listener that starts a second request when a player image request succeeds, drawing
 * the returned drawable into the bound playerImage view. Every kind value, 0 through 3 and the
 * default, runs the same steps, so kind only tells instances apart. The second request has no
 * listener set, so it does not call this listener again.
 */
package app.pelnefen;

import android.widget.ImageView;

import app.binding.PlayerInfoBinding2;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.request.SuccessResult;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerImageListener implements ImageRequest.Listener {
    /**
     * Set at construction; no branch behaves differently for any value.
     */
    public final int kind;

    /**
     * Binding whose playerImage view receives the drawable.
     */
    public final PlayerInfoBinding2 holder;


    public PlayerImageListener(PlayerInfoBinding2 playerInfoBinding2, int kind) {
        this.kind = kind;
        this.holder = playerInfoBinding2;
    }

    @Override
    public final void onSuccess(ImageRequest request, SuccessResult pictureResult) {

        switch (this.kind) {
            case 0:
                // Throws if the result is null.
                Intrinsics.checkNotNullParameter(pictureResult, "result");
                PlayerInfoBinding2 playerInfoBinding2 = this.holder;
                ImageView imageView = playerInfoBinding2.playerImage;
                Intrinsics.checkNotNullExpressionValue(imageView, "playerImage");
                // The loader is looked up from the view's context on each call.
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder imageRequest = new ImageRequest.Builder(imageView.getContext());
                // The data is the drawable the first request already produced, not a URL.
                imageRequest.data(pictureResult.getDrawable());
                imageRequest.target(imageView);
                imageLoader.enqueue(imageRequest.build());
                return;

            case 1:
                Intrinsics.checkNotNullParameter(pictureResult, "result");
                PlayerInfoBinding2 playerInfoBinding22 = this.holder;
                ImageView imageView2 = playerInfoBinding22.playerImage;
                Intrinsics.checkNotNullExpressionValue(imageView2, "playerImage");
                ImageLoader imageLoader2 = Coil.imageLoader(imageView2.getContext());
                ImageRequest.Builder imageRequest2 = new ImageRequest.Builder(imageView2.getContext());
                imageRequest2.data(pictureResult.getDrawable());
                imageRequest2.target(imageView2);
                imageLoader2.enqueue(imageRequest2.build());
                return;

            case 2:
                Intrinsics.checkNotNullParameter(pictureResult, "result");
                PlayerInfoBinding2 playerInfoBinding23 = this.holder;
                ImageView imageView3 = playerInfoBinding23.playerImage;
                Intrinsics.checkNotNullExpressionValue(imageView3, "playerImage");
                ImageLoader imageLoader3 = Coil.imageLoader(imageView3.getContext());
                ImageRequest.Builder imageRequest3 = new ImageRequest.Builder(imageView3.getContext());
                imageRequest3.data(pictureResult.getDrawable());
                imageRequest3.target(imageView3);
                imageLoader3.enqueue(imageRequest3.build());
                return;

            case 3:
                Intrinsics.checkNotNullParameter(pictureResult, "result");
                PlayerInfoBinding2 playerInfoBinding24 = this.holder;
                ImageView imageView4 = playerInfoBinding24.playerImage;
                Intrinsics.checkNotNullExpressionValue(imageView4, "playerImage");
                ImageLoader imageLoader4 = Coil.imageLoader(imageView4.getContext());
                ImageRequest.Builder imageRequest4 = new ImageRequest.Builder(imageView4.getContext());
                imageRequest4.data(pictureResult.getDrawable());
                imageRequest4.target(imageView4);
                imageLoader4.enqueue(imageRequest4.build());
                return;

            default:
                Intrinsics.checkNotNullParameter(pictureResult, "result");
                PlayerInfoBinding2 playerInfoBinding25 = this.holder;
                ImageView imageView5 = playerInfoBinding25.playerImage;
                Intrinsics.checkNotNullExpressionValue(imageView5, "playerImage");
                ImageLoader imageLoader5 = Coil.imageLoader(imageView5.getContext());
                ImageRequest.Builder imageRequest5 = new ImageRequest.Builder(imageView5.getContext());
                imageRequest5.data(pictureResult.getDrawable());
                imageRequest5.target(imageView5);
                imageLoader5.enqueue(imageRequest5.build());
                return;
        }


    }
}
