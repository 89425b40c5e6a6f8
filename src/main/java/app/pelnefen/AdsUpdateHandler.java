/*
 * Handles two callback results for the main screen, and the kind given at construction picks which
 * one. Kind 0 takes a list of ad records and shows the banner for the first entry that is an own,
 * Android, banner-type record with status "1"; it wires the banner's click and loads its image
 * through the loader held on the application class. Any thrown error in that branch hides both
 * banner views. Any other kind takes a Firestore document describing an app update: a forced
 * update newer than the installed version code shows a non-cancellable full-screen dialog, and
 * otherwise a store update check starts and is kept on the activity. Both paths return Unit, so
 * the object serves as a Kotlin one-argument function.
 */
package app.pelnefen;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.firestore.DocumentSnapshot;

import config.AppConstants;
import app.feed.InAppUpdateListener;
import app.feed.ResultHandler;
import app.feed.UpdateChecker;
import app.runtime.KotlinResult;

import cricket.livescoreline.exchange.world777.CricketWorldApplication;
import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.activitys.MainActivity;
import cricket.livescoreline.exchange.world777.model.AppUpdateModel;
import cricket.livescoreline.exchange.world777.model.CWAdsData;

import java.util.List;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import androidx.viewbinding.ViewBindings;

public final class AdsUpdateHandler extends Lambda implements Function1 {

    /**
     * Selects the branch of invoke: 0 for the ad list, any other value for the update document.
     */
    public final int kind;

    /**
     * Screen whose binding, inflater and package data both branches use.
     */
    public final MainActivity activity;

