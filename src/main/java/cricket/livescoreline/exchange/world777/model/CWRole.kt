/*
 * Holds four nullable role flags, batsman, bowler, allrounder and keeper, each defaulting to
 * false.
 */
package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

@Serializable
data class CWRole(
    val batsman: Boolean? = false,
    val bowler: Boolean? = false,
    val allrounder: Boolean? = false,
    val keeper: Boolean? = false
)
