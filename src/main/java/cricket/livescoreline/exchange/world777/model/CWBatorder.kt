package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

/**
 * One batting-order row of an innings card. Stats stay as text, as the card stores them.
 */
@Serializable
data class CWBatorder(
    val name: String? = "",
    val sname: String? = "",
    val pid: String? = "",
    val runs: String? = "",
    val balls: String? = "",
    val fours: String? = "",
    val sixes: String? = "",
    val strike_rate: String? = "",
    val out_str: String? = ""
) {
    /** How the batter got out; a batter with no dismissal text is still in: "not out". */
    fun outStr(): String {
        return if (out_str.isNullOrBlank()) "not out" else out_str.trim()
    }
}
