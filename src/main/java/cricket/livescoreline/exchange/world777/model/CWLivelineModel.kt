/*
 * Serializable wrapper around a required CWLiveLineData, so decoding input that lacks data fails.
 */
package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

@Serializable
data class CWLivelineModel(
    val data: CWLiveLineData
)
