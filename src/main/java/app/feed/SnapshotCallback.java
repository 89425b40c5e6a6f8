/*
 * One callback class serves many Firestore query results, with kind deciding how each argument is
 * handled. For kinds 0 to 8, the argument is cast to a QuerySnapshot and passed to the typed
 * invoke. That method decodes the documents into model lists (point rows, live matches, news, news
 * details, rankings, match info) and passes them to onLoaded. Any other kind treats the argument
 * as a Throwable and uses onLoaded to build a copy of it. MatchRepository uses kinds 2, 5 and 8
 * for news, match info and upcoming matches.
 */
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
import com.google.gson.Gson;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SnapshotCallback extends Lambda implements Function1 {
   // Selects which query result this callback handles.
   public final int kind;
   /**
    * Receives the decoded result for kinds 0 to 8. For larger kinds it must instead map a
    * Throwable to another Throwable.
    */
   public final Function1 onLoaded;

   public SnapshotCallback(int kind, Function1 onLoaded) {
      super(1);
      this.kind = kind;
      this.onLoaded = onLoaded;
   }

   /**
    * For kinds 0 to 8, an argument that is not a QuerySnapshot fails the cast. The return value is
    * always Unit.INSTANCE, whatever the handler did.
    */
   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0:
            invoke((QuerySnapshot) arg);
            arg = Unit.INSTANCE;
            break;
         case 1:
            invoke((QuerySnapshot) arg);
            arg = Unit.INSTANCE;
            break;
         case 2:
            invoke((QuerySnapshot) arg);
            arg = Unit.INSTANCE;
            break;
         case 3:
            invoke((QuerySnapshot) arg);
            arg = Unit.INSTANCE;
            break;
         case 4:
            invoke((QuerySnapshot) arg);
            arg = Unit.INSTANCE;
            break;
         case 5:
            invoke((QuerySnapshot) arg);
            arg = Unit.INSTANCE;
            break;
         case 6:
            invoke((QuerySnapshot) arg);
            arg = Unit.INSTANCE;
            break;
         case 7:
            invoke((QuerySnapshot) arg);
            arg = Unit.INSTANCE;
            break;
         case 8:
            invoke((QuerySnapshot) arg);
            arg = Unit.INSTANCE;
            break;
         default: {
            // Rebuilds the exception through the callback; the copy is kept only if its message matches.
            Throwable error = (Throwable) arg;
            Object copy;
            try {
               // If the callback returns null, calling getMessage on it throws. The catch turns
               // that into a failure, and the method returns null.
               Throwable created = (Throwable) this.onLoaded.invoke(error);
               copy = created;
               // Example: for an error with message "x", a copy whose message is "x" is kept. A
               // copy whose message differs from both "x" and the error's toString() text is
               // dropped, and null is returned.
               if (!Intrinsics.areEqual(error.getMessage(), created.getMessage()) && !Intrinsics.areEqual(created.getMessage(), error.toString())) {
                  copy = null;
               }
            } catch (Throwable t) {
               copy = ResultKt.createFailure(t);
            }
            // Any exception raised while building the copy yields null here instead of
            // propagating.
            arg = !(copy instanceof Result.Failure) ? copy : null;
         }
      }

      return arg;
   }

   public final void invoke(QuerySnapshot snapshot) {
      // Starts as Unit and is replaced only when a case's try block throws; the checks after each
      // try read the exception from it.
      Object result = Unit.INSTANCE;
      Function1 onLoaded = this.onLoaded;
      switch (this.kind) {
         case 0: {
            Intrinsics.checkNotNullParameter(snapshot, "it");
            Object outcome;
            try {
               List<DocumentSnapshot> documents = snapshot.getDocuments();
               Intrinsics.checkNotNullExpressionValue(documents, "getDocuments(...)");
               // Sized to the document count. It holds one Unit per document already handled and
               // is used only to tell whether any document was processed.
               ArrayList handled = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(documents, 10));
               outcome = handled;
               for (DocumentSnapshot document : documents) {
                  // Each document gets its own onLoaded call, so a snapshot with three documents
                  // calls onLoaded three times.
                  List points = CollectionsKt.emptyList();
                  Map<String, Object> data = document.getData();
                  ArrayList parsed = null;
                  if (data != null) {
                     parsed = new ArrayList<>(data.size());
                     for (Map.Entry<String, Object> entry : data.entrySet()) {
                        Object key = entry.getKey();
                        Intrinsics.checkNotNullExpressionValue(key, "<get-key>(...)");
                        CWPointData point;
                        // Only numeric keys hold point table rows.
                        if (StringsKt.toIntOrNull((String) key) != null) {
                           // The value is round-tripped through Gson JSON so that a nested
                           // Firestore map becomes a CWPointData.
                           String json = new Gson().toJson(entry.getValue());
                           point = (CWPointData) new Gson().fromJson(json, CWPointData.class);
                        } else {
                           point = null;
                        }
                        parsed.add(point);
                     }
                  }
                  if (parsed != null) {
                     // Example: fields "1", "2" and "title" give a list of two rows, because the
                     // null added for "title" is filtered out here. A document with no data gives
                     // an empty list.
                     points = CollectionsKt.filterNotNull(parsed);
                  }
                  onLoaded.invoke(points);
                  String message = "getPointTable " + points.size();
                  System.out.println((Object) message);
                  handled.add(result);
               }
               // An empty snapshot still produces exactly one onLoaded call, with an empty list.
               if (handled.isEmpty()) {
                  onLoaded.invoke(CollectionsKt.emptyList());
               }
            } catch (Throwable t) {
               // A throw stops the loop. Documents already passed to onLoaded stay delivered, and
               // the empty-list fallback is skipped.
               outcome = ResultKt.createFailure(t);
            }
            Throwable error = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
            if (error != null) {
               error.printStackTrace();
            }
            return;
         }
         case 1: {
            Intrinsics.checkNotNullParameter(snapshot, "it");
            List matches = snapshot.toObjects(CWLive.class);
            Intrinsics.checkNotNullExpressionValue(matches, "toObjects(...)");
            // Only the first live match is passed on, or null when the snapshot is empty. Unlike
            // the other kinds, exceptions from decoding or from the callback are not caught here.
            onLoaded.invoke(CollectionsKt.firstOrNull(matches));
            return;
         }
         case 2: {
            Intrinsics.checkNotNullParameter(snapshot, "it");
            try {
               List news = snapshot.toObjects(CWNews.class);
               Intrinsics.checkNotNullExpressionValue(news, "toObjects(...)");
               // An exception thrown by onLoaded is caught and printed below too, so the size log
               // is skipped when the callback fails.
               onLoaded.invoke(news);
               String message = "loadNews " + news.size();
               System.out.println((Object) message);
            } catch (Throwable t) {
               // Storing the failure in result is what lets the check below extract and print the
               // exception.
               result = ResultKt.createFailure(t);
            }
            Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
               error.printStackTrace();
            }
            return;
         }
         case 3: {
            Intrinsics.checkNotNullParameter(snapshot, "it");
            try {
               // Decoded as CWNewsDetailModel. Errors are handled the same way as in kind 2.
               List details = snapshot.toObjects(CWNewsDetailModel.class);
               Intrinsics.checkNotNullExpressionValue(details, "toObjects(...)");
               onLoaded.invoke(details);
               String message = "loadNewsDetails " + details.size();
               System.out.println((Object) message);
            } catch (Throwable t) {
               result = ResultKt.createFailure(t);
            }
            Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
               error.printStackTrace();
            }
            return;
         }
         case 4: {
            Intrinsics.checkNotNullParameter(snapshot, "it");
            try {
               // Decoded as CWRankingDataModel. Errors are caught and printed the same way as in
               // kind 2.
               List rankings = snapshot.toObjects(CWRankingDataModel.class);
               Intrinsics.checkNotNullExpressionValue(rankings, "toObjects(...)");
               onLoaded.invoke(rankings);
               String message = "loadRankings " + rankings.size();
               System.out.println((Object) message);
            } catch (Throwable t) {
               result = ResultKt.createFailure(t);
            }
            Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
               error.printStackTrace();
            }
            return;
         }
         case 5: {
            Intrinsics.checkNotNullParameter(snapshot, "it");
            try {
               // This kind serves loadMatchInfo. A match_id that matches no document delivers an
               // empty list.
               List info = snapshot.toObjects(CWInfoData.class);
               Intrinsics.checkNotNullExpressionValue(info, "toObjects(...)");
               onLoaded.invoke(info);
               String message = "matchInfo " + info.size();
               System.out.println((Object) message);
            } catch (Throwable t) {
               result = ResultKt.createFailure(t);
            }
            Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
               error.printStackTrace();
            }
            return;
         }
         case 6: {
            Intrinsics.checkNotNullParameter(snapshot, "it");
            try {
               // Kinds 6 and 7 both decode CWLive lists and differ only in their log label.
               List matches = snapshot.toObjects(CWLive.class);
               Intrinsics.checkNotNullExpressionValue(matches, "toObjects(...)");
               onLoaded.invoke(matches);
               String message = "seriesCompletedMatches " + matches.size();
               System.out.println((Object) message);
            } catch (Throwable t) {
               result = ResultKt.createFailure(t);
            }
            Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
               error.printStackTrace();
            }
            return;
         }
         case 7: {
            Intrinsics.checkNotNullParameter(snapshot, "it");
            try {
               List matches = snapshot.toObjects(CWLive.class);
               Intrinsics.checkNotNullExpressionValue(matches, "toObjects(...)");
               onLoaded.invoke(matches);
               String message = "seriesUpcomingMatches " + matches.size();
               System.out.println((Object) message);
            } catch (Throwable t) {
               result = ResultKt.createFailure(t);
            }
            Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
               error.printStackTrace();
            }
            return;
         }
         default: {
            // Reached by kind 8, which loadUpcomingMatches uses. Kinds above 8 never get here,
            // because the Object invoke sends them to its Throwable branch.
            Intrinsics.checkNotNullParameter(snapshot, "it");
            try {
               List matches = snapshot.toObjects(CWLive.class);
               Intrinsics.checkNotNullExpressionValue(matches, "toObjects(...)");
               onLoaded.invoke(matches);
               String message = "upcomingMatches " + matches.size();
               System.out.println((Object) message);
            } catch (Throwable t) {
               result = ResultKt.createFailure(t);
            }
            Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
               error.printStackTrace();
            }
            return;
         }
      }
   }
}
