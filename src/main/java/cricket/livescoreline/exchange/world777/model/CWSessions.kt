/*
 * Holds one session scoreboard record as strings, with count fields defaulting to "0" and text
 * fields to "", and labels the over count by match format.
 */
package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

/**
 * The generated serializer fills in these defaults for any keys missing from the input.
 */
@Serializable
data class CWSessions(
    val currentover : String = "",
    val favTn : String = "",
    val gameId : String = "",
    val gamematchid : String = "",
    val m1 : String = "0",
    val m2 : String = "0",
    val match_id : String = "",
    val match_type : String = "",
    val numbe_eleven : String = "",
    val over : String = "0",
    val hide_session : String = "",
    val session_1 : String = "0",
    val session_2 : String = "0",
    val session_cal : String = "",
    val socket : String = "",
    val t1m1 : String = "0",
    val t1m2 : String = "0",
    val t1n : String = "",
    val t2m1 : String = "0",
    val t2m2 : String = "0",
    val t2n  : String = "",
    val t3m1  : String = "0",
    val t3m2  : String = "0",
    val t3n : String = "",
    val team_1 : String = "",
    val team_2 : String = ""
) {

    /**
     * The format is matched ignoring case, so over "45" with "100b" gives "45 Balls". Any other
     * format, even empty, gives "45 Overs".
     */
    fun overs(format: String) = if (format.equals("100B" , true)){
        over + " Balls"
    } else {
        over + " Overs"
    }
}
