/*
 * Continues the in-app review flow once the request for review info finishes. On success it
 * launches the review flow over MainActivity with the ReviewInfo from the stored request task and
 * attaches a completion listener to that flow. A failed task is ignored.
 */
package app.pelnefen;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import completion.IndexedCompleteListener;

import cricket.livescoreline.exchange.world777.activitys.MainActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import kotlin.jvm.internal.Intrinsics;




public final class ReviewFlowCompleteListener implements OnCompleteListener {
    public final Task request;
    public final ReviewManager manager;
    public final MainActivity activity;

    @Override
    public final void onComplete(Task task) {
        Task request = this.request;
        Intrinsics.checkNotNullParameter(request, "$request");
        ReviewManager manager = this.manager;
        Intrinsics.checkNotNullParameter(manager, "$manager");
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(task, "it");
        // A failed request ends here silently, with no retry or message.
        if (task.isSuccessful()) {
            // The ReviewInfo is read from the stored request, not from the task argument.
            // Task.getResult throws if that request has not completed successfully.
            Task flow = manager.launchReviewFlow(activity, (ReviewInfo) request.getResult());
            Intrinsics.checkNotNullExpressionValue(flow, "launchReviewFlow(...)");
            flow.addOnCompleteListener(new IndexedCompleteListener(4));
        }
    }

    /**
     * reviewClient is stored as manager. All three values are null-checked later in onComplete,
     * not here.
     */
    public ReviewFlowCompleteListener(Task task, ReviewManager reviewClient, MainActivity mainActivity) {
        this.request = task;
        this.manager = reviewClient;
        this.activity = mainActivity;
    }
}
