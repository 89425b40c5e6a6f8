/*
 * Two callbacks for the player info screen, selected by kind. Kind 0 takes an ad list and shows
 * the first own, Android, banner entry with status "1", records it in AppConstants.adConfig and
 * loads its image through the loader held on the application class. Any other kind takes a
 * Firestore query snapshot of player records and fills the flag, name, nationality, role, age and
 * details. It then switches between the content view and the no-data view and hides the progress
 * bar. Each branch wraps its work in a try block and prints any Throwable, then hides the banner
 * card or the progress bar.
 */
package app.pelnefen;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.firestore.QuerySnapshot;

import cricket.livescoreline.exchange.world777.CricketWorldApplication;
import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.activitys.PlayerInfoActivity;
import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWAdsData;
import cricket.livescoreline.exchange.world777.model.playerdata.PlayerDataItem;
import cricket.livescoreline.exchange.world777.model.playerdata.Roles;

import java.util.Iterator;
import java.util.List;

import config.AppConstants;
import app.runtime.KotlinResult;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import app.util.UiHelpers;

public final class PlayerInfoHandler extends Lambda implements Function1 {


    /**
     * 0 selects the ad branch; any other value selects player data.
     */
    public final int kind;

    public final PlayerInfoActivity activity;

    public PlayerInfoHandler(PlayerInfoActivity playerInfoActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = playerInfoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View view;
        TextView textView3;
        Drawable drawable;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                // A null list throws here, outside the try block, so the banner is not touched.
                Intrinsics.checkNotNullParameter(list, "adsData");
                PlayerInfoActivity playerInfoActivity = this.activity;
                Object result;
                try {
                    Iterator it = list.iterator();
                    // Entries before the first match hide the banner; the first match shows it
                    // and ends the loop.
                    while (it.hasNext()) {
                        CWAdsData cWAdsData = (CWAdsData) it.next();
                        if (StringsKt.equals(cWAdsData.getAd_apptype(), "own", true) &&
                                StringsKt.equals(cWAdsData.getAd_os(), "android", true) &&
                                StringsKt.equals(cWAdsData.getAds_type(), "banner", true) &&
                                StringsKt.equals(cWAdsData.getStatus(), "1", false)) {
                            playerInfoActivity.getBinding().bannerCard.setVisibility(View.VISIBLE);

                            String ad_redirectlink = cWAdsData.getAd_redirectlink();
                            // A matched ad with no redirect link throws here; the failure path
                            // below hides the card again.
                            Intrinsics.checkNotNull(ad_redirectlink);
                            playerInfoActivity.getBinding().bannerCard.setOnClickListener(new app.ui.click.ClickHandler(5, ad_redirectlink, playerInfoActivity));
                            AppConstants.adConfig = cWAdsData;

                            ImageView imageView = playerInfoActivity.getBinding().imgBannerHome;
                            Intrinsics.checkNotNullExpressionValue(imageView, "imgBannerHome");
                            String ad_bannerimg = cWAdsData.getAd_bannerimg();
                            ImageLoader pictureLoader = (ImageLoader) CricketWorldApplication.imageLoader.getValue();
                            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
                            requestBuilder.data(ad_bannerimg);
                            requestBuilder.target(imageView);
                            requestBuilder.crossfade(false);
                            // The load outcome goes to HideViewAction with kind 3.
                            requestBuilder.listener(new HideViewAction(playerInfoActivity, 3));
                            pictureLoader.enqueue(requestBuilder.build());
                            break;

                        } else {
                            playerInfoActivity.getBinding().bannerCard.setVisibility(View.GONE);


                        }

                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                Throwable exceptionOrNull = KotlinResult.exceptionOrNull(result);
                if (exceptionOrNull != null) {
                    exceptionOrNull.printStackTrace();
                    playerInfoActivity.getBinding().bannerCard.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            default:
                // A null snapshot throws inside the try block, where the error is printed and the
                // progress bar is hidden.
                QuerySnapshot querySnapshot = (QuerySnapshot) obj;
                PlayerInfoActivity activity = this.activity;
                Object result2;
                try {
                    // toObjects maps each document to a PlayerDataItem.
                    List<PlayerDataItem> objects = querySnapshot.toObjects(PlayerDataItem.class);
                    Intrinsics.checkNotNullExpressionValue(objects, "toObjects(...)");
                    if (!objects.isEmpty()) {
                        // Each record overwrites the same views, so with several documents the
                        // last record's name, role and age remain, while showPlayerDetails below
                        // uses the first.
                        for (PlayerDataItem playerDataItem : objects) {
                            CircleImageView circleImageView = activity.getBinding().teamFlag;
                            Intrinsics.checkNotNullExpressionValue(circleImageView, "teamFlag");
                            // The flag comes from the activity's teamId rather than from the
                            // record, so every pass loads the same image.
                            String teamImageUrl = UiHelpers.flagUrl(activity.teamId);
                            ImageLoader pictureLoader2 = Coil.imageLoader(circleImageView.getContext());
                            ImageRequest.Builder requestBuilder2 = new ImageRequest.Builder(circleImageView.getContext());
                            requestBuilder2.data(teamImageUrl);
                            requestBuilder2.target(circleImageView);
                            // The launcher icon shows while the flag loads and if the load fails.
                            requestBuilder2.error(R.mipmap.ic_launcher_round);
                            requestBuilder2.placeholder(R.mipmap.ic_launcher_round);
                            pictureLoader2.enqueue(requestBuilder2.build());
                            activity.getBinding().playerName.setText(playerDataItem.getName());
                            activity.getBinding().playerNationality.setText(playerDataItem.getNationality());
                            Roles roles = playerDataItem.getRoles();
                            // Null roles or a null flag count as not set.
                            Boolean batsman = roles != null ? roles.getBatsman() : null;
                            // Role order is batsman, then bowler, then keeper, otherwise
                            // All-Rounder. A player flagged both batsman and keeper shows as
                            // Batter.
                            if (Boolean.TRUE.equals(batsman)) {
                                activity.getBinding().playerRole.setText("Batter");
                                textView3 = activity.getBinding().playerRole;
                                drawable = ContextCompat.getDrawable(activity.getBinding().root.getContext(), R.drawable.ic_bat);
                            } else {
                                Boolean bowler = roles != null ? roles.getBowler() : null;
                                if (Boolean.TRUE.equals(bowler)) {
                                    activity.getBinding().playerRole.setText("Bowler");
                                    textView3 = activity.getBinding().playerRole;
                                    drawable = ContextCompat.getDrawable(activity.getBinding().root.getContext(), R.drawable.ic_red_ball);
                                } else {
                                    Boolean keeper = roles != null ? roles.getKeeper() : null;
                                    if (Boolean.TRUE.equals(keeper)) {
                                        activity.getBinding().playerRole.setText("Wicket-keeper");
                                        textView3 = activity.getBinding().playerRole;
                                        drawable = ContextCompat.getDrawable(activity.getBinding().root.getContext(), R.drawable.ic_wk);
                                    } else {
                                        activity.getBinding().playerRole.setText("All-Rounder");
                                        textView3 = activity.getBinding().playerRole;
                                        drawable = ContextCompat.getDrawable(activity.getBinding().root.getContext(), R.drawable.bat_ball);
                                    }
                                }
                            }
                            // The role icon goes on the left side, at its intrinsic size.
                            textView3.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            String dob = playerDataItem.getDob();
                            // A null dob throws here and skips the rest, including showing the
                            // content view. An empty dob skips only the age line, which keeps its
                            // previous text.
                            Intrinsics.checkNotNull(dob);
                            if (dob.length() > 0) {
                                TextView textView4 = activity.getBinding().playerAge;


                                // Only the "Age: " label is colored; the calculated age and
                                // "Years" follow in the default color, with no space before
                                // "Years".
                                String htmlString = "<font color=\"#FCDC46\">Age: </font>" + PlayerInfoActivity.calculateAge(activity, playerDataItem.getDob().toString()) + "Years";
                                int flags = 0;
                                // Flag 0 is HtmlCompat's legacy parsing mode.
                                textView4.setText(HtmlCompat.fromHtml(htmlString, flags));

                            }


                            // showPlayerInfo runs once for each record.
                            PlayerInfoActivity.showPlayerInfo(activity, playerDataItem);
                        }
                        // get(0) cannot fail here, because the list was checked to be non-empty.
                        PlayerDataItem playerDataItem2 = objects.get(0);
                        Intrinsics.checkNotNullExpressionValue(playerDataItem2, "get(...)");
                        PlayerInfoActivity.showPlayerDetails(activity, playerDataItem2);
                        activity.getBinding().noDataView.setVisibility(View.GONE);

                        // view holds the panel to show; the other panel was hidden just before.
                        view = activity.getBinding().contentView;
                    } else {
                        activity.getBinding().contentView.setVisibility(View.GONE);

                        view = activity.getBinding().noDataView;
                    }
                    view.setVisibility(View.VISIBLE);
                    activity.getBinding().progressBar.setVisibility(View.GONE);


                    activity.getBinding().progressBar.setVisibility(View.GONE);
                    result2 = Unit.INSTANCE;


                } catch (Throwable th2) {
                    result2 = ResultKt.createFailure(th2);
                }
                Throwable exceptionOrNull2 = KotlinResult.exceptionOrNull(result2);
                // A failure prints the error and hides the progress bar.
                if (exceptionOrNull2 != null) {
                    exceptionOrNull2.printStackTrace();
                    activity.getBinding().progressBar.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
        }
    }
}
