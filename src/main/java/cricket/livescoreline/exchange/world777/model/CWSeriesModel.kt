/*
 * Top-level response shape; its data field has no default, so it is required.
 */
package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

@Serializable
data class CWSeriesModel(val data: CWSeriesData)
