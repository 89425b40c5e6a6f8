/*
 * Serializable payload of inning sessions, sessions and stats, each null when absent from input.
 */
package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

@Serializable
data class CWLiveLineData(
    val inning_sessions: CWInningSessions? = null,
    val sessions: CWSessions? = null,
    val stats: CWScore? = null
)
