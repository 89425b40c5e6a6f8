/*
 * Turns Firestore query snapshots into model lists for a callback, with caseIndex choosing how
 * each snapshot is parsed. Cases 0, 1, 2 and 4 convert every document with toObjects into
 * CWSeries, CWAdsData or CWLive. Case 3 builds one CWInfoData per document and fills in players
 * parsed from two maps. Any other index hands the snapshot to ScoreCardMapper. Each branch wraps
 * its work in runCatching, so a parsing or callback exception is printed rather than thrown out of
 * the listener.
 */
package app.feed

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot

import cricket.livescoreline.exchange.world777.model.CWAdsData
import cricket.livescoreline.exchange.world777.model.CWInfoData
import cricket.livescoreline.exchange.world777.model.CWLive
import cricket.livescoreline.exchange.world777.model.CWPlayerInfoModel
import cricket.livescoreline.exchange.world777.model.CWSeries

import kotlinx.coroutines.CoroutineScope
import com.google.gson.Gson


/**
 * Snapshot listener shared by the Firestore queries; caseIndex selects which
 * model the snapshot is parsed into before it is handed to onResult.
 */
class FirestoreResultHandler(
    scope: CoroutineScope,
    private val onResult: (List<Any>) -> Unit,
    private val caseIndex: Int,
) : Function2<QuerySnapshot?, FirebaseFirestoreException?, Unit> {

    /**
     * Firestore supplies either a snapshot or an error. Most branches still call onResult when the
     * snapshot is null, with an empty list. The exceptions are case 3, which sends nothing, and
     * the else branch, which sends nothing whenever error is non-null.
     */
    override fun invoke(snapshot: QuerySnapshot?, error: FirebaseFirestoreException?) {
        when (caseIndex) {
            // A null snapshot still delivers an empty list; the error is printed first.
            0 -> runCatching {
                error?.printStackTrace()
                val activeSeriesList = snapshot?.toObjects(CWSeries::class.java) ?: emptyList()
                onResult(activeSeriesList)
                println("activeSeriesList " + activeSeriesList.size)
            }.onFailure {
                it.printStackTrace()
            }

            // Cases 1 and 2 parse the same way and both deliver CWAdsData lists.
            1 -> {
                runCatching {
                    val banners = snapshot?.toObjects(CWAdsData::class.java) ?: emptyList()
                    onResult(banners)
                    println("getAds " + banners.size)

                }.onFailure {
                    it.printStackTrace()
                }
                // Here the error is printed after the parse attempt, whereas case 0 prints it
                // first.
                error?.printStackTrace()
            }

            2 -> {
                runCatching {

                    val banners = snapshot?.toObjects(CWAdsData::class.java) ?: emptyList()
                    onResult(banners)
                    println("getAds " + banners.size)

                }.onFailure {
                    it.printStackTrace()
                }
                error?.printStackTrace()
            }


            3 -> {
                runCatching {

                    // Case 3 calls onResult once per document, each time with a one-element list.
                    // A query matching two documents therefore produces two callbacks, and a
                    // snapshot with no documents produces none.
                    snapshot?.documents?.let { documents ->
                        for (ds in documents) {

                            // A document without player maps yields an empty result and ends the scan
                            if (ds.data?.get("t1_players") == "" || ds.data?.get("t2_players") == "") {
                                // A player field stored as an empty string sends an empty list and
                                // stops the loop, so later documents are never delivered.
                                onResult(emptyList())
                                break

                            }


                            // Player maps are converted to models through a JSON round trip
                            val t1_players: ArrayList<CWPlayerInfoModel> = ArrayList()
                            // If a player field is missing or is not a map, the cast throws.
                            // runCatching catches it, and the remaining documents are skipped.
                            Gson().let { serializer ->
                                (ds.data?.get("t1_players") as Map<*, *>).forEach { entry ->
                                    t1_players.add(
                                        Gson().fromJson(
                                            serializer.toJson(entry.value),
                                            CWPlayerInfoModel::class.java
                                        ) as CWPlayerInfoModel
                                    )
                                }
                            }
                            val t2_players: ArrayList<CWPlayerInfoModel> = ArrayList()
                            Gson().let { serializer ->
                                (ds.data?.get("t2_players") as Map<*, *>).forEach { entry ->
                                    t2_players.add(
                                        Gson().fromJson(
                                            serializer.toJson(entry.value),
                                            CWPlayerInfoModel::class.java
                                        ) as CWPlayerInfoModel
                                    )
                                }
                            }

                            // A document that converts to null falls back to an empty CWInfoData.
                            // The parsed players are then appended to its existing lists.
                            val matchInfo = ds.toObject(CWInfoData::class.java) ?: CWInfoData()

                            matchInfo.t1Players.addAll(t1_players)
                            matchInfo.t2Players.addAll(t2_players)

                            onResult(listOf(matchInfo))

                        }
                    }


                }.onFailure {
                    it.printStackTrace()
                }
                error?.printStackTrace()
            }

            4 -> {
                runCatching {

                    val liveMatches =
                        snapshot?.toObjects(CWLive::class.java) ?: emptyList()

                    onResult(liveMatches)
                    println("liveMatches ==>  " + liveMatches)
                }.onFailure {
                    it.printStackTrace()
                }
                error?.printStackTrace()
            }


            else -> {
                runCatching {
                    // An error suppresses the callback entirely in this branch.
                    if (error != null) error.printStackTrace()
                    else {
                        // Prints 0 when the snapshot is null.
                        println("scoreCard initialized ${snapshot?.documents?.size ?: emptyList<DocumentSnapshot>().size}")
                        // Score-card parsing is delegated to ScoreCardMapper.toScoreCards. A null
                        // snapshot yields an empty list instead.
                        val scoreCards = snapshot?.let { ScoreCardMapper.toScoreCards(it) } ?: emptyList<Any>()
                        onResult(scoreCards)
                        println("scoreCard ${scoreCards.size}")
                    }
                }.onFailure {
                    it.printStackTrace()
                    println("ScoreCard ${it.message}")
                }
                error?.printStackTrace()
            }


        }
    }
}
