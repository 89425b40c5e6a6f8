/*
 * Holds one ball-by-ball cricket update, read from Firestore or kotlinx serialization, and turns
 * its raw strings into display values. message() reduces the free-text ball description to a short
 * code such as "4", "W" or "WD1", and ballBackground() picks a drawable from that code, so both
 * need message to be non-null. The other methods format the over count, current over, favourite
 * team and score.
 */
package cricket.livescoreline.exchange.world777.model

import com.google.firebase.firestore.IgnoreExtraProperties
import cricket.livescoreline.exchange.world777.R
import kotlinx.serialization.Serializable
import config.AppConstants
import java.util.Locale
import java.util.regex.Pattern
import app.util.UiHelpers

/**
 * Firestore skips document fields that have no matching property. timestamp has no default, so it
 * must always be supplied.
 */
@IgnoreExtraProperties
@Serializable
data class CWBallByBallDataModel(
    val bsn: String? = null,
    val currentover: String? = null,
    val favTn: String? = null,
    val m1: String? = null,
    val m2: String? = null,
    val match_id: String? = null,
    val match_type: String? = null,
    val message: String? = null,
    val over: String? = null,
    val run: String? = null,
    val session_1: String? = null,
    val session_2: String? = null,
    val timestamp: Long,
    val wicket: String? = null,
    val fav_team_id : String = ""
){
    @Serializable
    data class BallByBallDataModel(
        val `0`: InningsOver? = null,
        val `1`: InningsOver? = null,
        val `2`: InningsOver? = null,
        val `3`: InningsOver? = null,
        val `4`: InningsOver? = null,
        val current_inning: String
    ){
        /**
         * Returns the five innings slots in key order and keeps the nulls, so index i matches key
         * i.
         */
        fun getData() = listOf(`0`, `1`, `2`, `3`, `4`)
    }
    @Serializable
    data class InningsOver(
        val currentover: String
    )

    /**
     * Each fixed phrase must match the whole lowercased text. Only when none matches are the
     * substring checks tried, in order, and they append every digit found in the text. Throws if
     * message is null.
     */
    fun message(): String {
        val data = message!!.lowercase(Locale.ROOT)
        val noRun = "no run".lowercase(Locale.ROOT)
        val run1 = "1 run".lowercase(Locale.ROOT)
        val run2 = "2 run".lowercase(Locale.ROOT)
        val runs2 = "2 runs".lowercase(Locale.ROOT)
        val run3 = "3 run".lowercase(Locale.ROOT)
        val runs3 = "3 runs".lowercase(Locale.ROOT)
        val four = "4-four-4".lowercase(Locale.ROOT)
        val five = "5 runs".lowercase(Locale.ROOT)
        val six = "6-six-6".lowercase(Locale.ROOT)
        val wicket = "wicket".lowercase(Locale.ROOT)
        val runOut = "run out".lowercase(Locale.ROOT)
        val lbw = "lbw".lowercase(Locale.ROOT)
        val wicketPlus1 = "wicket+1".lowercase(Locale.ROOT)


        /**
         * e.g. "2 Runs" lowercases to "2 runs" and gives "2".
         */
        return when (data) {
            noRun -> "0"
            run1 -> "1"
            run2 -> "2"
            runs2 -> "2"
            run3 -> "3"
            runs3 -> "3"
            four -> "4"
            five -> "5"
            six -> "6"
            wicket, runOut, lbw -> "W"
            wicketPlus1 -> "W+1"
            else -> {
                when {
                    // "Wide 1" gives "WD1". A text with no digits gives just "WD".
                    message!!.contains("Wide", true) -> "WD".plus(
                        message.filter {
                            it.isDigit()
                        }
                    )

                    // A wicket text that contains a digit, e.g. "Wicket 2", gives "W+2".
                    message.contains("Wicket", true) && Pattern.compile("[0-9]").matcher(message)
                        .find() -> "W+".plus(
                        message.filter {
                            it.isDigit()
                        }
                    )

                    // Must stay before the Bye check, because "Leg bye" also contains "Bye".
                    message.contains("Leg bye", true) -> "LB".plus(
                        message.filter {
                            it.isDigit()
                        }
                    )

                    message.contains("Bye", true) -> "B".plus(
                        message.filter {
                            it.isDigit()
                        }
                    )

                    message.contains("No Ball", true) -> "NB".plus(
                        message.filter {
                            it.isDigit()
                        }
                    )
                    else -> message
                }
            }
        }

    }



    /**
     * "100B" in any letter case selects balls; every other format reads as overs. A null over
     * prints as "null".
     */
    fun over(format: String): String {
        return if(format.equals("100B", ignoreCase = true))
            "$over Balls"
        else
            "$over Overs"
    }

    /**
     * "(12.3)" parses to 12.3. Null or unparsable text gives 0, because the thrown exception is
     * caught.
     */
    fun overInt(): Float {
        return try {
            currentover!!.replace("(", "").replace(")", "").trim().toFloat()
        }catch (e: Exception){
            0f
        }
    }

    /**
     * The code is trimmed and lowercased before matching. e.g. "WD1" reaches the substring checks
     * and gets orange, while "W+1" matches none of them and gets gray.
     */
    fun ballBackground(): Int {
        return when(message().trim().lowercase(Locale.ROOT)){
            "4" -> R.drawable.round_blue
            "6" -> R.drawable.round_gold
            "w" -> R.drawable.round_red
            "1" -> R.drawable.round_skyblue

            else -> {
                when {
                    message().contains("1w", true) || message().contains("wd", true) ||
                    message().contains("LB", true) || message().contains("B", true) ||
                    message().contains("NB", true) -> {
                        R.drawable.round_orange
                    }

                    else -> R.drawable.light_gray_round
                }
            }

        }
    }

    /**
     * favTn must be non-null. "draw" in any case is returned trimmed, other names go to
     * UiHelpers.abbreviateTeamName untrimmed, and an empty value gives "".
     */
    fun favourit(): String{
        return if (favTn!!.isNotEmpty()){
            if (favTn.trim().equals("draw", true))
                favTn.trim()
            else
                UiHelpers.abbreviateTeamName(favTn)
        }else
            ""
    }

    /**
     * e.g. run "120" and wicket "3" give "120/3". A null part prints as "null".
     */
    fun score(): String{
        return "$run/$wicket"
    }

}
