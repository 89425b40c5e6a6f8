package app.feed;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import cricket.livescoreline.exchange.world777.model.ScoreCardDataFireStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ya.d0_2;

public abstract class ScoreCardMapper {
   /**
    * This yields one card per document, in snapshot order. A document with no data is decoded from
    * an empty JSON object.
    */
   public static final ArrayList toScoreCards(QuerySnapshot snapshot) {
      i8.r_2.n(snapshot, "<this>");
      ArrayList cards = new ArrayList<>();
      lb.b_2 json = d0_2.d(ListenerCancelHandler.parseSettings);
      for (DocumentSnapshot document : snapshot.getDocuments()) {
         i8.r_2.k(document);
         HashMap fields = new HashMap<>();
         Map<String, Object> data = document.getData();
         if (data != null) {
            for (Map.Entry<String, Object> entry : data.entrySet()) {
               String key = entry.getKey();
               Object value = entry.getValue();
               boolean isNumber = value instanceof Number;
               i8.r_2.k(key);
               // Numbers are passed on as strings.
               if (isNumber) {
                  value = value.toString();
               } else {
                  i8.r_2.k(value);
               }
               fields.put(key, value);
            }
         }

         JSONObject object = new JSONObject(ea.h_2.u0(fields));
         hb.c_2 serializer = ScoreCardDataFireStore.Companion.serializer();
         String text = object.toString();
         i8.r_2.m(text, "toString(...)");
         // If any one document fails to decode, the exception leaves this method and no list is
         // returned.
         cards.add((ScoreCardDataFireStore) json.a(serializer, text));
      }

      return cards;
   }
}
