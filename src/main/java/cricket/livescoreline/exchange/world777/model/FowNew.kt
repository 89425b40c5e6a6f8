package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

/**
 * One fall of wicket: the batter out, the wicket number, the team score and the overs at that moment.
 */
@Serializable
data class FowNew(
    val name: String? = "",
    val number: String? = "",
    val score_at_dismissal: String? = "",
    val overs_at_dismissal: String? = ""
)
