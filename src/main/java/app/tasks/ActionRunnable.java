/*
 * Runs one deferred UI action picked by kind, and only 24 does anything. It resolves the owner
 * fragment's activity and skips when that is gone. It then either starts the Play review request,
 * whose completion ReviewFlowCompleteListener handles, or falls back to openStorePage, which tries
 * the store app first and the web page second.
 */
package app.tasks;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import cricket.livescoreline.exchange.world777.activitys.MainActivity;

import app.pelnefen.ReviewFlowCompleteListener;

/**
 * Delayed actions, chosen by kind.
 * 24 ("rate app", owner = the settings fragment): the Play in-app review flow; when the review
 * request fails, or the host is not the main screen, the app's store page opens instead.
 */
public final class ActionRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public ActionRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind != 24) {
            return;
        }
        // getActivity returns null once the fragment is detached.
        Activity activity = ((Fragment) this.owner).getActivity();
        // The tap was three seconds ago; the screen may be gone by now.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // ReviewFlowCompleteListener takes a MainActivity, so other hosts go straight to the store
        // page.
        if (!(activity instanceof MainActivity)) {
            openStorePage(activity);
            return;
        }
        ReviewManager manager = ReviewManagerFactory.create(activity);
        // The request runs asynchronously; both listeners below are attached to this same task.
        Task request = manager.requestReviewFlow();
        request.addOnCompleteListener(new ReviewFlowCompleteListener(request, manager, (MainActivity) activity));
        request.addOnFailureListener(e -> openStorePage(activity));
    }

    /** Opens the app's page in the Play Store app, or in the browser when there is none. */
    public static void openStorePage(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // The store-app URI needs an installed store app; without one, startActivity throws
            // ActivityNotFoundException.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            try {
                // The browser is the fallback; if that fails too, nothing happens.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (ActivityNotFoundException ignored) {
                // No app can show the page.
            }
        }
    }
}
