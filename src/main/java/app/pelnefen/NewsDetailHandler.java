/*
 * Fills the news detail screen from two callbacks, and the kind field picks which one. Kind 0
 * takes an ad list and shows the first own, Android, banner-type entry with status "1" in the
 * banner card. Any other kind takes a news-detail list and fills the image, title, info line and
 * description. invoke only casts the argument and hands it to handleData, which switches on kind
 * again. Both branches check the list for null outside their try blocks, then catch any Throwable
 * inside and only print it.
 */
package app.pelnefen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.activitys.NewsDetailActivity;
import cricket.livescoreline.exchange.world777.model.CWAdsData;
import cricket.livescoreline.exchange.world777.model.CWNewsDetailModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.runtime.KotlinResult;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class NewsDetailHandler extends Lambda implements Function1 {

    /**
     * 0 selects the ad branch; any other value selects news details.
     */
    public final int kind;

    public final NewsDetailActivity activity;

    public NewsDetailHandler(NewsDetailActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.kind) {
            case 0:
                // The generic casts are unchecked, so a wrong element type fails later inside
                // handleData's try blocks, where the error is printed.
                handleData((List<CWAdsData>) obj);
                return Unit.INSTANCE;
            default:
                handleData((List<CWNewsDetailModel>) obj);
                return Unit.INSTANCE;
        }
    }


    public final void handleData(List list) {
        // result starts as success, and only a caught Throwable replaces it, so exceptionOrNull
        // below is null unless a step threw.
        Object result = Unit.INSTANCE;
        NewsDetailActivity newsDetailActivity = this.activity;
        switch (this.kind) {

            case 0:
                Intrinsics.checkNotNullParameter(list, "it");


                try {
                    // An empty list changes nothing and leaves the banner in whatever state it
                    // had.
                    if (!list.isEmpty()) {
                        // Entries before the first match hide the banner; the first match shows
                        // it and ends the loop.
                        for (CWAdsData cWAdsData : (List<CWAdsData>) list) {
                            if (StringsKt.equals(cWAdsData.getAd_apptype(), "own", true) &&
                                    StringsKt.equals(cWAdsData.getAd_os(), "android", true) &&
                                    StringsKt.equals(cWAdsData.getAds_type(), "banner", true) &&
                                    StringsKt.equals(cWAdsData.getStatus(), "1", false)) {
                                // Only bannerCard is toggled on this screen.
                                newsDetailActivity.getBinding().bannerCard.setVisibility(View.VISIBLE);

                                String ad_redirectlink = cWAdsData.getAd_redirectlink();
                                // A null redirect link throws here; this branch's failure path
                                // only prints, so the card stays visible.
                                Intrinsics.checkNotNull(ad_redirectlink);
                                newsDetailActivity.getBinding().bannerCard.setOnClickListener(new app.ui.click.ClickHandler(4, ad_redirectlink, newsDetailActivity));
                                ImageView imageView2 = newsDetailActivity.getBinding().imgBannerHome;
                                Intrinsics.checkNotNullExpressionValue(imageView2, "imgBannerHome");
                                String ad_bannerimg = cWAdsData.getAd_bannerimg();
                                // Uses Coil's loader for this activity rather than the
                                // application-held loader the other screens use.
                                ImageLoader pictureLoader = Coil.imageLoader(newsDetailActivity);
                                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView2.getContext());
                                requestBuilder.data(ad_bannerimg);
                                requestBuilder.target(imageView2);
                                requestBuilder.crossfade(false);
                                // The load outcome goes to HideViewAction with kind 2.
                                requestBuilder.listener(new HideViewAction(newsDetailActivity, 2));
                                pictureLoader.enqueue(requestBuilder.build());
                                break;

                            } else {
                                newsDetailActivity.getBinding().bannerCard.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                Throwable exceptionOrNull = KotlinResult.exceptionOrNull(result);
                if (exceptionOrNull != null) {
                    exceptionOrNull.printStackTrace();


                }

                return;
            default:


                Intrinsics.checkNotNullParameter(list, "it");


                try {
                    // Only the first detail entry is used; an empty list yields null, and the
                    // description is then set to null and shows empty.
                    CWNewsDetailModel cWNewsDetailModel = (CWNewsDetailModel) CollectionsKt.firstOrNull(list);

                    ImageView imageView = newsDetailActivity.getBinding().newsImage;
                    Intrinsics.checkNotNullExpressionValue(imageView, "newsImage");
                    // The image, title, series and date come from the activity's newsData, not
                    // from the list.
                    String image = newsDetailActivity.newsData.getImage();
                    ImageLoader pictureLoader = Coil.imageLoader(imageView.getContext());
                    ImageRequest.Builder imageRequest = new ImageRequest.Builder(imageView.getContext());
                    imageRequest.data(image);
                    imageRequest.target(imageView);
                    // The app notification icon shows while the image loads and if the load fails.
                    imageRequest.placeholder(R.drawable.app_notif_icon);
                    imageRequest.error(R.drawable.app_notif_icon);
                    pictureLoader.enqueue(imageRequest.build());
                    newsDetailActivity.getBinding().newsTitle.setText(newsDetailActivity.newsData.getNews_title());
                    TextView infoView = newsDetailActivity.getBinding().newsInfo;
                    StringBuilder builder = new StringBuilder().append(newsDetailActivity.newsData.getSeries_title()).append(" | ");
                    Long date = newsDetailActivity.newsData.getDate();
                    // A null date throws here, after the image and title were set; the catch
                    // prints it, and the info line and description keep their old text.
                    Intrinsics.checkNotNull(date);
                    long longValue = date;
                    String formattedDate;
                    try {
                        // The pattern gives the full weekday, a two-digit day, the short month and
                        // a four-digit year, then a bullet and the 12-hour time with its AM/PM
                        // marker, ending in a space.
                        formattedDate = new SimpleDateFormat("EEEE, dd MMM yyyy \u2022 hh:mm a ", Locale.getDefault())
                                .format(new Date(longValue));
                    } catch (Exception e) {
                        // A formatting error puts the exception's text into the info line instead
                        // of failing.
                        formattedDate = e.toString();
                    }
                    // The result reads "<series> | <formatted date>"; a null series title appears
                    // as "null".
                    infoView.setText(builder.append(formattedDate).toString());


                    TextView textView = newsDetailActivity.getBinding().newsDescription;
                    String news_long_des = cWNewsDetailModel != null ? cWNewsDetailModel.getNews_long_des() : null;

                    textView.setText(news_long_des);


                } catch (Throwable th2) {
                    result = ResultKt.createFailure(th2);
                }
                Throwable exceptionOrNull2 = KotlinResult.exceptionOrNull(result);
                if (exceptionOrNull2 != null) {
                    exceptionOrNull2.printStackTrace();


                }

                return;
        }
    }
}
