/*
 * Sorts CWLive entries into completed, live and upcoming lists, read from matching JSON keys.
 */
package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent key leaves its list null, not empty.
 */
@Serializable
data class CWData(

	@SerialName("completed")
	val completed: List<CWLive>? = null,

	@SerialName("live")
	val live: List<CWLive>? = null,

	@SerialName("upcoming")
	val upcoming: List<CWLive>? = null
)
