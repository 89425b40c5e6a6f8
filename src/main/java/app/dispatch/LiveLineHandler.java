/*
 * A single Function1 whose behaviour is picked by functionId, fixed at construction. invoke
 * switches on that id, casting both its argument and the stored receiver to types the id dictates.
 * Ids 0 and 13–15 go to onCompletion, 4 and 6–9 to onListResult, 16 and 18 to buildDescriptor, and
 * 17 and 19 to describeElement; each of these switches on functionId again. Ids 1, 3, 5 and 10–12
 * are handled inline in invoke. A receiver of the wrong type for its id fails with a
 * ClassCastException once that id's branch runs.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import cricket.livescoreline.exchange.world777.CricketWorldApplication;
import cricket.livescoreline.exchange.world777.activitys.LiveLineActivity;
import cricket.livescoreline.exchange.world777.model.CWAdsData;
import cricket.livescoreline.exchange.world777.model.CWLive;
import cricket.livescoreline.exchange.world777.model.CWPointData;
import cricket.livescoreline.exchange.world777.model.CWSeason;
import cricket.livescoreline.exchange.world777.model.PointTableObjModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.binding.ScoreCardBindingBase;
import app.binding.RecyclerTextLayoutBinding;
import config.AppConstants;
import app.feed.BaseBindingFragment;
import app.feed.UpdateChecker;
import app.pelnefen.HideViewAction;
import app.scorecard.CardHolder;
import app.scorecard.MixedListAdapter;
import app.ui.ItemCountCoroutine;
import app.ui.CompleteMatchesFragment;
import app.ui.LiveLineFragment;
import app.ui.PointsTableFragment;
import app.ui.UpMatchesCoroutine;
import app.ui.UpMatchesFragment;
import app.ui.click.ClickHandler;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import okhttp3.Call;

/**
 * Single-argument callbacks; {@link #functionId} selects which one runs.
 */
public final class LiveLineHandler extends Lambda implements Function1 {
    /**
     * Chooses both the branch taken in invoke and how receiver is cast, so each instance must be
     * created with a receiver of the type its id expects.
     */
    public final int functionId;
    /**
     * The captured object the chosen callback works on; its runtime type depends on functionId,
     * e.g. a LiveLineActivity for 4, a CardHolder for 5 or an UpdateChecker for 3.
     */
    public final Object receiver;

    public LiveLineHandler(Object receiver, int functionId) {
        // Arity 1 matches the single argument that Function1.invoke takes.
        super(1);
        this.functionId = functionId;
        this.receiver = receiver;
    }

