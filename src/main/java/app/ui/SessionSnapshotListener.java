/*
 * Receives Firestore query snapshots for a LiveLineFragment and routes each one, by listenerType,
 * to one of three handlers. The score handler converts each document to CWScore and launches
 * ScoreRenderCoroutine on a main scope. The inning handler refills the owner's sessionList1 and
 * sessionList2 and then calls updateSessionLists. The session handler binds each CWSessions
 * document to the owner's binding and launches SessionUpdateCoroutine. The score and session
 * handlers hide the owner's progress bar once a snapshot turns out empty or failed.
 */
package app.ui;

import android.util.Log;

import app.binding.ScoreCardBindingBase;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import cricket.livescoreline.exchange.world777.model.CWInningSessions;
import cricket.livescoreline.exchange.world777.model.CWScore;
import cricket.livescoreline.exchange.world777.model.CWSessions;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

public final class SessionSnapshotListener implements EventListener {
   // 0 listens for the score, 1 for the inning sessions, any other value for the sessions
   public final int listenerType;
   @NotNull
   public final LiveLineFragment owner;

   public SessionSnapshotListener(LiveLineFragment owner, int listenerType) {
      this.listenerType = listenerType;
      this.owner = owner;
   }

   @Override
   public final void onEvent(Object value, FirebaseFirestoreException error) {
      switch (this.listenerType) {
      case 0: {
         QuerySnapshot snapshot = (QuerySnapshot) value;
         // Holds any Throwable raised in the try block, so it is logged and the progress bar
         // hidden below instead of escaping the listener.
         Throwable failure = null;
         try {
            // A Firestore error is logged and ends handling without the snapshot being read.
            if (error != null) {
               String message = error.getMessage();
               Intrinsics.checkNotNull(message);
               Log.e("Extended Exception", message);
               Object current = this.owner.binding;
               Intrinsics.checkNotNull(current);
               ((ScoreCardBindingBase) current).progressBar.setVisibility(8);
               return;
            }
            Intrinsics.checkNotNull(snapshot);
            // An empty result only hides the progress bar.
            if (snapshot.isEmpty()) {
               Object current = this.owner.binding;
               Intrinsics.checkNotNull(current);
               ((ScoreCardBindingBase) current).progressBar.setVisibility(8);
               return;
            }
            // Each document gets its own launch on a new MainScope with DEFAULT start, so
            // rendering is dispatched to the main thread rather than run inline. The progress bar
            // is hidden again after every document.
            for (QueryDocumentSnapshot document : snapshot) {
               Log.e("Extended postSnapshot", document.getData().toString());
               Object converted = document.toObject(CWScore.class);
               Intrinsics.checkNotNullExpressionValue(converted, "toObject(...)");
               CWScore updateScore = (CWScore) converted;
               BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScoreRenderCoroutine(updateScore, this.owner));
               Object current = this.owner.binding;
               Intrinsics.checkNotNull(current);
               ((ScoreCardBindingBase) current).progressBar.setVisibility(8);
            }
         } catch (Throwable thrown) {
            failure = thrown;
         }
         if (failure != null) {
            String message = failure.getMessage();
            Intrinsics.checkNotNull(message);
            Log.e("Extended Exception", message);
            Object current = this.owner.binding;
            Intrinsics.checkNotNull(current);
            ((ScoreCardBindingBase) current).progressBar.setVisibility(8);
         }
         return;
      }
      case 1: {
         QuerySnapshot snapshot = (QuerySnapshot) value;
         // Errors are dropped silently here: nothing is logged and the lists keep their previous
         // contents.
         if (error == null) {
            try {
               Intrinsics.checkNotNull(snapshot);
               // Returning before the lists are cleared keeps the previously shown sessions when
               // the snapshot is empty.
               if (snapshot.isEmpty()) {
                  return;
               }
               // Both lists are cleared first, so after the update they hold only this snapshot's
               // innings.
               ArrayList firstInning = this.owner.sessionList1;
               firstInning.clear();
               ArrayList secondInning = this.owner.sessionList2;
               secondInning.clear();
               CWInningSessions sessions = new CWInningSessions();
               // Each document overwrites sessions, so only the last document's innings are used;
               // with two documents, the first is converted and then discarded.
               for (QueryDocumentSnapshot document : snapshot) {
                  Object converted = document.toObject(CWInningSessions.class);
                  Intrinsics.checkNotNullExpressionValue(converted, "toObject(...)");
                  sessions = (CWInningSessions) converted;
               }
               firstInning.addAll(sessions.getInning_1());
               secondInning.addAll(sessions.getInning_2());
               // The owner refreshes only after both lists are filled.
               this.owner.updateSessionLists();
            } catch (Throwable ignored) {
               // failures are dropped
            }
         }
         return;
      }
      default: {
         QuerySnapshot snapshot = (QuerySnapshot) value;
         try {
            Object current;
            // An error skips the snapshot and hides the progress bar through the shared step
            // below.
            if (error != null) {
               current = this.owner.binding;
            } else {
               Intrinsics.checkNotNull(snapshot);
               if (!snapshot.isEmpty()) {
                  // Each document is bound to the binding synchronously, then
                  // SessionUpdateCoroutine starts UNDISPATCHED, so it runs at once on this thread
                  // until its first suspension. This path returns without hiding the progress bar.
                  for (QueryDocumentSnapshot sessionDocument : snapshot) {
                     Object converted = sessionDocument.toObject(CWSessions.class);
                     Intrinsics.checkNotNullExpressionValue(converted, "toObject(...)");
                     CWSessions updatedSessions = (CWSessions) converted;
                     Object binding = this.owner.binding;
                     Intrinsics.checkNotNull(binding);
                     ((ScoreCardBindingBase) binding).bindSessions(updatedSessions);
                     BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new SessionUpdateCoroutine(this.owner, updatedSessions, null));
                  }
                  return;
               }
               // An empty snapshot falls through to hide the progress bar.
               current = this.owner.binding;
            }
            Intrinsics.checkNotNull(current);
            ((ScoreCardBindingBase) current).progressBar.setVisibility(8);
         } catch (Throwable ignored) {
            // failures are dropped
         }
         return;
      }
      }
   }
}
