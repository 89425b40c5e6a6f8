/*
 * Shared Function1 instances, picked by index, that serve as completion callbacks and data
 * handlers for the feed code. Indexes 0 to 5 and 7 call cancelListener, which removes one
 * Firestore ListenerRegistration held in a MatchRepository static field. Index 6 stores a query
 * snapshot's CWLive objects in AppConstants.liveMatches, and index 8 configures a
 * kotlinx.serialization JsonBuilder. The constructor is public, so an index outside 0 to 8 reaches
 * the default branches.
 */
package app.feed;

import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import cricket.livescoreline.exchange.world777.model.CWLive;

import config.AppConstants;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.JsonBuilder;
import app.runtime.KotlinResult;

public final class ListenerCancelHandler extends Lambda implements Function1 {
    public static final ListenerCancelHandler cancelBannerAds = new ListenerCancelHandler(1);
    public static final ListenerCancelHandler cancelLiveMatches = new ListenerCancelHandler(4);
    public static final ListenerCancelHandler cancelLiveMatchesOfSeries = new ListenerCancelHandler(5);
    public static final ListenerCancelHandler cancelActiveSeries = new ListenerCancelHandler(0);
    public static final ListenerCancelHandler cancelScoreCard = new ListenerCancelHandler(7);
    public static final ListenerCancelHandler cancelMatchInfo = new ListenerCancelHandler(3);
    public static final ListenerCancelHandler cancelNativeAds = new ListenerCancelHandler(2);
    public static final ListenerCancelHandler parseLiveData = new ListenerCancelHandler(6);
    public static final ListenerCancelHandler parseSettings = new ListenerCancelHandler(8);
    /**
     * Selects the branch in both invoke and cancelListener; the static instances use each value
     * from 0 to 8 once.
     */
    public final int index;

    /**
     * super(1) declares arity one for the Kotlin Lambda base class.
     */
    public ListenerCancelHandler(int i) {
        super(1);
        this.index = i;
    }

    /**
     * Each branch reads a MatchRepository registration field, calls remove on it only when it is
     * non-null, and prints a label. The field is not cleared here, so a later call reaches the
     * same registration again.
     */
    public final void cancelListener(Throwable th) {
        switch (this.index) {
            case 0: {
                // Index 0 removes activeSeriesRegistration.
                ListenerRegistration registration = MatchRepository.activeSeriesRegistration;
                if (registration != null) {
                    registration.remove();
                }
                System.out.println((Object) "liveMatchesOfSeries invokeOnCompletion");
                return;
            }
            case 1: {
                // Index 1 (cancelBannerAds) removes bannerAdsRegistration.
                ListenerRegistration registration = MatchRepository.bannerAdsRegistration;
                if (registration != null) {
                    registration.remove();
                }
                System.out.println((Object) "getAdsNative invokeOnCompletion");
                return;
            }
            case 2: {
                // Index 2 (cancelNativeAds) removes nativeAdsRegistration.
                ListenerRegistration registration = MatchRepository.nativeAdsRegistration;
                if (registration != null) {
                    registration.remove();
                }
                System.out.println((Object) "getAdsNative invokeOnCompletion");
                return;
            }
            case 3: {
                // Index 3 removes matchesInfoRegistration, where MatchInfoFetcher keeps the squad listener.
                ListenerRegistration registration = MatchRepository.matchesInfoRegistration;
                if (registration != null) {
                    registration.remove();
                }
                System.out.println((Object) "getAdsNative invokeOnCompletion");
                return;
            }
            case 4: {
                // Index 4 (cancelLiveMatches) removes liveMatchesRegistration.
                ListenerRegistration registration = MatchRepository.liveMatchesRegistration;
                if (registration != null) {
                    registration.remove();
                }
                System.out.println((Object) "liveMatches invokeOnCompletion");
                return;
            }
            case 5: {
                // Index 5 (cancelLiveMatchesOfSeries) removes seasonMatchesRegistration.
                ListenerRegistration registration = MatchRepository.seasonMatchesRegistration;
                if (registration != null) {
                    registration.remove();
                }
                System.out.println((Object) "liveMatchesOfSeries invokeOnCompletion");
                return;
            }
            // From invoke, only index 7 reaches this branch; it removes scoreCardRegistration.
            default: {
                ListenerRegistration registration = MatchRepository.scoreCardRegistration;
                if (registration != null) {
                    registration.remove();
                }
                System.out.println((Object) "getAdsNative invokeOnCompletion");
                return;
            }
        }
    }

    /**
     * Casts obj according to index: a Throwable for the cancel handlers, a QuerySnapshot for index
     * 6 and a JsonBuilder otherwise. An argument of another type throws ClassCastException. Every
     * branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                cancelListener((Throwable) obj);
                return unit;
            case 1:
                cancelListener((Throwable) obj);
                return unit;
            case 2:
                cancelListener((Throwable) obj);
                return unit;
            case 3:
                cancelListener((Throwable) obj);
                return unit;
            case 4:
                cancelListener((Throwable) obj);
                return unit;
            case 5:
                cancelListener((Throwable) obj);
                return unit;
            case 6: {
                QuerySnapshot querySnapshot = (QuerySnapshot) obj;
                // A null snapshot leaves AppConstants.liveMatches unchanged.
                if (querySnapshot != null) {
                    Object result;
                    try {
                        // If toObjects throws, the Throwable is wrapped as a Kotlin failure and
                        // the assignment below is skipped, so the previous list stays in place.
                        List objects = querySnapshot.toObjects(CWLive.class);
                        Intrinsics.checkNotNullExpressionValue(objects, "toObjects(...)");
                        String message = "loadLiveData: " + querySnapshot.getDocuments() + "  " + objects.size();
                        System.out.println((Object) message);
                        // Replaces the whole shared list with this snapshot's objects rather than
                        // merging them into it.
                        AppConstants.liveMatches = objects;
                        result = unit;
                    } catch (Throwable th) {
                        result = ResultKt.createFailure(th);
                    }
                    KotlinResult.exceptionOrNull(result);
                }
                return unit;
            }
            case 7:
                cancelListener((Throwable) obj);
                return unit;
            default: {
                // Reached by parseSettings (index 8) and by any index no other case matches;
                // checkNotNullParameter rejects a null builder before any setting is applied.
                JsonBuilder settings = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(settings, "$this$Json");
                // ignoreUnknownKeys lets decoding skip JSON keys that have no matching property,
                // isLenient accepts relaxed syntax such as unquoted strings, and encodeDefaults
                // writes properties even when they hold their default values.
                settings.setIgnoreUnknownKeys(true);
                settings.setLenient(true);
                settings.setEncodeDefaults(true);
                return unit;
            }
        }
    }
}
