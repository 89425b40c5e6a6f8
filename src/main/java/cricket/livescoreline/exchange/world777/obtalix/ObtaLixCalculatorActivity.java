/*
 * Builds its screen from a lazily created PlayerSearchBinding, attaches an
 * ObtaLixCalculatorClickListener to four views (each with its own kind number) and opens a
 * DatabaseHelper. It then reads the shared AppConstants.adConfig to decide whether the banner
 * container is shown. When that config describes an active Android banner, tapping the container
 * goes to a ClickHandler holding the redirect link. The banner image is then loaded asynchronously
 * with Coil into avatarImage, with a HideViewAction listener attached to the request.
 */
package cricket.livescoreline.exchange.world777.obtalix;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.click.ClickHandler;
import app.binding.PlayerSearchBinding;
import app.pelnefen.HideViewAction;
import app.obtalix.click.ObtaLixCalculatorClickListener;
import config.AppConstants;
import database.DatabaseHelper;
import app.dispatch.DispatchTask;

import cricket.livescoreline.exchange.world777.CricketWorldApplication;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import coil.ImageLoader;
import coil.request.ImageRequest;

public final class ObtaLixCalculatorActivity extends AppCompatActivity {

    public final Lazy bindingLazy;
    public DatabaseHelper dbHelper;

    public ObtaLixCalculatorActivity() {
        // Kotlin's lazy runs the initializer once, on the first getValue, and caches the result,
        // so every getBinding call returns the same binding.
        this.bindingLazy = LazyKt.lazy(new DispatchTask(this, 18));
    }

    public final PlayerSearchBinding getBinding() {
        return (PlayerSearchBinding) bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // This first getBinding call creates the binding; the view tree must be set as content
        // before any listener is attached to its views.
        setContentView(getBinding().rootLayout);

        this.dbHelper = new DatabaseHelper(this);

        getBinding().iconImage.setOnClickListener(new ObtaLixCalculatorClickListener(this, 0));

        getBinding().titleText.setOnClickListener(new ObtaLixCalculatorClickListener(this, 1));

        getBinding().subtitleText.setOnClickListener(new ObtaLixCalculatorClickListener(this, 2));

        getBinding().statusText.setOnClickListener(new ObtaLixCalculatorClickListener(this, 3));

        // The banner is shown only for an active Android banner ad.
        // None is known before the first banner query has answered; the banner then stays hidden.
        if (AppConstants.adConfig == null) {
            getBinding().containerLayout.setVisibility(View.GONE);
            return;
        }
        // The OS and type checks ignore case, while status must equal "1" exactly; for example
        // "ANDROID", "Banner", "1" shows the banner, but a status of " 1" hides it.
        if (StringsKt.equals(AppConstants.adConfig.getAd_os(), "Android", true) &&
                StringsKt.equals(AppConstants.adConfig.getAds_type(), "banner", true) &&
                StringsKt.equals(AppConstants.adConfig.getStatus(), "1", false)) {
            getBinding().containerLayout.setVisibility(View.VISIBLE);

            final String ad_redirectlink = AppConstants.adConfig.getAd_redirectlink();
            // checkNotNull throws if the config has no redirect link, so onCreate fails instead of
            // showing a banner without a target.
            Intrinsics.checkNotNull(ad_redirectlink);

            getBinding().containerLayout.setOnClickListener(new ClickHandler(16, ad_redirectlink, this));

            ImageView imageView = getBinding().avatarImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "imgBannerHome");

            String ad_bannerimg = AppConstants.adConfig.getAd_bannerimg();

            final ImageLoader imageLoader = (ImageLoader) CricketWorldApplication.imageLoader.getValue();
            final Context context = imageView.getContext();

            final ImageRequest.Builder builder = new ImageRequest.Builder(context);


            builder.data(ad_bannerimg);
            builder.target(imageView);
            builder.crossfade(false);
            builder.listener(new HideViewAction(this, 5));
            final ImageRequest request = builder.build();

            // enqueue returns at once; the image reaches avatarImage later, and the attached
            // listener receives the request's outcome.
            imageLoader.enqueue(request);

        } else {
            getBinding().containerLayout.setVisibility(View.GONE);
        }
    }

    public static final int INITIAL_VALUE = 0;
}
