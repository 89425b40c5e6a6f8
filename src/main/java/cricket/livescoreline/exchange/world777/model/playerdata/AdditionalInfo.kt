package cricket.livescoreline.exchange.world777.model.playerdata

import kotlinx.serialization.Serializable

@Serializable
data class AdditionalInfo(
    val test_debut: String? = "",
    val odi_debut: String? = "",
    val t20_debut: String? = "",
    val about_player: String? = "",
    val player_matches: String? = ""
) {
    /**
     * True only when every field is blank after trimming; an explicit null that gets checked
     * would throw with `!!`, so orEmpty() makes a null field count as blank.
     */
    fun isCareerInfoAvailable(): Boolean {
        return test_debut.orEmpty().trim().isEmpty() && odi_debut.orEmpty().trim().isEmpty() && t20_debut.orEmpty().trim().isEmpty() && about_player.orEmpty().trim().isEmpty() && player_matches.orEmpty().trim().isEmpty()
    }
}