    public AdsUpdateHandler(MainActivity mainActivity, int kind) {
        // Arity 1 matches the single argument that invoke receives.
        super(1);
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.kind) {
            case 0:
                List list = (List) obj;
                // A null list throws here, before the try block, so no banner view changes and the
                // error leaves invoke.
                Intrinsics.checkNotNullParameter(list, "adsData");
                MainActivity mainActivity = this.activity;
                Object result;
                try {
                    // Entries before the first match hide the banner; the first match shows it and
                    // ends the loop, so later entries do not change it. An empty list leaves the
                    // banner as it was.
                    for (CWAdsData cWAdsData : (List<CWAdsData>) list) {
                        // App type, OS and ad type are compared ignoring case, so "OWN" or
                        // "Android" still match, while status must equal "1" exactly. For example,
                        // status "01" or " 1" fails, and that entry hides the banner.
                        if (StringsKt.equals(cWAdsData.getAd_apptype(), "own", true) &&
                                StringsKt.equals(cWAdsData.getAd_os(), "android", true) &&
                                StringsKt.equals(cWAdsData.getAds_type(), "banner", true) &&
                                StringsKt.equals(cWAdsData.getStatus(), "1", false)) {
                            // Both the container and the card are made visible, because the
                            // non-matching branch hides both of them.
                            mainActivity.getBinding().bannerContainer.setVisibility(View.VISIBLE);
                            mainActivity.getBinding().bannerCard.setVisibility(View.VISIBLE);
                            String ad_redirectlink = cWAdsData.getAd_redirectlink();
                            // A matched ad without a redirect link throws here, after the views
                            // were made visible; the failure path below hides them again.
                            Intrinsics.checkNotNull(ad_redirectlink);
                            mainActivity.getBinding().bannerCard.setOnClickListener(new app.ui.click.ClickHandler(3, ad_redirectlink, mainActivity));
                            // Records the shown ad globally.
                            AppConstants.adConfig = cWAdsData;

                            ImageView imageView = mainActivity.getBinding().imgBannerHome;
                            Intrinsics.checkNotNullExpressionValue(imageView, "imgBannerHome");
                            String ad_bannerimg = cWAdsData.getAd_bannerimg();
                            // Uses the loader held on the application class, not one looked up
                            // from this activity.
                            ImageLoader pictureLoader = (ImageLoader) CricketWorldApplication.imageLoader.getValue();
                            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
                            requestBuilder.data(ad_bannerimg);
                            requestBuilder.target(imageView);
                            requestBuilder.crossfade(false);
                            // HideViewAction with kind 1 receives this request's outcome; the
                            // other screens pass kinds 2 and 3.
                            requestBuilder.listener(new HideViewAction(mainActivity, 1));
                            // enqueue returns at once, so the image arrives later, after invoke
                            // has already returned.
                            pictureLoader.enqueue(requestBuilder.build());
                            break;

                        } else {
                            mainActivity.getBinding().bannerCard.setVisibility(View.GONE);
                            mainActivity.getBinding().bannerContainer.setVisibility(View.GONE);


                        }
                    }
                    // Success is marked with Unit, and any Throwable is wrapped as a failure value
                    // that exceptionOrNull unpacks below.
                    result = Unit.INSTANCE;


                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                Throwable exceptionOrNull = KotlinResult.exceptionOrNull(result);
                if (exceptionOrNull != null) {
                    exceptionOrNull.printStackTrace();
                    // On failure both views are hidden, even when the failing entry had already
                    // set them visible.
                    mainActivity.getBinding().bannerCard.setVisibility(View.GONE);
                    mainActivity.getBinding().bannerContainer.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            default:

                // The default branch treats the argument as a Firestore snapshot and accepts null,
                // which only logs.
                DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;

                MainActivity activity = this.activity;
                if (documentSnapshot != null) {
                    // A snapshot that does not exist, or that maps to a null model, leads to no
                    // popup and no update check.
                    if (documentSnapshot.exists()) {
                        // toObject maps the document's fields onto AppUpdateModel.
                        AppUpdateModel updateConfig = documentSnapshot.toObject(AppUpdateModel.class);
                        if (updateConfig != null) {

                            int versionCode;
                            try {
                                // Reads the int versionCode of this app's own package, which is
                                // what the remote vcode is compared against.
                                versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
                            } catch (PackageManager.NameNotFoundException e) {
                                // NameNotFoundException is checked; rethrow passes it out of
                                // invoke unchanged, and the throw keyword only satisfies the
                                // compiler.
                                throw rethrow(e);
                            }

                            System.out.println("LoadPlayer: " + updateConfig);
                            // The forced popup needs popType exactly "force", status exactly "1",
                            // and a remote vcode above the installed code. For example, vcode "42"
                            // against installed 41 shows it, while "41" does not. A null or
                            // non-numeric vcode shows no popup.
                            if (Intrinsics.areEqual(updateConfig.getPopType(), "force") &&
                                    Intrinsics.areEqual(updateConfig.getStatus(), "1") &&
                                    StringsKt.toIntOrNull(String.valueOf(updateConfig.getVcode())) != null &&
                                    Integer.parseInt(updateConfig.getVcode()) > versionCode) {

                                // String.valueOf turns a null title or message into the text
                                // "null".
                                String title = String.valueOf(updateConfig.getTitle());
                                String message = String.valueOf(updateConfig.getMsg());
                                Dialog dialog = new Dialog(activity);

                                // Inflated with no parent; the root view is later passed to
                                // setContentView.
                                View inflate = activity.getLayoutInflater().inflate(R.layout.pop_app_update, null, false);
                                // i10 tracks the id being looked up, so the exception at the end
                                // can name whichever view was missing.
                                int i10 = R.id.btnUpdate;
                                TextView btnUpdate = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnUpdate);
                                if (btnUpdate != null) {
                                    i10 = R.id.close;
                                    ImageView close = (ImageView) ViewBindings.findChildViewById(inflate, R.id.close);
                                    if (close != null) {
                                        i10 = R.id.message;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.message);
                                        if (textView2 != null) {
                                            i10 = R.id.popBg;
                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.popBg);
                                            if (imageView3 != null) {
                                                i10 = R.id.popLogo;
                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.popLogo);
                                                if (imageView4 != null) {
                                                    i10 = R.id.title;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                                    if (textView3 != null) {
                                                        // The layout's root is cast to RelativeLayout; any
                                                        // other root type would throw ClassCastException.
                                                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                                                        dialog.setContentView(relativeLayout);
                                                        Window window = dialog.getWindow();
                                                        // Throws if the dialog has no window.
                                                        Intrinsics.checkNotNull(window);
                                                        // A transparent window background lets the layout
                                                        // draw its own background.
                                                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                        Window window2 = dialog.getWindow();
                                                        Intrinsics.checkNotNull(window2);
                                                        // MATCH_PARENT on both axes makes the popup cover
                                                        // the screen.
                                                        window2.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                                                        // Not cancellable, so the back key and outside
                                                        // touches do not close the popup.
                                                        dialog.setCancelable(false);

                                                        // With close hidden, the update button is the only
                                                        // visible control, although a dismiss listener is
                                                        // still attached to close below.
                                                        close.setVisibility(View.GONE);


                                                        dialog.show();

                                                        // The texts are set after show(), and the attached views
                                                        // update in place.
                                                        textView3.setText(title);
                                                        textView2.setText(message);


                                                        close.setOnClickListener(new DialogDismissListener(dialog, 0));

                                                        // Taps on the update button go to
                                                        // MainActivityClickListener with kind 2.
                                                        btnUpdate.setOnClickListener(new MainActivityClickListener(activity, 2));

                                                        return Unit.INSTANCE;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached only when one of the lookups returned null;
                                // getResourceName turns the id into its resource name for the
                                // message.
                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
                            } else {

                                // No forced popup, so the store update check runs instead. The
                                // checker is kept on the activity so it outlives this callback.
                                // An available update starts its flow.
                                UpdateChecker updateChecker = new UpdateChecker(activity);
                                activity.updateChecker = updateChecker;


                                // The update info task's success result goes through ResultHandler
                                // kind 11 to an InAppUpdateListener bound to this checker; no
                                // failure listener is added here.
                                updateChecker.updateManager.getAppUpdateInfo().addOnSuccessListener(new ResultHandler(11, new InAppUpdateListener(updateChecker)));


                            }

                        }

                    }
                } else {
                    // Only a null snapshot logs; a snapshot that does not exist is ignored without
                    // output.
                    System.out.println("Document not found");
                }

                return Unit.INSTANCE;

        }
    }

    // Rethrows a checked exception unchanged from a method that declares none
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original checked exception is
        // thrown as-is and no value is ever returned.
        throw (T) thrown;
    }
}
