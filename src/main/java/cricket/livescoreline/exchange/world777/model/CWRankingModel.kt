/*
 * Wraps ranking entries under the key data; an absent list decodes as empty.
 */
package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

@Serializable
data class CWRankingModel(val data: ArrayList<CWRankingDataModel> = ArrayList())