    /**
     * Formats an element as its name, a colon and its descriptor's serial name. For example, an
     * element named score whose descriptor is named kotlin.Int gives "score: kotlin.Int". Id 17
     * reads a SerialDescriptorImpl receiver; any other id, which invoke only sends as 19, reads a
     * PluginGeneratedSerialDescriptor.
     */
    public final String describeElement(int index) {
        int id = functionId;
        Object b = this.receiver;
        switch (id) {
            case 17:
                {
                    SerialDescriptorImpl descriptor = (SerialDescriptorImpl) b;
                    return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
                }
            default:
                {
                    PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) b;
                    return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
                }
        }
    }

    /**
     * Sets the annotation list on a descriptor under construction. Id 16 copies the annotations of
     * the receiver's descriptor; any other id, which invoke only sends as 18, sets an empty list.
     */
    public final void buildDescriptor(ClassSerialDescriptorBuilder builder) {
        int id = functionId;
        Object b = this.receiver;
        switch (id) {
            case 16:
                {
                    KSerializer fallback = (KSerializer) b; // the receiver is the fallback serializer, or null
                    SerialDescriptor descriptor;
                    List list;
                    // A null serializer and a null descriptor both lead to the empty list below
                    // instead of a NullPointerException.
                    if (fallback != null && (descriptor = fallback.getDescriptor()) != null) {
                        list = descriptor.getAnnotations();
                    } else {
                        list = null;
                    }
                    builder.setAnnotations(list == null ? CollectionsKt.emptyList() : list);
                    return;
                }
            default:
                {
                    builder.setAnnotations(CollectionsKt.emptyList());
                    return;
                }
        }
    }

    /**
     * The throwable is not read. Id 13 resumes a waiting continuation with Unit, id 14 cancels an
     * OkHttp call, and every other id (0 and 15 from invoke) cancels a Play services cancellation
     * token source.
     */
    public final void onCompletion(Throwable e) {
        switch (functionId) {
            case 13:
                ((CancellableContinuation) this.receiver).resumeWith(Unit.INSTANCE);
                return;
            case 14:
                ((Call) this.receiver).cancel();
                return;
            default:
                ((CancellationTokenSource) this.receiver).cancel();
                return;
        }
    }

    /**
     * Handles a fetched list according to the id. Id 4 shows a banner ad on the activity, and id 7
     * fills the native ad views. Ids 6 and 9 hand the list to a coroutine in the fragment's
     * lifecycle scope, and id 8 builds the grouped points table.
     */
    public final void onListResult(List list) {
        int id = functionId;
        Object b = this.receiver;
        switch (id) {
            case 4:
                {
                    LiveLineActivity activity = (LiveLineActivity) b;
                    // Any exception raised in the loop, such as the one from a null redirect link,
                    // is caught below so the banner ends up hidden instead of crashing the
                    // callback.
                    Throwable failure = null;
                    try {
                        for (CWAdsData data : (List<CWAdsData>) list) {
                            // Only an own-app Android banner ad counts; the first three checks
                            // ignore case, but the status must be exactly "1".
                            if (StringsKt.equals(data.getAd_apptype(), "own", true)
                                    && StringsKt.equals(data.getAd_os(), "android", true)
                                    && StringsKt.equals(data.getAds_type(), "banner", true)
                                    && StringsKt.equals(data.getStatus(), "1", false)) {
                                activity.getBinding().layoutBanner.setVisibility(View.VISIBLE);
                                String redirectLink = data.getAd_redirectlink();
                                // A null link throws here, skipping the rest of this ad; the catch
                                // block then hides the banner.
                                Objects.requireNonNull(redirectLink);
                                activity.getBinding().layoutBanner.setOnClickListener(new ClickHandler(1, redirectLink, activity));
                                // The first matching ad in the list is the one left in this field.
                                AppConstants.adConfig = data;
                                ImageView imgBannerHome = activity.getBinding().imgBannerHome;
                                String bannerImage = data.getAd_bannerimg();
                                ImageLoader imageLoader = Coil.imageLoader(activity);
                                Context context = imgBannerHome.getContext();
                                ImageRequest.Builder builder = new ImageRequest.Builder(context);
                                builder.data(bannerImage);
                                builder.target(imgBannerHome);
                                builder.listener(new HideViewAction(activity, 0));
                                imageLoader.enqueue(builder.build());
                                // The first match ends the loop, so later ads cannot hide it.
                                break;
                            }
                            // Each non-matching ad seen before a match hides the banner, so with
                            // no match it stays hidden. An empty list leaves the visibility as it
                            // was.
                            activity.getBinding().layoutBanner.setVisibility(View.GONE);
                        }
                    } catch (Throwable e) {
                        failure = e;
                    }
                    if (failure != null) {
                        // The failure is only printed to standard output before the banner is
                        // hidden.
                        String message = "cwADSCallBack: " + failure.getMessage();
                        System.out.println((Object) message);
                        activity.getBinding().layoutBanner.setVisibility(View.GONE);
                    }
                    return;
                }
            case 6:
                {
                    UpMatchesFragment fragment = (UpMatchesFragment) b;
                    // Launching in the fragment's lifecycle scope cancels the coroutine when that
                    // lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new UpMatchesCoroutine(fragment, list, null));
                    return;
                }
            case 7:
                {
                    LiveLineFragment fragment = (LiveLineFragment) b;
                    Throwable failure = null;
                    try {
                        // Unlike case 4, this loop does not stop at a match, so every matching
                        // native ad rewrites the same views and the last one wins. Non-matching
                        // ads change nothing.
                        for (CWAdsData data : (List<CWAdsData>) list) {
                            // Same filter as the banner case, but for ad type "native".
                            if (StringsKt.equals(data.getAd_apptype(), "own", true)
                                    && StringsKt.equals(data.getAd_os(), "android", true)
                                    && StringsKt.equals(data.getAds_type(), "native", true)
                                    && StringsKt.equals(data.getStatus(), "1", false)) {
                                ((ScoreCardBindingBase) Objects.requireNonNull(fragment.binding)).nativeAd.setVisibility(View.VISIBLE);
                                ((ScoreCardBindingBase) Objects.requireNonNull(fragment.binding)).whatsappText.setVisibility(View.VISIBLE);
                                TextView adMessage = ((ScoreCardBindingBase) Objects.requireNonNull(fragment.binding)).whatsappText;
                                // OR-ing in the underline flag keeps the text's existing paint
                                // flags.
                                adMessage.setPaintFlags(((ScoreCardBindingBase) Objects.requireNonNull(fragment.binding)).whatsappText.getPaintFlags()
                                        | Paint.UNDERLINE_TEXT_FLAG);
                                ((ScoreCardBindingBase) Objects.requireNonNull(fragment.binding)).whatsappText.setText(data.getAds_message());
                                ((ScoreCardBindingBase) Objects.requireNonNull(fragment.binding)).adsLayout.setVisibility(View.VISIBLE);
                                String redirectLink = data.getAd_redirectlink();
                                // A null link throws here, and the catch below only prints the
                                // stack trace. The views already made visible for this ad stay
                                // visible.
                                Objects.requireNonNull(redirectLink);
                                LiveLineFragment.bindNativeAdLink(fragment, redirectLink);
                                ((ScoreCardBindingBase) Objects.requireNonNull(fragment.binding)).nativeAdTitle.setText(data.getAd_title());
                                ((ScoreCardBindingBase) Objects.requireNonNull(fragment.binding)).btnAde.setText(data.getButton_text());
                                ((ScoreCardBindingBase) Objects.requireNonNull(fragment.binding)).nativeAdDesc.setText(data.getAd_description());
                                ImageView nativeAdImage = ((ScoreCardBindingBase) Objects.requireNonNull(fragment.binding)).nativeAdImage;
                                String bannerImage = data.getAd_bannerimg();
                                // Takes the image loader held by the application class, not the
                                // per-context Coil loader used in case 4.
                                ImageLoader imageLoader = (ImageLoader) CricketWorldApplication.imageLoader.getValue();
                                Context context = nativeAdImage.getContext();
                                ImageRequest.Builder builder = new ImageRequest.Builder(context);
                                builder.data(bannerImage);
                                builder.target(nativeAdImage);
                                builder.listener(new HideViewAction(fragment, 4));
                                ImageRequest request = builder.build();
                                imageLoader.enqueue(request);
                            }
                        }
                    } catch (Throwable e) {
                        failure = e;
                    }
                    if (failure != null) {
                        failure.printStackTrace();
                    }
                    return;
                }
            case 8:
                // An empty result hides the table and shows the title view in its place.
                if (list.isEmpty()) {
                    BaseBindingFragment fragment = (PointsTableFragment) b;
                    ((RecyclerTextLayoutBinding) Objects.requireNonNull(fragment.binding)).recyclerView.setVisibility(View.GONE);
                    ((RecyclerTextLayoutBinding) Objects.requireNonNull(fragment.binding)).titleView.setVisibility(View.VISIBLE);
                } else {
                    PointsTableFragment fragment = (PointsTableFragment) b;
                    fragment.pointsList.clear();
                    ((RecyclerTextLayoutBinding) Objects.requireNonNull(fragment.binding)).titleView.setVisibility(View.GONE);
                    ((RecyclerTextLayoutBinding) Objects.requireNonNull(fragment.binding)).recyclerView.setVisibility(View.VISIBLE);
                    // The fragment's list is replaced with the new rows, so the grouping below
                    // reads only the latest data.
                    ArrayList pointsList = fragment.pointsList;
                    pointsList.clear();
                    pointsList.addAll(list);
                    // one entry per group name, in first-seen order
                    HashSet seenGroups = new HashSet<>();
                    ArrayList groups = new ArrayList<>();
                    for (Object item : pointsList) {
                        // HashSet.add returns false for a name already seen, so only the first row
                        // of each group is kept. Rows named A, B, A give two entries: the first A
                        // row and the B row.
                        if (seenGroups.add(((CWPointData) item).getG_name())) {
                            groups.add(item);
                        }
                    }
                    if (pointsList.size() > 0) {
                        ArrayList groupedPoints = new ArrayList<>();
                        // Each group gathers every row with the same name, so rows A1, B1, A2
                        // become group A holding A1 and A2, then group B holding B1.
                        for (CWPointData group : (ArrayList<CWPointData>) groups) {
                            ArrayList groupRows = new ArrayList<>();
                            for (Object item : pointsList) {
                                // Names are compared case-sensitively, and two null names count as
                                // equal, so rows without a group name form one group.
                                if (StringsKt.equals(((CWPointData) item).getG_name(), group.getG_name(), false)) {
                                    groupRows.add(item);
                                }
                            }
                            // The groups keep their first-seen order, which becomes the order the
                            // adapter receives.
                            groupedPoints.add(new PointTableObjModel(group.getG_name(), groupRows));
                        }
                        RecyclerTextLayoutBinding binding = (RecyclerTextLayoutBinding) fragment.binding;
                        RecyclerView recyclerView;
                        if (binding != null) {
                            recyclerView = binding.recyclerView;
                        } else {
                            recyclerView = null;
                        }
                        // A missing binding throws here, before any adapter is built.
                        Objects.requireNonNull(recyclerView);
                        CWLive matchData = fragment.matchData;
                        CWSeason season = matchData.getSeason();
                        // String.valueOf turns a missing season or season name into the text
                        // "null", which is what the adapter then receives.
                        String seasonName = String.valueOf(season != null ? season.getName() : null);
                        MixedListAdapter adapter = new MixedListAdapter(seasonName, groupedPoints);
                        // Besides the grouped rows, the adapter gets the whole match through its
                        // payload field.
                        adapter.payload = fragment.matchData;
                        recyclerView.setAdapter(adapter);
                    } else {
                        ((RecyclerTextLayoutBinding) Objects.requireNonNull(fragment.binding)).recyclerView.setVisibility(View.GONE);
                        ((RecyclerTextLayoutBinding) Objects.requireNonNull(fragment.binding)).titleView.setVisibility(View.VISIBLE);
                    }
                }
                return;
            default:
                {
                    // Reached from invoke only with id 9; the list goes to a coroutine launched in
                    // this fragment's lifecycle scope.
                    CompleteMatchesFragment fragment = (CompleteMatchesFragment) b;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new ItemCountCoroutine(fragment, list));
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o) {
        // Handlers that produce no value return Unit; ids 1, 10, 11, 12, 17 and 19 return a value
        // of their own.
        Unit unit = Unit.INSTANCE;
        int id = functionId;
        Object b = this.receiver;
        switch (id) {
            case 0:
                onCompletion((Throwable) o);
                return unit;
            case 1:
                {
                    // Tests whether the entry's view has a transition name found in the receiver's
                    // names, returning a Boolean that callers can use as a predicate.
                    Map.Entry entry = (Map.Entry) o;
                    Iterable names = (Iterable) b;
                    View view = (View) entry.getValue();
                    return CollectionsKt.contains(names, ViewCompat.getTransitionName(view));
                }
            case 3:
                {
                    AppUpdateInfo info = (AppUpdateInfo) o;
                    UpdateChecker checker = (UpdateChecker) b;
                    // With a flexible update, the install is finished only once the download has
                    // completed. With an immediate update, an update the developer already started
                    // is resumed. Every other combination does nothing.
                    int updateType = checker.updateType;
                    if (updateType == AppUpdateType.FLEXIBLE) {
                        // flexible update already downloaded
                        if (info.installStatus() == InstallStatus.DOWNLOADED) {
                            checker.onUpdateDownloaded();
                        }
                    } else if (updateType == AppUpdateType.IMMEDIATE
                            && info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        // immediate update still in progress
                        UpdateChecker.startUpdate(checker, info, AppUpdateType.IMMEDIATE);
                    }
                    return unit;
                }
            // Ids 4 and 6–9 all go to onListResult, which switches on functionId again to pick the
            // screen.
            case 4:
                onListResult((List) o);
                return unit;
            case 5:
                {
                    CWLive live = (CWLive) o;
                    // A null match is ignored. Otherwise the match goes into the "match_data"
                    // extra of an intent that opens LiveLineActivity.
                    if (live != null) {
                        CardHolder holder;
                        // The holder's root view supplies the context used both to build the
                        // intent and to start the activity.
                        Intent intent = new Intent((holder = (CardHolder) b).binding.getRoot().getContext(), LiveLineActivity.class);
                        intent.setAction(null);
                        intent.putExtra("match_data", live);
                        holder.binding.getRoot().getContext().startActivity(intent);
                    }
                    return unit;
                }
            case 6:
                onListResult((List) o);
                return unit;
            case 7:
                onListResult((List) o);
                return unit;
            case 8:
                onListResult((List) o);
                return unit;
            case 9:
                onListResult((List) o);
                return unit;
            case 10:
                // Renders one element of a collection as text. It prints "(this Collection)" when
                // the element is the collection itself, so a collection that contains itself does
                // not recurse endlessly.
                return o == b ? "(this Collection)" : String.valueOf(o);
            case 11:
                {
                    String line = (String) o;
                    // Prefixes a line with the receiver string; for example, a receiver of two
                    // spaces and "abc" give "  abc".
                    return new StringBuilder().append((String) b).append(line).toString();
                }
            case 12:
                {
                    IntRange range = (IntRange) o;
                    // Cuts the receiver text to the inclusive range; "hello" with 1..3 gives
                    // "ell".
                    return StringsKt.substring((CharSequence) b, range);
                }
            case 13:
                // Ids 0 and 13–15 go to onCompletion, which decides by functionId what to resume
                // or cancel.
                onCompletion((Throwable) o);
                return unit;
            case 14:
                onCompletion((Throwable) o);
                return unit;
            case 15:
                onCompletion((Throwable) o);
                return unit;
            case 16:
                // Ids 16 and 18 both build a descriptor; only 16 reads the receiver as a
                // serializer.
                buildDescriptor((ClassSerialDescriptorBuilder) o);
                return unit;
            case 17:
                // The boxed element index is unwrapped with intValue before the lookup.
                return describeElement(((Number) o).intValue());
            case 18:
                buildDescriptor((ClassSerialDescriptorBuilder) o);
                return unit;
            case 19:
                return describeElement(((Number) o).intValue());
            default:
                // Any other id, including 2 and anything above 19, returns the receiver unchanged.
                return b;
        }
    }
}
