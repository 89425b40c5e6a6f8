package completion;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of the app's fire-and-forget tasks. Kinds 0 and 1 receive the FCM token request (at
 * start and after the notification permission is granted); kind 4 the in-app review flow.
 */
public final class IndexedCompleteListener implements OnCompleteListener {
    public final int kind;

    public IndexedCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
            case 1:
                if (task.isSuccessful()) {
                    Log.d("FCM", "token: " + task.getResult());
                } else {
                    Log.w("FCM", "Fetching FCM registration token failed", task.getException());
                }
                return;
            default:
                Log.d("Review", "review flow finished");
        }
    }
}
