/*
 * Converts every document in a Firestore query snapshot into a ScoreCardDataFireStore. Each
 * document's fields are copied into a map, the map is rendered as JSON text, and that text is
 * decoded with kotlinx.serialization using shared parse settings. Top-level numbers are turned
 * into strings first, so the model receives text for those fields. A document with no data decodes
 * from an empty JSON object.
 */
package app.feed;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import cricket.livescoreline.exchange.world777.model.ScoreCardDataFireStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class ScoreCardMapper {
   public static final ArrayList toScoreCards(QuerySnapshot snapshot) {
      Intrinsics.checkNotNullParameter(snapshot, "<this>");
      ArrayList cards = new ArrayList<>();
      // One Json instance is built per call and reused for every document in the snapshot.
      Json json = JsonKt.Json(Json.Default, ListenerCancelHandler.parseSettings);
      for (DocumentSnapshot document : snapshot.getDocuments()) {
         Intrinsics.checkNotNull(document);
         HashMap fields = new HashMap<>();
         Map<String, Object> data = document.getData();
         if (data != null) {
            for (Map.Entry<String, Object> entry : data.entrySet()) {
               String key = entry.getKey();
               Object value = entry.getValue();
               boolean isNumber = value instanceof Number;
               Intrinsics.checkNotNull(key);
               // Numbers are passed on as strings.
               if (isNumber) {
                  value = value.toString();
               } else {
                  // A null field value throws here and stops the whole conversion.
                  Intrinsics.checkNotNull(value);
               }
               fields.put(key, value);
            }
         }

         // org.json renders nested maps and lists as JSON as they are, so numbers inside nested
         // values stay numbers; only top-level values went through the string conversion above.
         JSONObject object = new JSONObject(MapsKt.toMap(fields));
         KSerializer serializer = ScoreCardDataFireStore.Companion.serializer();
         String text = object.toString();
         Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
         // A decoding error propagates to the caller, and no partial list is returned.
         cards.add((ScoreCardDataFireStore) json.decodeFromString(serializer, text));
      }

      return cards;
   }
}
