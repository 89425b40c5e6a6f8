/*
 * Firestore task callbacks for two flows. For kind 3, a successful settings query saves its bucket
 * through BucketUrlHandler and passes the first document's trimmed bucket_url, or "" when there is
 * none, to the Function1 owner. For kind 21, a failure switches the history tab of the
 * MatchFragment owner to its empty state.
 */
package app.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Map;

import app.pelnefen.BucketUrlHandler;
import app.ui.MatchFragment;
import kotlin.jvm.functions.Function1;

/**
 * Task listeners chosen by kind.
 * 3 (complete): the "settings" query finished. The storage bucket of its first document is saved
 * (BucketUrlHandler) and handed to the callback (a Function1 taking the URL String); a failed
 * task is left to the failure listener.
 * 21 (failure): the match history could not be read; the history tab hides its loading view and
 * shows its empty view.
 */
public final class TaskListener implements OnCompleteListener, OnFailureListener {
    public final Object owner;
    public final int kind;

    public TaskListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onComplete(@NonNull Task task) {
        // Only kind 3 handles completion, and a failed kind-3 task calls back nothing here.
        if (this.kind != 3 || !task.isSuccessful()) {
            return;
        }
        QuerySnapshot snapshot = (QuerySnapshot) task.getResult();
        // Stays "" for a null or empty snapshot, so on success the callback always gets a String.
        String url = "";
        if (snapshot != null && !snapshot.isEmpty()) {
            BucketUrlHandler.INSTANCE.invoke(snapshot);
            Map<String, Object> data = ((DocumentSnapshot) snapshot.getDocuments().get(0)).getData();
            Object value = data != null ? data.get("bucket_url") : null;
            // An absent field gives ""; any other value is turned into a string and trimmed.
            url = value != null ? value.toString().trim() : "";
        }
        ((Function1) this.owner).invoke(url);
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        e.printStackTrace();
        if (this.kind == 21) {
            MatchFragment fragment = (MatchFragment) this.owner;
            // A fragment that is no longer added has no view to update.
            if (fragment.isAdded()) {
                fragment.getBinding().loadingView.setVisibility(View.GONE);
                fragment.getBinding().emptyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
