/*
 * Firestore event listener shared by several live queries, with kind choosing how each event is
 * handled. Kind 0 decodes the snapshot into CWLive matches and always passes a list to its
 * Function1. Kind 1 passes the document snapshot, the error and the stored Function0 to AdManager.
 * Every other kind passes the raw snapshot and error to a Function2. Exceptions thrown by the
 * callbacks in kind 0 and the default kind are caught and printed instead of escaping onEvent.
 */
package app.feed;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import cricket.livescoreline.exchange.world777.ads.AdManager;
import cricket.livescoreline.exchange.world777.model.CWLive;

import java.util.List;
import kotlin.Function;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SnapshotListener implements EventListener {
   // Selects which snapshot this listener handles.
   public final int kind;
   /**
    * Read only by kind 1, where it is an AdManager, and by the default kind, where it is the Query
    * being observed. Kind 0 ignores it.
    */
   public final Object target;
   /**
    * A Function1, Function0 or Function2 depending on kind. If the type does not match, a
    * ClassCastException is thrown when an event arrives.
    */
   public final Function action;

   public SnapshotListener(Object target, Function action, int kind) {
      this.kind = kind;
      this.target = target;
      this.action = action;
   }

   @Override
   public final void onEvent(Object value, FirebaseFirestoreException error) {
      switch (this.kind) {
         // A null snapshot, which Firestore gives together with an error, becomes an empty list, so the
         // callback still runs once.
         case 0: {
            Function1 callback = (Function1) this.action;
            QuerySnapshot snapshot = (QuerySnapshot) value;
            Object outcome = null;
            try {
               List matches;
               if (snapshot != null) {
                  matches = snapshot.toObjects(CWLive.class);
               } else {
                  matches = null;
               }

               if (matches == null) {
                  matches = CollectionsKt.emptyList();
               }

               try {
                  // A callback failure is printed here, so the size log below still runs.
                  callback.invoke(matches);
               } catch (Throwable t) {
                  ResultKt.createFailure(t);
                  t.printStackTrace();
               }

               String message = "liveMatchesOfSeries " + matches.size();
               System.out.println((Object) message);
               // When an error is present, the callback has already received an empty list by this
               // point.
               if (error != null) {
                  error.printStackTrace();
                  // Setting outcome to Unit means the failure check below finds nothing to print.
                  outcome = Unit.INSTANCE;
               }
            } catch (Throwable t) {
               // Reached only if toObjects throws, and in that case the callback never runs.
               outcome = ResultKt.createFailure(t);
            }

            Throwable failure = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
            if (failure != null) {
               failure.printStackTrace();
            }
            return;
         }
         case 1:
            // AdManager handles the document snapshot itself, including a null snapshot that
            // arrives with an error.
            AdManager.handleStatisticsSnapshot((AdManager) this.target, (Function0) this.action, (DocumentSnapshot) value, error);
            return;
         default: {
            // Here target must be a Query and action a Function2, otherwise the casts throw.
            Query query = (Query) this.target;
            Function2 callback = (Function2) this.action;
            QuerySnapshot snapshot = (QuerySnapshot) value;
            Intrinsics.checkNotNullParameter(query, "$this_observeLiveData");
            Intrinsics.checkNotNullParameter(callback, "$action");
            try {
               // The snapshot may be null when an error is set, so the Function2 has to handle
               // both arguments.
               callback.invoke(snapshot, error);
            } catch (Throwable t) {
               ResultKt.createFailure(t);
               t.printStackTrace();
            }
            return;
         }
      }
   }
}
