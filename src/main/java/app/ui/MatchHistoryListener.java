/*
 * Handles the result of the match-history query for one match id. An empty result shows the empty
 * view and hides the loader. Otherwise every field of every document is visited. Only the field
 * whose key equals the match id is converted through Gson into a ball-by-ball model. That model's
 * innings data is stored on the fragment and expanded into parallel lists of innings labels and
 * rounded-up over counts. When the fragment is active and at least one innings was built, a
 * ScoreRunnable is posted to the UI thread. In the remaining outcomes the loader is hidden and the
 * empty view is shown.
 */
package app.ui;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import cricket.livescoreline.exchange.world777.model.CWBallByBallDataModel;

import kotlin.Unit;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;




import app.binding.MatchFragmentBinding;

import app.runnables.ScoreRunnable;

import com.google.gson.Gson;
import kotlin.math.MathKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.UiHelpers;

public final class MatchHistoryListener extends Lambda implements Function1 {
    /**
     * The fragment whose binding and lists this listener updates. The listener holds the fragment
     * until the query completes.
     */
    public final MatchFragment owner;
    public final String matchId;

    public MatchHistoryListener(MatchFragment owner, String matchId) {
        super(1);
        this.owner = owner;
        this.matchId = matchId;
    }

    @Override
    public final Object invoke(Object value) {
			// The value comes from a Firestore success listener, so it is the QuerySnapshot for
			// the history query.
			QuerySnapshot snapshot = (QuerySnapshot) value;
			boolean empty = snapshot.isEmpty();
			Unit unit = Unit.INSTANCE;
			MatchFragment owner = this.owner;
			if (empty) {
				// 0 is View.VISIBLE and 8 is View.GONE.
				owner.getBinding().emptyView.setVisibility(0);
				owner.getBinding().loadingView.setVisibility(8);
			} else {
				List<DocumentSnapshot> documents = snapshot.getDocuments();
				Intrinsics.checkNotNullExpressionValue(documents, "getDocuments(...)");
				Iterable<DocumentSnapshot> iterable = (Iterable) documents;
				// Sized to the number of documents; collectionSizeOrDefault falls back to 10 only
				// for non-collection iterables.
				ArrayList documentLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
				for (DocumentSnapshot documentSnapshot : iterable) {
					Map<String, Object> data = documentSnapshot.getData();
					ArrayList entries = null;
					// A document with no data adds a null entry and is skipped.
					if (data != null) {
						entries = new ArrayList<>(data.size());
						for (Map.Entry<String, Object> entry : data.entrySet()) {
							matchBlock: {
								// Fields other than the one named by the match id are not parsed;
								// they only add Unit to entries.
								if (Intrinsics.areEqual(entry.getKey(), this.matchId)) {
									// The field value is a Firestore map. Serialising it to JSON
									// and parsing it back turns it into the typed model.
									String json = new Gson().toJson(entry.getValue());
									CWBallByBallDataModel.BallByBallDataModel model = (CWBallByBallDataModel.BallByBallDataModel) new Gson()
											.fromJson(json, CWBallByBallDataModel.BallByBallDataModel.class);
									String inningsText = StringsKt.trim(model.getCurrent_inning()).toString();
									owner.matches = model.getData();
									ArrayList items = owner.items;
									ArrayList innings = owner.innings;
									// A blank or "0" current innings means nothing to show: the
									// loader is hidden, then the empty view is shown further down.
									if (inningsText.length() > 0 && !Intrinsics.areEqual(inningsText, "0")) {
										try {
											// When the fragment is no longer active, the lists are
											// left untouched and the labelled break skips the
											// empty-view step.
											if (UiHelpers.isFragmentActive(owner)) {
												innings.clear();
												items.clear();
												// A non-numeric innings value throws here. The catch
												// hides the loader, and the empty view is then
												// shown.
												int parseInt = Integer.parseInt(inningsText);
												// One label and one rounded-up over count per innings
												if (1 <= parseInt) {
													// overIndex walks the innings entries from 0, while
													// step counts from 1 up to the parsed innings
													// number. For example, "2" reads entries 0 and 1,
													// and a currentover of "19.4" becomes ceil(19.4) =
													// 20 overs.
													int overIndex = 0;
													int step = 1;
													while (true) {
														List matches = owner.matches;
														if (matches == null) {
															Intrinsics.throwUninitializedPropertyAccessException("historyJson");
															throw null;
														}
														// If the model holds fewer innings entries than
														// current_inning claims, get throws
														// IndexOutOfBoundsException, and the catch below
														// handles it.
														int overCount = MathKt.roundToInt(Math.ceil(Double.parseDouble(StringsKt.trim(((CWBallByBallDataModel.InningsOver) matches.get(overIndex))
																.getCurrentover()).toString())));
														// overIndex is incremented before the label is
														// chosen, so entry 0 becomes "1st Innings". Any
														// index past 3 is also labelled "4th Innings".
														items.add(++overIndex != 1
																? overIndex != 2 ? overIndex != 3 ? "4th Innings" : "3rd Innings"
																: "2nd Innings" : "1st Innings");
														innings.add(Integer.valueOf(overCount));
														if (step != parseInt) {
															step++;
															continue;
														}
														break;
													}
												}
												// The list is empty only when the parsed number is
												// below 1, because the loop is then skipped.
												if (innings.size() > 0) {
													MatchFragmentBinding binding = owner.getBinding();
													owner.requireActivity().runOnUiThread(new ScoreRunnable(21, binding, owner));
													owner.getBinding().loadingView.setVisibility(8);
												} else {
													owner.getBinding().loadingView.setVisibility(8);
													owner.getBinding().emptyView.setVisibility(0);
												}
											}
											// A successful pass leaves the block here, skipping
											// the empty-view line below.
											break matchBlock;
										} catch (Exception e) {
											owner.getBinding().loadingView.setVisibility(8);
										}
									} else {
										owner.getBinding().loadingView.setVisibility(8);
									}
									// Reached when the innings value is blank or "0", or after an
									// exception was caught.
									owner.getBinding().emptyView.setVisibility(0);
								}
							}
							entries.add(unit);
						}
					}
					documentLists.add(entries);
				}
			}
			return unit;
		}
}
