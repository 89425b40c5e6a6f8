package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

/**
 * One row of an innings' session history: the session length (so), the rate it opened at (sopn)
 * and the runs it passed with (spass).
 */
@Serializable
data class CWInning(
    val so: String? = "",
    val sopn: String? = "",
    val spass: String? = ""
) {
    /** The session length: "6 Over", or "30 Balls" for the 100-ball format. */
    fun soInning(is100B: Boolean): String {
        val length = so?.trim().orEmpty()
        return if (is100B) "$length Balls" else "$length Over"
    }

    /** The opening rate; "-" when not known. */
    fun sopnInning(): String {
        return if (sopn.isNullOrBlank()) "-" else sopn.trim()
    }

    /** The runs the session passed with; "-" while it is still open. */
    fun spassInning(): String {
        return if (spass.isNullOrBlank()) "-" else spass.trim()
    }
}
