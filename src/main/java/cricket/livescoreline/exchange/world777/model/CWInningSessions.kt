/*
 * Serializable holder of two innings' CWInning lists, each empty when missing from input.
 */
package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

@Serializable
data class CWInningSessions(
    val inning_1: ArrayList<CWInning> = arrayListOf(),
    val inning_2: ArrayList<CWInning> = arrayListOf()
)
