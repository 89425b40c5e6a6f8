/*
 * Holds one cricket match record from a feed, with most values as strings, and turns those raw
 * fields into display text. Score helpers join runs and wickets as "run/wicket". Over helpers add
 * a "Balls" label when the format is "100B". The "U" variants show short names or "Lambi" labels
 * when status is "notstarted". The mutable "_1st" fields default to "0" and can be set after
 * decoding; the test* helpers read them. Many helpers apply !! to nullable fields, so a null there
 * throws instead of giving a default.
 */
package cricket.livescoreline.exchange.world777.model

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Every property has a default, so keys missing from the input take the default (mostly "" or
 * "0"), not null.
 */
@kotlinx.serialization.Serializable
data class CWLive(
    val bosn: String? = "",
    val bot: String? = "",
    val bsn: String? = "",
    val bt: String? = "",
    val decision: String? = "",
    val favTn: String? = "",
    val format: String? = "",
    private val is_scorecard_live: String? = "",
    val key: String? = "",
    val live_line: String? = "",
    val m1: String? = "",
    val m2: String? = "",
    val name: String? = "",
    val other_team_overs: String = "",
    val other_team_score: String = "",
    val other_team_wicket: String = "",
    val over: String? = "",
    val priority: String? = "",
    val ref: String? = "",
    val related_name: String? = "",
    val result: String? = "",
    val run: String? = "",
    val s1: String? = "",
    val s2: String? = "",
    val season: CWSeason? = CWSeason(),
    val short_name: String? = "",
    val so: String? = "",
    val st_timestamp: Long? = 0,
    val status: String? = "",
    val t1l: String? = "",
    val t2l: String? = "",
    val title: String? = "",
    val toss: String? = "",
    val venue: String? = "",
    val wicket: String? = "",
    val winner_team: String? = "",

    var other_team_score_1st: String? = "0",
    var other_team_wicket_1st: String? = "0",
    var other_team_overs_1st: String? = "0",

    var over_1st: String? = "0",
    var wicket_1st: String? = "0",
    var run_1st: String? = "0",

    val t1m1: String? = "0",
    val t1m2: String? = "0",
    val t1n: String? = "",

    val t2m1: String? = "0",
    val t2m2: String? = "0",
    val t2n: String? = "",

    val t3m1: String? = "0",
    val t3m2: String? = "0",
    val t3n: String? = "",

    var t1_id: String? = "",
    var t2_id: String? = "",

    ): Serializable {

    // Works out the favourite's short name by matching the trimmed favTn against bt (returns bsn)
    // or bot (returns bosn), both uppercased. For example, favTn " A " with bt "A" and bsn "ind"
    // gives "IND". "draw" is returned in its trimmed case, and no match gives "".
    fun favourit11(): String {
        if (favTn!!.isEmpty()) return ""

        val trimmedfavTn = favTn.trim()
        return if (trimmedfavTn.equals("draw", ignoreCase = true)) {
            trimmedfavTn
        } else if (trimmedfavTn == bt) {
            bsn!!.trim().uppercase()
        } else if (trimmedfavTn == bot) {
            bosn!!.trim().uppercase()
        } else {
            ""
        }
    }

    // Unlike favourit11, the raw favTn is neither trimmed nor mapped to a team.
    fun favourit(): String {
        return favTn!!.uppercase()
    }

    // Both dates are formatted with their year in the default locale and time zone, so "Today"
    // only appears for the same calendar day. Any other day shows without its year.
    fun formatDate(timestamp: Long): String {
        return try {
            val sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            val sdfMatch = SimpleDateFormat("dd MMM", Locale.getDefault())
            val date = Date(timestamp)
            val currentDate = Date()
            val dateStr = sdf.format(date)
            val currentDateStr = sdf.format(currentDate)
            if (dateStr == currentDateStr) "Today" else sdfMatch.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    fun is_scorecard_live(): String? {
        return is_scorecard_live
    }

    // An empty priority sorts as 1000. A non-numeric value makes toInt throw.
    fun priority(): Int {
        return if (priority!!.isEmpty()) {
            1000
        } else {
            priority.toInt()
        }

    }

    fun scoreT2U(): String {
        // Before the match starts, bosn is shown in place of a score.
        return if (status!!.equals("notstarted", ignoreCase = true)) bosn!! else "$other_team_score/$other_team_wicket"
    }

    fun testOverT1Live(): String {
        return "(" + over_1st + ")"
    }

    fun testOverT2Live(): String {
        return "(" + other_team_overs_1st + ")"
    }

    // For example, run_1st "120", wicket_1st "3" and over_1st "20.4" give "120/3 (20.4)". If a
    // "_1st" field is set to null, the text "null" appears instead.
    fun testScoreT1(): String {
        return "$run_1st/$wicket_1st ($over_1st)"
    }

    fun testScoreT1Live(): String {
        return "$run_1st/$wicket_1st"
    }

    fun testScoreT2(): String {
        return "$other_team_score_1st/$other_team_wicket_1st ($other_team_overs_1st)"
    }

    fun testScoreT2Live(): String {
        return "$other_team_score_1st/$other_team_wicket_1st"
    }

    fun scoreT1U(): String {
        return if (status!!.equals("notstarted", ignoreCase = true)) bsn!! else "$run/$wicket"

    }

    // The nullable equals used here is null-safe, so a null format falls through to the "Overs"
    // label. For example, "100b" with over "45" gives "45 Balls".
    fun overT1(): String {
        return if (format.equals("100B", ignoreCase = true)) {
            "$over Balls"
        } else "Overs $over"
    }

    fun overT2(): String {
        return if (format.equals("100B", ignoreCase = true)) {
            "$other_team_overs Balls"
        } else "Overs $other_team_overs"
    }

    // Before the start, the over slot shows lambiT1's label. Note that lambiT1 only matches status
    // "notstarted" exactly, so other casings give "".
    fun overT1U(): String {
        return if (status!!.equals("notstarted", ignoreCase = true)) {
            lambiT1()
        } else if (format.equals("100B", ignoreCase = true)) {
            "$over Balls"
        } else "Overs $over"
    }

    fun overT2U(): String {
        return if (status!!.equals("notstarted", ignoreCase = true)) {
            lambiT2()
        } else if (format.equals("100B", ignoreCase = true)) {
            "$other_team_overs Balls"
        } else "Overs $other_team_overs"
    }

    fun overT1F(): String {
        return if (format.equals("100B", ignoreCase = true)) {
            "($over Balls)"
        } else "($over)"
    }

    fun overT2F(): String {
        return if (format.equals("100B", ignoreCase = true)) {
            "($other_team_overs Balls)"
        } else "($other_team_overs)"
    }

    fun scoreT1(): String {
        return "$run/$wicket"
    }

    fun scoreT2(): String {
        return "$other_team_score/$other_team_wicket"
    }

    fun title(): String {
        return "$name $related_name"
    }

    // The format is uppercased, and ODI and ONE-DAY share the 50 label. For example, t1l "IND"
    // with "t20" gives "IND (20 Lambi)". Formats outside these four give "".
    fun lambiT1(): String {
        return if (status!! == "notstarted") {
            if (format!!.uppercase() == "ODI" || format!!.uppercase() == "ONE-DAY") {
                "$t1l (50 Lambi)"
            } else if (format!!.uppercase() == "T20") {
                "$t1l (20 Lambi)"
            } else if (format!!.uppercase() == "T10") {
                "$t1l (10 Lambi)"
            } else if (format!!.uppercase() == "100B") {
                "$t1l (100B Lambi)"
            } else {
                ""
            }
        } else ""
    }

    // Same mapping as lambiT1, using t2l.
    fun lambiT2(): String {
        return if (status!! == "notstarted") {
            if (format!!.uppercase() == "ODI" || format!!.uppercase() == "ONE-DAY") {
                "$t2l (50 Lambi)"
            } else if (format!!.uppercase() == "T20") {
                "$t2l (20 Lambi)"
            } else if (format!!.uppercase() == "T10") {
                "$t2l (10 Lambi)"
            } else if (format!!.uppercase() == "100B") {
                "$t2l (100B Lambi)"
            } else {
                ""
            }
        } else ""
    }

    // st_timestamp is read as epoch milliseconds and shown with a 12-hour clock. A null value
    // becomes the text "null", whose toLong throws, so the result is "".
    fun stimestamp(): String {
        return try {
            val sdf = SimpleDateFormat("dd-MM-yyyy hh:mm aa", Locale.getDefault())
            val dateString = st_timestamp.toString()
            sdf.format(Date(dateString.toLong()))
        } catch (e: Exception) {
            ""
        }
    }

    // Folds "ONE-DAY" into "ODI" so both read the same. A null format throws.
    fun format(): String {
        val fm = format!!.uppercase()
        return if (fm == "ONE-DAY") "ODI" else fm
    }

    fun timestamp(): Long {
        // A null st_timestamp gives 0.
        return if (st_timestamp == null || st_timestamp.toString().isEmpty()) {
            0L
        } else {
            st_timestamp.toString().toLong()
        }

    }


}
