/*
 * Wraps the series list; an absent series field decodes to null.
 */
package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

@Serializable
data class CWSeriesData(val series:List<CWSeries>? = null)
