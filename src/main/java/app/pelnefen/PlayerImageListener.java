package app.pelnefen;

import android.widget.ImageView;

import app.binding.PlayerInfoBinding2;
import app.checks.RuntimeChecks;
import app.imageloading.DefaultPictureLoader;
import app.imageloading.PictureLoaders;
import app.imagerequests.PictureRequest;
import app.imagerequests.PictureRequestBuilder;
import app.imagerequests.PictureRequestListener;
import app.imagerequests.PictureResult;

/**
 * All five branches do the same thing, so kind does not change behaviour. On success, the result's
 * image is loaded again into the holder's playerImage.
 */
public final class PlayerImageListener implements PictureRequestListener {
    public final int kind;

    public final PlayerInfoBinding2 holder;


    public PlayerImageListener(PlayerInfoBinding2 playerInfoBinding2, int i4) {
        this.kind = i4;
        this.holder = playerInfoBinding2;
    }

    @Override
    public final void onSuccess(PictureRequest request, PictureResult pictureResult) {

        switch (this.kind) {
            case 0:
                // A null result throws before anything is loaded.
                RuntimeChecks.checkNotNullParameter(pictureResult, "result");
                PlayerInfoBinding2 playerInfoBinding2 = this.holder;
                ImageView imageView = playerInfoBinding2.playerImage;
                RuntimeChecks.checkNotNullExpressionValue(imageView, "playerImage");
                DefaultPictureLoader imageLoader = PictureLoaders.forContext(imageView.getContext());
                PictureRequestBuilder imageRequest = new PictureRequestBuilder(imageView.getContext());
                // A fresh request is built from the result image alone. It sets no placeholder,
                // error image or listener.
                imageRequest.url = pictureResult.image;
                imageRequest.into(imageView);
                imageLoader.load(imageRequest.build());
                return;

            case 1:
                RuntimeChecks.checkNotNullParameter(pictureResult, "result");
                PlayerInfoBinding2 playerInfoBinding22 = this.holder;
                ImageView imageView2 = playerInfoBinding22.playerImage;
                RuntimeChecks.checkNotNullExpressionValue(imageView2, "playerImage");
                DefaultPictureLoader imageLoader2 = PictureLoaders.forContext(imageView2.getContext());
                PictureRequestBuilder imageRequest2 = new PictureRequestBuilder(imageView2.getContext());
                imageRequest2.url = pictureResult.image;
                imageRequest2.into(imageView2);
                imageLoader2.load(imageRequest2.build());
                return;

            case 2:
                RuntimeChecks.checkNotNullParameter(pictureResult, "result");
                PlayerInfoBinding2 playerInfoBinding23 = this.holder;
                ImageView imageView3 = playerInfoBinding23.playerImage;
                RuntimeChecks.checkNotNullExpressionValue(imageView3, "playerImage");
                DefaultPictureLoader imageLoader3 = PictureLoaders.forContext(imageView3.getContext());
                PictureRequestBuilder imageRequest3 = new PictureRequestBuilder(imageView3.getContext());
                imageRequest3.url = pictureResult.image;
                imageRequest3.into(imageView3);
                imageLoader3.load(imageRequest3.build());
                return;

            case 3:
                RuntimeChecks.checkNotNullParameter(pictureResult, "result");
                PlayerInfoBinding2 playerInfoBinding24 = this.holder;
                ImageView imageView4 = playerInfoBinding24.playerImage;
                RuntimeChecks.checkNotNullExpressionValue(imageView4, "playerImage");
                DefaultPictureLoader imageLoader4 = PictureLoaders.forContext(imageView4.getContext());
                PictureRequestBuilder imageRequest4 = new PictureRequestBuilder(imageView4.getContext());
                imageRequest4.url = pictureResult.image;
                imageRequest4.into(imageView4);
                imageLoader4.load(imageRequest4.build());
                return;

            // Also covers any kind above 3 or below 0, with the same behaviour as the cases above.
            default:
                RuntimeChecks.checkNotNullParameter(pictureResult, "result");
                PlayerInfoBinding2 playerInfoBinding25 = this.holder;
                ImageView imageView5 = playerInfoBinding25.playerImage;
                RuntimeChecks.checkNotNullExpressionValue(imageView5, "playerImage");
                DefaultPictureLoader imageLoader5 = PictureLoaders.forContext(imageView5.getContext());
                PictureRequestBuilder imageRequest5 = new PictureRequestBuilder(imageView5.getContext());
                imageRequest5.url = pictureResult.image;
                imageRequest5.into(imageView5);
                imageLoader5.load(imageRequest5.build());
                return;
        }


    }
}
