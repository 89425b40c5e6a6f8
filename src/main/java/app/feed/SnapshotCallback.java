package app.feed;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import cricket.livescoreline.exchange.world777.model.CWInfoData;
import cricket.livescoreline.exchange.world777.model.CWLive;
import cricket.livescoreline.exchange.world777.model.CWNews;
import cricket.livescoreline.exchange.world777.model.CWNewsDetailModel;
import cricket.livescoreline.exchange.world777.model.CWPointData;
import cricket.livescoreline.exchange.world777.model.CWRankingDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One callback class serves several query handlers: kind picks the handler and onLoaded receives
 * the parsed list. Kinds 0 to 8 treat the argument as a QuerySnapshot. Any other kind treats it as
 * a Throwable.
 */
public final class SnapshotCallback extends qa.i_2 implements pa.l_2 {
   // Selects which query result this callback handles.
   public final int kind;
   public final pa.l_2 onLoaded;

   public SnapshotCallback(int kind, pa.l_2 onLoaded) {
      super(1);
      this.kind = kind;
      this.onLoaded = onLoaded;
   }

   /**
    * For kinds 0 to 8, an argument that is not a QuerySnapshot fails the cast. The return value is
    * always da.p_2.a, whatever the handler did.
    */
   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0:
            invoke((QuerySnapshot) arg);
            arg = da.p_2.a;
            break;
         case 1:
            invoke((QuerySnapshot) arg);
            arg = da.p_2.a;
            break;
         case 2:
            invoke((QuerySnapshot) arg);
            arg = da.p_2.a;
            break;
         case 3:
            invoke((QuerySnapshot) arg);
            arg = da.p_2.a;
            break;
         case 4:
            invoke((QuerySnapshot) arg);
            arg = da.p_2.a;
            break;
         case 5:
            invoke((QuerySnapshot) arg);
            arg = da.p_2.a;
            break;
         case 6:
            invoke((QuerySnapshot) arg);
            arg = da.p_2.a;
            break;
         case 7:
            invoke((QuerySnapshot) arg);
            arg = da.p_2.a;
            break;
         case 8:
            invoke((QuerySnapshot) arg);
            arg = da.p_2.a;
            break;
         default: {
            // Rebuilds the exception through the callback; the copy is kept only if its message matches.
            Throwable error = (Throwable) arg;
            Object copy;
            try {
               Throwable created = (Throwable) this.onLoaded.invoke(error);
               copy = created;
               if (!i8.r_2.c(error.getMessage(), created.getMessage()) && !i8.r_2.c(created.getMessage(), error.toString())) {
                  copy = null;
               }
            } catch (Throwable t) {
               copy = i8.r_2.x(t);
            }
            arg = (Throwable) (!(copy instanceof da.f_2) ? copy : null);
         }
      }

      return arg;
   }

   /**
    * Kinds map to result types as follows: 1 is CWLive, 2 CWNews, 3 CWNewsDetailModel, 4
    * CWRankingDataModel, 5 CWInfoData, and 6, 7 and the default branch are CWLive. Every kind
    * except 1 catches failures from parsing and from onLoaded, and only prints the stack trace, so
    * the caller never learns of them.
    */
   public final void invoke(QuerySnapshot snapshot) {
      Object result = da.p_2.a;
      pa.l_2 onLoaded = this.onLoaded;
      switch (this.kind) {
         // Kind 0 calls onLoaded once per document, not once per snapshot, so three documents give
         // three calls.
         case 0: {
            i8.r_2.n(snapshot, "it");
            Object outcome;
            try {
               List<DocumentSnapshot> documents = snapshot.getDocuments();
               i8.r_2.m(documents, "getDocuments(...)");
               ArrayList handled = new ArrayList<>(ea.i_2.M(documents, 10));
               outcome = handled;
               for (DocumentSnapshot document : documents) {
                  // A document whose getData() is null is reported with this default list.
                  List points = ea.n_2.a;
                  Map<String, Object> data = document.getData();
                  ArrayList parsed = null;
                  if (data != null) {
                     parsed = new ArrayList<>(data.size());
                     for (Map.Entry<String, Object> entry : data.entrySet()) {
                        Object key = entry.getKey();
                        i8.r_2.m(key, "<get-key>(...)");
                        CWPointData point;
                        // Only numeric keys hold point table rows.
                        if (wa.f_2.x0((String) key) != null) {
                           // Each numeric-keyed value is written to JSON and read back as
                           // CWPointData. Any other key still adds a null slot, so parsed has one
                           // entry per field.
                           String json = new t8.n_2().e(entry.getValue());
                           point = (CWPointData) new t8.n_2().b(CWPointData.class, json);
                        } else {
                           point = null;
                        }
                        parsed.add(point);
                     }
                  }
                  if (parsed != null) {
                     points = ea.l_2.P(parsed);
                  }
                  onLoaded.invoke(points);
                  String message = "getPointTable " + points.size();
                  System.out.println((Object) message);
                  // This list only counts the documents seen, so the empty check below can tell
                  // whether onLoaded ran.
                  handled.add(result);
               }
               // An empty snapshot still produces exactly one onLoaded call, with ea.n_2.a.
               if (handled.isEmpty()) {
                  onLoaded.invoke(ea.n_2.a);
               }
            } catch (Throwable t) {
               outcome = i8.r_2.x(t);
            }
            Throwable error = da.g_2.a(outcome);
            if (error != null) {
               error.printStackTrace();
            }
            return;
         }
         case 1: {
            i8.r_2.n(snapshot, "it");
            // This kind has no try block, so an exception from toObjects or onLoaded reaches the
            // caller.
            List matches = snapshot.toObjects(CWLive.class);
            i8.r_2.m(matches, "toObjects(...)");
            onLoaded.invoke(ea.l_2.S(matches));
            return;
         }
         case 2: {
            i8.r_2.n(snapshot, "it");
            try {
               List news = snapshot.toObjects(CWNews.class);
               i8.r_2.m(news, "toObjects(...)");
               onLoaded.invoke(news);
               String message = "loadNews " + news.size();
               System.out.println((Object) message);
            } catch (Throwable t) {
               result = i8.r_2.x(t);
            }
            Throwable error = da.g_2.a(result);
            if (error != null) {
               error.printStackTrace();
            }
            return;
         }
         case 3: {
            i8.r_2.n(snapshot, "it");
            try {
               List details = snapshot.toObjects(CWNewsDetailModel.class);
               i8.r_2.m(details, "toObjects(...)");
               onLoaded.invoke(details);
               String message = "loadNewsDetails " + details.size();
               System.out.println((Object) message);
            } catch (Throwable t) {
               result = i8.r_2.x(t);
            }
            Throwable error = da.g_2.a(result);
            if (error != null) {
               error.printStackTrace();
            }
            return;
         }
         case 4: {
            i8.r_2.n(snapshot, "it");
            try {
               List rankings = snapshot.toObjects(CWRankingDataModel.class);
               i8.r_2.m(rankings, "toObjects(...)");
               onLoaded.invoke(rankings);
               String message = "loadRankings " + rankings.size();
               System.out.println((Object) message);
            } catch (Throwable t) {
               result = i8.r_2.x(t);
            }
            Throwable error = da.g_2.a(result);
            if (error != null) {
               error.printStackTrace();
            }
            return;
         }
         case 5: {
            i8.r_2.n(snapshot, "it");
            try {
               List info = snapshot.toObjects(CWInfoData.class);
               i8.r_2.m(info, "toObjects(...)");
               onLoaded.invoke(info);
               String message = "matchInfo " + info.size();
               System.out.println((Object) message);
            } catch (Throwable t) {
               result = i8.r_2.x(t);
            }
            Throwable error = da.g_2.a(result);
            if (error != null) {
               error.printStackTrace();
            }
            return;
         }
         case 6: {
            i8.r_2.n(snapshot, "it");
            try {
               // Kinds 6, 7 and the default branch parse identically and differ only in the log
               // label.
               List matches = snapshot.toObjects(CWLive.class);
               i8.r_2.m(matches, "toObjects(...)");
               onLoaded.invoke(matches);
               String message = "seriesCompletedMatches " + matches.size();
               System.out.println((Object) message);
            } catch (Throwable t) {
               result = i8.r_2.x(t);
            }
            Throwable error = da.g_2.a(result);
            if (error != null) {
               error.printStackTrace();
            }
            return;
         }
         case 7: {
            i8.r_2.n(snapshot, "it");
            try {
               List matches = snapshot.toObjects(CWLive.class);
               i8.r_2.m(matches, "toObjects(...)");
               onLoaded.invoke(matches);
               String message = "seriesUpcomingMatches " + matches.size();
               System.out.println((Object) message);
            } catch (Throwable t) {
               result = i8.r_2.x(t);
            }
            Throwable error = da.g_2.a(result);
            if (error != null) {
               error.printStackTrace();
            }
            return;
         }
         default: {
            i8.r_2.n(snapshot, "it");
            try {
               List matches = snapshot.toObjects(CWLive.class);
               i8.r_2.m(matches, "toObjects(...)");
               onLoaded.invoke(matches);
               String message = "upcomingMatches " + matches.size();
               System.out.println((Object) message);
            } catch (Throwable t) {
               result = i8.r_2.x(t);
            }
            Throwable error = da.g_2.a(result);
            if (error != null) {
               error.printStackTrace();
            }
            return;
         }
      }
   }
}
