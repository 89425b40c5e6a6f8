/*
 * Holds one player's details as a serializable value; every property has a default, so keys
 * missing from the input decode to empty strings, false or CWRole().
 */
package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

/**
 * Nullable properties keep an explicit null from the input, while the non-null flags fall back to
 * false only when their key is absent.
 */
@Serializable
data class CWPlayerInfoModel(
    val bat_style: String? = "",
    val bowl_style: String? = "",
    val captain: Boolean? = false,
    val fname: String? = "",
    val image: String? = "",
    val player_id: String? = "",
    val role: CWRole = CWRole(),
    val sname: String? = "",
    val is_subsitute:Boolean = false,
    val is_playing_xi: Boolean = false,
    val is_impact: Boolean? = false,
    val is_out: Boolean? = false,
    val is_keeper: Boolean = false,
    val wcaption: Boolean = false
)
