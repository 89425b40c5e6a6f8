package cricket.livescoreline.exchange.world777.model.playerdata

/**
 * One format's bowling figures, as text. The best innings is stored as wickets and runs.
 */
data class Bowling(
    var matches: String? = "",
    var innings: String? = "",
    var balls: String? = "",
    var overs: String? = "",
    var runs: String? = "",
    var wickets: String? = "",
    var average: String? = "",
    var economy: String? = "",
    var strike_rate: String? = "",
    var bestmatch: String? = "",
    var best_innings_wickets: String? = "",
    var best_innings_runs: String? = "",
    var four_wickets: String? = "",
    var five_wickets: String? = "",
    var ten_wickets: String? = "",
    var hattricks: String? = ""
) {
    /** Best innings as "wickets/runs", e.g. "5/23"; "-" when the player has none. */
    fun best_innings_bowling(): String {
        val w = best_innings_wickets?.trim().orEmpty()
        val r = best_innings_runs?.trim().orEmpty()
        return if (w.isEmpty() && r.isEmpty()) "-" else "${w.ifEmpty { "0" }}/${r.ifEmpty { "0" }}"
    }
}
