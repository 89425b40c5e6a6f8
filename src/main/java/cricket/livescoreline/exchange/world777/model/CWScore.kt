/*
 * Holds one live cricket scoreboard snapshot for kotlinx.serialization, with nearly every numeric
 * value kept as a string and every field given a default. Its methods only turn those fields into
 * display text: first-innings totals, current totals and overs, the recent-ball list, the start
 * time and a favourite label. None of them change state, and each one reads the constructor fields
 * directly.
 */
package cricket.livescoreline.exchange.world777.model

import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Because every field has a default, kotlinx.serialization treats them all as optional. A missing
 * key takes its default, so a bare object shows batsmen as "-" and strike rates as "0.00".
 */
@Serializable
data class CWScore(
    val MatchId: String = "",
    val balls_array: ArrayList<String> = arrayListOf(),
    val last24balls: ArrayList<String> = arrayListOf(),
    val batsman_1: String = "-",
    val batsman_1_ball: String = "0",
    val batsman_1_fours: String = "0",
    val batsman_1_run: String = "0",
    val batsman_1_sixis: String = "0",
    val batsman_1_strike_rate: String = "0.00",
    val batsman_2: String = "-",
    val batsman_2_ball: String = "0",
    val batsman_2_fours: String = "0",
    val batsman_2_run: String = "0",
    val batsman_2_sixis: String = "0",
    val batsman_2_strike_rate: String = "0.00",
    val bosn: String = "",
    val bot: String = "",
    val bowler: String = "-",
    val bowler_economy_rate: String = "0.00",
    val bowler_maidan: String = "0",
    val bowler_over: String = "0",
    val bowler_run: String = "0",
    val bowler_wicket: String = "0",
    val bsn: String = "",
    val bt: String = "",
    val decision: String = "",
    val fscore_id: String = "",
    val gameId: String = "",
    val inning_id: String = "",
    val live_match: String = "",
    val match_id: String = "",
    val match_type: String = "",
    val max_ball: String = "0",
    val message: String = "",
    val message_key: String = "",
    val message_text: String = "",
    val other_team_id: String = "",
    val other_team_overs: String = "0",
    val other_team_overs_1st: String = "0",
    val other_team_score: String = "0",
    val other_team_score_1st: String = "0",
    val other_team_wicket: String = "0",
    val other_team_wicket_1st: String = "0",
    val over: String = "0",
    val over_1st: String = "0",
    val run: String = "0",
    val run_1st: String = "0",
    val strick: String = "",
    val target: String = "0",
    val toss: String = "",
    val wicket: String = "0",
    val favTn: String = "0",
    val wicket_1st: String = "0",
    var st_timestamp: Long? = 0,
    val bowler_playerId: String = "",
    val batsman_2_playerId: String = "",
    val batsman_1_playerId: String = "",
    val team_a_total_drs: String = "0",
    val team_a_loss_drs: String = "0",
    val team_a_drs: String = "",
    val team_a_pass_drs: String = "0",
    val team_b_total_drs: String = "0",
    val team_b_loss_drs: String = "0",
    val team_b_drs: String = "",
    val team_b_pass_drs: String = "0",
    var t1_id: String? = "",
    var t2_id: String? = "",
    var powerplay: String = "",
    var over_reduced: String = "",
    var last4overs: ArrayList<Last4Over> = arrayListOf(),
) {
    // Reads the _1st fields, so run_1st "120" with wicket_1st "3" gives "120-3". The T2 variants
    // below read the other_team_*_1st fields in the same way.
    fun testScoreT1Live(): String {
        return "${run_1st}-${wicket_1st}"
    }

    fun testScoreT2Live(): String {
        return "${other_team_score_1st}-${other_team_wicket_1st}"
    }

    fun testOverT1Live(): String {
        return "($over_1st)"
    }

    fun testOverT2Live(): String {
        return "($other_team_overs_1st)"
    }

    // Combines score and overs with a slash, e.g. "120/3 (40.2)", unlike the dash used by the Live
    // variants.
    fun testScoreT1(): String {
        return "$run_1st/$wicket_1st ($over_1st)"
    }

    fun testScoreT2(): String {
        return "$other_team_score_1st/$other_team_wicket_1st ($other_team_overs_1st)"
    }

    // Current totals, e.g. run "85" with wicket "2" gives "85-2". scoreT1F builds the identical
    // string.
    fun scoreT1(): String {
        return "${run}-${wicket}"
    }

    fun scoreT1F(): String {
        return "${run}-${wicket}"
    }




    fun scoreT2(): String {
        return "${other_team_score}-${other_team_wicket}"
    }

    fun scoreT2F(): String {
        return "${other_team_score}-${other_team_wicket}"
    }

    // For match_type "100B" in any letter case, over is shown as a ball count, e.g. "(45 Balls)".
    // Otherwise it gives "(12.3)". overT1F skips this check and always uses the plain form.
    fun overT1(): String {
        if (match_type.equals("100B", true))
            return "(${over} Balls)"
        return "($over)"
    }

    fun overT1F(): String {
        return "($over)"
    }

    // Follows the same "100B" rule as overT1, using other_team_overs.
    fun overT2(): String {
        if (match_type.equals("100B", true))
            return "(${other_team_overs} Balls)"
        return "($other_team_overs)"
    }

    fun overT2F(): String {
        return "($other_team_overs)"
    }

    // Falls back to balls_array only when last24balls is empty. If both are empty, the empty
    // balls_array is returned. Either way the list itself is returned, not a copy.
    fun last24balls(): ArrayList<String> {
        return if (last24balls.isEmpty()) balls_array else last24balls
    }

    fun stimestamp(): String {
        return try {
            // Pattern "hh" with "aa" gives a 12-hour clock, using the default locale and time
            // zone.
            var sdf = SimpleDateFormat("yyyy-MM-dd hh:mm aa")
            // Treats st_timestamp as epoch milliseconds. A null value becomes the string "null",
            // whose toLong throws, so the catch returns "". A value of zero formats as the epoch
            // start.
            sdf.format(Date(st_timestamp.toString().toLong()));
        } catch (e: Exception) {
            ""
        }

    }

    // uppercase() uses the invariant locale, so favTn "ind" gives "Fav: IND".
    fun favourit(): String {
        return "Fav: ${favTn.uppercase()}"
    }

}
