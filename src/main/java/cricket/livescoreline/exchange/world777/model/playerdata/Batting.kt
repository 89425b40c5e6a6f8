package cricket.livescoreline.exchange.world777.model.playerdata

/**
 * One format's batting figures, as text.
 */
data class Batting(
    var matches: String? = "",
    var innings: String? = "",
    var not_outs: String? = "",
    var runs: String? = "",
    var balls: String? = "",
    var high_score: String? = "",
    var average: String? = "",
    var strike_rate: String? = "",
    var hundreds: String? = "",
    var fifties: String? = "",
    var fours: String? = "",
    var sixes: String? = "",
    var catches: String? = ""
) {
    /** True when the player batted in this format: a match count other than blank or "0". */
    fun isBattingAvailable(): Boolean {
        val m = matches?.trim().orEmpty()
        return m.isNotEmpty() && m != "0"
    }
}
