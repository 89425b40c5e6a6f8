/*
 * Holds one ranking entry for kotlinx.serialization; every field is a nullable string with a
 * default, so absent keys still decode, and rank() turns the rank text into an Int.
 */
package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

@Serializable
data class CWRankingDataModel(
    val id: String? = "",
    val gender: String? = "",
    val match_sub_type: String? = "",
    val match_type: String? = "",
    val player: String? = "",
    val player_id: String? = "",
    val player_img: String? = "",
    val point: String? = "",
    val rank: String? = "0",
    val rating: String? = "",
    val team_name: String? = "",
    val team_sname: String? = "",
    val tid: String? = "",
) {
    fun rank() : Int {
        // Null or empty rank gives 0; any non-numeric text makes toInt throw
        // NumberFormatException.
        return if (!rank.isNullOrEmpty()) {
            rank.toInt()
        } else {
            0
        }
    }
}
