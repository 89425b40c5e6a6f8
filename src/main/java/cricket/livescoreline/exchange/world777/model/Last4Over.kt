package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

/**
 * One of the last overs bowled: its number, the runs it gave and each ball's text ("1", "4", "W", "WD"...).
 */
@Serializable
data class Last4Over(
    var over: String? = "",
    var runs: String? = "",
    var balls: ArrayList<String> = arrayListOf()
) {
    /** For example "Over 12". */
    fun over(): String {
        return "Over " + (over?.trim().orEmpty())
    }

    /** For example "9 runs". */
    fun runs(): String {
        val r = runs?.trim().orEmpty()
        return (if (r.isEmpty()) "0" else r) + " runs"
    }
}
