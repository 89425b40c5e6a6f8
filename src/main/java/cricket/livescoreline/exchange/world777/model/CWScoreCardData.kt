/*
 * Scorecard model decoded with kotlinx.serialization that nests batting, bowling, extras,
 * partnership and score types.
 */
package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

/**
 * A missing key falls back to an empty list or default object, but an explicit JSON null stays
 * null.
 */
@Serializable
data class CWScoreCardData(
    val batorder: ArrayList<CWBatorder>? = arrayListOf(),
    val bowlorder: ArrayList<CWBowlorder>? = arrayListOf(),
    val extras: CWExtras? = CWExtras(),
    val fow: ArrayList<String>? = arrayListOf(),
    val fow_new: ArrayList<FowNew>? = arrayListOf(),
    val partnerships: ArrayList<CWPartnership>? = arrayListOf(),
    val score: CWScore1? = CWScore1(),
    val yettobat: ArrayList<String>? = arrayListOf()
)
