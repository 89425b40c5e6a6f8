/*
 * Turns a Firestore query result into the ball-by-ball list for one over and shows it in the given
 * RecyclerView. For each document, the field for this match, innings and over is round-tripped
 * through Gson into model objects, and the longest list seen so far is kept in the shared listRef.
 * That list is sorted and reduced to unique (run, over, message) entries. It is then collapsed so
 * that, for an over already listed, the last entry is replaced unless it is a wide or no ball. The
 * result goes into a new BallByBallAdapter, the arrow switches to down_arrow and a false flag is
 * saved in OverPreferences.
 */
package app.scorecard;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.CWBallByBallDataModel;
import cricket.livescoreline.exchange.world777.model.CWLive;

import sorting.Comparators;
import app.prefs.OverPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.core.content.ContextCompat;
import com.google.gson.Gson;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class BallByBallSnapshotHandler extends Lambda implements Function1 {
    /**
     * Holds a List that must be non-null before invoke runs; because the ref outlives a single
     * call, a longer list from an earlier snapshot survives a later, shorter one.
     */
    public final Ref.ObjectRef listRef;
    public final RecyclerView recyclerView;
    public final OverAdapter overAdapter;
    public final ImageView arrowView;
    public final int position;
    public final String over;

    public BallByBallSnapshotHandler(
            Ref.ObjectRef listRef,
            RecyclerView recyclerView,
            OverAdapter overAdapter,
            ImageView arrowView,
            int position,
            String over) {
        // The 1 is the arity passed to Lambda, matching invoke's single QuerySnapshot argument.
        super(1);
        this.listRef = listRef;
        this.recyclerView = recyclerView;
        this.overAdapter = overAdapter;
        this.arrowView = arrowView;
        this.position = position;
        this.over = over;
    }

    @Override
    public Object invoke(Object obj) {
        Object result;
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        ArrayList balls = new ArrayList();
        List<DocumentSnapshot> documents = querySnapshot.getDocuments();
        Intrinsics.checkNotNullExpressionValue(documents, "getDocuments(...)");
        Iterable<DocumentSnapshot> iterable = documents;
        // Presizes the per-document results list to the document count, or 10 when the source is
        // not a Collection.
        int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList results = new ArrayList(capacity);
        for (Iterator<DocumentSnapshot> iterator = iterable.iterator(); iterator.hasNext(); ) {
            Object outcome = Unit.INSTANCE;
            DocumentSnapshot documentSnapshot = iterator.next();
            // This is the field name read from each document. For example, matchId 101,
            // inningsNumber 2 and over "5" give "101_2_5".
            String key = this.overAdapter.matchId + "_" + this.overAdapter.inningsNumber + "_" + this.over;

            Map data = documentSnapshot.getData();
            if (data != null) {
                Object value = data.get(key);
                if (value != null) {
                    try {
                        // Firestore hands back nested Maps and Lists, so the value is written to
                        // JSON and read back as a CWBallByBallDataModel array rather than mapped
                        // field by field.
                        String json = new Gson().toJson(value);
                        Gson jsonCodec = new Gson();
                        CWBallByBallDataModel[] models = (CWBallByBallDataModel[]) jsonCodec.fromJson(json, CWBallByBallDataModel[].class);
                        // Replacement happens only when the new array is longer: with 4 balls
                        // held, a document carrying 6 replaces the list and one carrying 3 leaves
                        // it as is.
                        if (((List) this.listRef.element).size() < models.length) {
                            List modelList = ArraysKt.toList(models);
                            this.listRef.element = modelList;
                        }
                    } catch (Throwable th) {
                        // A conversion or parse failure is recorded in this document's result
                        // entry, listRef stays as it was, and the loop moves on to the next
                        // document.
                        outcome = ResultKt.createFailure(th);
                    }
                    result = outcome;
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
            results.add(result);

        }
        // Sorting works on whatever listRef now holds, which may be a list kept from an earlier
        // call when no document in this snapshot was longer.
        List<CWBallByBallDataModel> sorted = CollectionsKt.sortedWith((Iterable) this.listRef.element, new Comparators(7));
        ArrayList uniqueBalls = new ArrayList();
        // Keeps the first ball of each (run, over, message) combination.
        HashSet seenKeys = new HashSet();
        for (CWBallByBallDataModel model : sorted) {
            Triple ballKey = new Triple(
                    model.getRun(),
                    model.getCurrentover(),
                    model.getMessage()
            );
            // HashSet.add returns false for a key already seen, so this step depends on Triple's
            // equality.
            if (seenKeys.add(ballKey)) {
                uniqueBalls.add(model);
            }
        }

        // A ball of an over that is already listed replaces the last entry, unless that entry is a wide or no ball.
        for (Iterator uniqueIterator = uniqueBalls.iterator(); uniqueIterator.hasNext(); ) {
            CWBallByBallDataModel model = (CWBallByBallDataModel) uniqueIterator.next();
            // The first entry is appended with no checks; later ones are compared against what is
            // already listed.
            if (balls.size() > 0 && !balls.isEmpty()) {
                Iterator listedIterator = balls.iterator();
                boolean sameOver = false;
                while (listedIterator.hasNext()) {
                    String listedOver = ((CWBallByBallDataModel) listedIterator.next()).getCurrentover();
                    Intrinsics.checkNotNull(listedOver);
                    String currentOver = model.getCurrentover();
                    Intrinsics.checkNotNull(currentOver);
                    // An over counts as already listed if any entry, not only the last, has the
                    // same trimmed currentover; a null currentover on either side throws at the
                    // checkNotNull calls.
                    if (StringsKt.trim(listedOver).toString().equals(StringsKt.trim(currentOver).toString())) {
                        sameOver = true;
                        break;
                    }
                }
                if (sameOver) {
                    // Both branches test only the last listed entry, and in the same way: if its
                    // message contains "Wide" or "No Ball" it stays, so a new ball whose over is
                    // listed and whose last entry says "Wide" is added after it, while one whose
                    // last entry says "Four" replaces it.
                    String message = model.getMessage();
                    Intrinsics.checkNotNull(message);
                    if (StringsKt.contains(StringsKt.trim(message).toString(), "Wide", true) || StringsKt.contains(StringsKt.trim(model.getMessage()).toString(), "No Ball", true)) {
                        String lastMessage = ((CWBallByBallDataModel) balls.get(balls.size() - 1)).getMessage();
                        Intrinsics.checkNotNull(lastMessage);
                        if (!StringsKt.contains(StringsKt.trim(lastMessage).toString(), "Wide", true)) {
                            String lastMessage2 = ((CWBallByBallDataModel) balls.get(balls.size() - 1)).getMessage();
                            Intrinsics.checkNotNull(lastMessage2);
                            if (!StringsKt.contains(StringsKt.trim(lastMessage2).toString(), "No Ball", true)) {
                                balls.remove(balls.size() - 1);
                            }
                        }

                    } else {
                        String lastMessage = ((CWBallByBallDataModel) balls.get(balls.size() - 1)).getMessage();
                        Intrinsics.checkNotNull(lastMessage);
                        if (!StringsKt.contains(StringsKt.trim(lastMessage).toString(), "Wide", true)) {
                            String lastMessage2 = ((CWBallByBallDataModel) balls.get(balls.size() - 1)).getMessage();
                            Intrinsics.checkNotNull(lastMessage2);
                            if (!StringsKt.contains(StringsKt.trim(lastMessage2).toString(), "No Ball", true)) {
                                balls.remove(balls.size() - 1);
                            }
                        }

                    }
                }
            }
            balls.add(model);
        }

        Activity activity = this.overAdapter.activity;
        // A new layout manager and a new adapter are attached on every call, so each snapshot
        // rebuilds the list view from scratch rather than updating the old adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);

        this.recyclerView.setLayoutManager(linearLayoutManager);
        BallByBallAdapter adapter = new BallByBallAdapter();
        adapter.balls = new ArrayList();
        adapter.liveMatch = new CWLive();
        adapter.balls = balls;
        adapter.liveMatch = this.overAdapter.liveMatch;
        this.recyclerView.setAdapter(adapter);
        // 0 is View.VISIBLE.
        this.recyclerView.setVisibility(0);
        this.arrowView.setImageDrawable(ContextCompat.getDrawable(this.overAdapter.activity, R.drawable.down_arrow));
        // Once the list is shown, false is stored under the key built from inningsNumber and
        // position.
        OverPreferences.putValue(this.overAdapter.activity, this.overAdapter.inningsNumber + this.position, Boolean.valueOf(false));
        return Unit.INSTANCE;
    }
}
