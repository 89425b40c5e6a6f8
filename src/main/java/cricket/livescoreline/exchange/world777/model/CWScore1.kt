/*
 * Holds one team's score, serializable by Java and kotlinx, and formats overs and runs/wickets as
 * display text.
 */
package cricket.livescoreline.exchange.world777.model

import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class CWScore1(
    val name: String? = "",
    val overs: String? = "",
    val team_id: String? = "",
    val runs: Int? = 0,
    val wickets: Int? = 0
) : Serializable {

    fun over(format: String): String {
        // Formats starting with 100B, ignoring case, get a Balls label; all others get Overs.
        return if (format.startsWith("100B", ignoreCase = true))
            "(${"Balls"} $overs)"
        else
            "(${"Overs"} $overs)"

    }

    fun runWicket(): String {
        return "$runs/$wickets"
    }

    fun sname(): String {
        return name!!
    }
}
