package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

/**
 * One batting partnership: the two batters and the runs they added off how many balls.
 */
@Serializable
data class CWPartnership(
    val p1name: String? = "",
    val p2name: String? = "",
    val runs: String? = "",
    val balls: String? = ""
) {
    /** For example "54 (38)": runs, then balls in brackets; "0 (0)" when either is missing. */
    fun score(): String {
        val r = if (runs.isNullOrBlank()) "0" else runs
        val b = if (balls.isNullOrBlank()) "0" else balls
        return "$r ($b)"
    }
}
