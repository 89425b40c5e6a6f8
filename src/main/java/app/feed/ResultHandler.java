/*
 * One listener class serves both outcomes of a Google Play services Task. onFailure prints a fixed
 * label and hands the callback an empty result, while onSuccess passes the Task's result straight
 * to the callback. The index chosen at construction picks the branch, so one instance registered
 * as both listeners sends success and failure to the same onLoaded function. The exception itself
 * never reaches the callback.
 */
package app.feed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ResultHandler implements OnFailureListener, OnSuccessListener {
    /**
     * onFailure has explicit branches for 0 to 5 and 7 to 9, and onSuccess has them for 6 and 11
     * to 19; every other value falls to each method's default branch.
     */
    public final int index;
    /**
     * On failure it receives an empty List for every index except 2, which gets an empty String;
     * on success it receives the raw Task result.
     */
    public final Function1 onLoaded;

    public ResultHandler(int i, Function1 onResult) {
        this.index = i;
        this.onLoaded = onResult;
    }

    /**
     * Each branch checks that onLoaded and e are non-null, prints its label and invokes onLoaded
     * once with an empty value. e is neither passed on nor printed, so the callback receives the
     * same empty value whatever the exception was.
     */
    @Override
    public final void onFailure(Exception e) {
        switch (this.index) {
            case 0: {
                Function1 onResult = this.onLoaded;
                // checkNotNullParameter throws if the captured callback is null, before anything
                // is printed or invoked.
                Intrinsics.checkNotNullParameter(onResult, "$onLoaded");
                Intrinsics.checkNotNullParameter(e, "it");
                System.out.println((Object) "loadRankings failed");
                onResult.invoke(CollectionsKt.emptyList());
                return;
            }
            case 1: {
                Function1 onResult = this.onLoaded;
                Intrinsics.checkNotNullParameter(onResult, "$onLoaded");
                Intrinsics.checkNotNullParameter(e, "it");
                System.out.println((Object) "upcomingMatches failed");
                onResult.invoke(CollectionsKt.emptyList());
                return;
            }
            case 2: {
                Function1 onResult = this.onLoaded;
                Intrinsics.checkNotNullParameter(onResult, "$onLoaded");
                Intrinsics.checkNotNullParameter(e, "it");
                System.out.println((Object) "loadPlayer failed");
                // Index 2 passes an empty String rather than an empty list.
                onResult.invoke("");
                return;
            }
            case 3: {
                Function1 onResult = this.onLoaded;
                Intrinsics.checkNotNullParameter(onResult, "$onLoaded");
                Intrinsics.checkNotNullParameter(e, "it");
                System.out.println((Object) "loadNewsDetails failed");
                onResult.invoke(CollectionsKt.emptyList());
                return;
            }
            case 4: {
                Function1 onResult = this.onLoaded;
                Intrinsics.checkNotNullParameter(onResult, "$onLoaded");
                Intrinsics.checkNotNullParameter(e, "it");
                System.out.println((Object) "completedMatches failed");
                onResult.invoke(CollectionsKt.emptyList());
                return;
            }
            case 5: {
                Function1 onResult = this.onLoaded;
                Intrinsics.checkNotNullParameter(onResult, "$onLoaded");
                Intrinsics.checkNotNullParameter(e, "it");
                System.out.println((Object) "getPointTable failed");
                onResult.invoke(CollectionsKt.emptyList());
                return;
            }
            // Index 6 has no failure branch of its own, so a failed Task handled with index 6 goes
            // to the default branch and prints the seriesCompletedMatches label.
            case 7: {
                Function1 onResult = this.onLoaded;
                Intrinsics.checkNotNullParameter(onResult, "$onLoaded");
                Intrinsics.checkNotNullParameter(e, "it");
                System.out.println((Object) "loadNews failed");
                onResult.invoke(CollectionsKt.emptyList());
                return;
            }
            case 8: {
                Function1 onResult = this.onLoaded;
                Intrinsics.checkNotNullParameter(onResult, "$onLoaded");
                Intrinsics.checkNotNullParameter(e, "it");
                System.out.println((Object) "matchInfo failed");
                onResult.invoke(CollectionsKt.emptyList());
                return;
            }
            case 9: {
                Function1 onResult = this.onLoaded;
                Intrinsics.checkNotNullParameter(onResult, "$onLoaded");
                Intrinsics.checkNotNullParameter(e, "it");
                System.out.println((Object) "seriesUpcomingMatches failed");
                onResult.invoke(CollectionsKt.emptyList());
                return;
            }
            // Reached by index 6, by 10 and above, and by negative indexes.
            default: {
                Function1 onResult = this.onLoaded;
                Intrinsics.checkNotNullParameter(onResult, "$onLoaded");
                Intrinsics.checkNotNullParameter(e, "it");
                System.out.println((Object) "seriesCompletedMatches failed");
                onResult.invoke(CollectionsKt.emptyList());
                return;
            }
        }
    }

    /**
     * Failure and success of the same Task reach onLoaded with different values: an empty
     * placeholder from onFailure, or the Task's own result object from this method.
     */
    @Override
    public final void onSuccess(Object obj) {
        // Every branch calls onLoaded with obj as is.
        switch (this.index) {
            case 6: {
                Function1 onResult = this.onLoaded;
                // Only the callback is null-checked, under the name $tmp0; obj passes through
                // unchecked, so a null Task result reaches onLoaded as null.
                Intrinsics.checkNotNullParameter(onResult, "$tmp0");
                onResult.invoke(obj);
                return;
            }
            case 11: {
                Function1 onResult = this.onLoaded;
                Intrinsics.checkNotNullParameter(onResult, "$tmp0");
                onResult.invoke(obj);
                return;
            }
            case 12: {
                Function1 onResult = this.onLoaded;
                Intrinsics.checkNotNullParameter(onResult, "$tmp0");
                onResult.invoke(obj);
                return;
            }
            case 13: {
                Function1 onResult = this.onLoaded;
                Intrinsics.checkNotNullParameter(onResult, "$tmp0");
                onResult.invoke(obj);
                return;
            }
            case 14: {
                Function1 onResult = this.onLoaded;
                Intrinsics.checkNotNullParameter(onResult, "$tmp0");
                onResult.invoke(obj);
                return;
            }
            case 15: {
                Function1 onResult = this.onLoaded;
                Intrinsics.checkNotNullParameter(onResult, "$tmp0");
                onResult.invoke(obj);
                return;
            }
            case 16: {
                Function1 onResult = this.onLoaded;
                Intrinsics.checkNotNullParameter(onResult, "$tmp0");
                onResult.invoke(obj);
                return;
            }
            case 17: {
                Function1 onResult = this.onLoaded;
                Intrinsics.checkNotNullParameter(onResult, "$tmp0");
                onResult.invoke(obj);
                return;
            }
            case 18: {
                Function1 onResult = this.onLoaded;
                Intrinsics.checkNotNullParameter(onResult, "$tmp0");
                onResult.invoke(obj);
                return;
            }
            case 19: {
                Function1 onResult = this.onLoaded;
                Intrinsics.checkNotNullParameter(onResult, "$tmp0");
                onResult.invoke(obj);
                return;
            }
            // Covers 0 to 5, 7 to 10 and every index above 19 or below 0, with the same effect as
            // the numbered branches.
            default: {
                Function1 onResult = this.onLoaded;
                Intrinsics.checkNotNullParameter(onResult, "$tmp0");
                onResult.invoke(obj);
                return;
            }
        }
    }
}
