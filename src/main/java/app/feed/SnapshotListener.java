package app.feed;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import cricket.livescoreline.exchange.world777.ads.AdManager;
import cricket.livescoreline.exchange.world777.model.CWLive;

import java.util.List;

/**
 * This is a Firestore listener. Kind 0 delivers a series' live matches, kind 1 hands a document
 * snapshot to AdManager, and any other kind passes the snapshot and error unchanged to action.
 */
public final class SnapshotListener implements EventListener {
   // Selects which snapshot this listener handles.
   public final int kind;
   public final Object target;
   public final da.a_2 action;

   public SnapshotListener(Object target, da.a_2 action, int kind) {
      this.kind = kind;
      this.target = target;
      this.action = action;
   }

   @Override
   public final void onEvent(Object value, FirebaseFirestoreException error) {
      switch (this.kind) {
         // A null snapshot, which Firestore gives together with an error, becomes ea.n_2.a, so the
         // callback still runs once.
         case 0: {
            pa.l_2 callback = (pa.l_2) this.action;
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
                  matches = ea.n_2.a;
               }

               try {
                  // A failing callback is caught here, so the count is still logged and any error
                  // is still printed.
                  callback.invoke(matches);
               } catch (Throwable t) {
                  i8.r_2.x(t);
               }

               String message = "liveMatchesOfSeries " + matches.size();
               System.out.println((Object) message);
               if (error != null) {
                  error.printStackTrace();
                  outcome = da.p_2.a;
               }
            } catch (Throwable t) {
               outcome = i8.r_2.x(t);
            }

            Throwable failure = da.g_2.a(outcome);
            if (failure != null) {
               failure.printStackTrace();
            }
            return;
         }
         case 1:
            AdManager.handleStatisticsSnapshot((AdManager) this.target, (pa.a_2) this.action, (DocumentSnapshot) value, error);
            return;
         default: {
            // Here target must be a Query and action a pa.p_2, otherwise the casts throw.
            Query query = (Query) this.target;
            pa.p_2 callback = (pa.p_2) this.action;
            QuerySnapshot snapshot = (QuerySnapshot) value;
            i8.r_2.n(query, "$this_observeLiveData");
            i8.r_2.n(callback, "$action");
            try {
               callback.invoke(snapshot, error);
            } catch (Throwable t) {
               i8.r_2.x(t);
            }
            return;
         }
      }
   }
}
