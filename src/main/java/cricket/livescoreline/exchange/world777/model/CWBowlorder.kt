/*
 * Holds one bowler's figures as kotlinx.serialization data, each JSON key mapped to a same-named
 * property.
 */
package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Numbers stay text too: a missing key yields an empty string, while an explicit JSON null yields
 * null.
 */
@Serializable
data class CWBowlorder(

	@SerialName("economy") val economy: String? = "",
	@SerialName("extras") val extras: String? = "",
	@SerialName("maiden_overs") val maiden_overs: String? = "",
	@SerialName("name") val name: String? = "",
	@SerialName("overs") val overs: String? = "",
	@SerialName("runs") val runs: String? = "",
	@SerialName("sname") val sname: String? = "",
	@SerialName("wickets") val wickets: String? = "",
	@SerialName("pid") val pid: String? = ""
)
