/*
 * Holds one cricket match's information record as strings, plus two player lists and two team ids.
 * Missing fields fall back to the defaults, and headtoheadconvert reformats the head-to-head text
 * for display.
 */
package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, a key missing from the input takes its default, but an explicit null
 * stays null because every string field is nullable.
 */
@Serializable
data class CWInfoData(
    val avg1stiscr: String? = "00",
    val avg2stiscr: String? = "00",
    val decision: String? = "",
    val headtohead: String? = "",
    val highest_chased: String? = "",
    val highest_t: String? = "",
    val lowest_chased: String? = "",
    val lowest_t: String? = "",
    val match_id: String? = "",
    val match_ref: String? = "",
    val match_won_bat1st: String? = "0",
    val match_won_bowl1st: String? = "0",
    val mdatetime: String? = "",
    val series: String? = "",
    val status: String? = "",
    val t1_fname: String? = "",
    val t1_form: String? = "",
    val t1n: String? = "",
    val t2_fname: String? = "",
    val t2_form: String? = "",
    val t2n: String? = "",
    val teamform: String? = "",
    val third_ump: String? = "",
    val toss: String? = "",
    val umpire: String? = "",
    val venue: String? = "",
    val fantip: String? = "",
    val full_match: String? = "",

    val ball_by_ball: String? = "",

    val t1Players: ArrayList<CWPlayerInfoModel> = ArrayList(),
    val t2Players: ArrayList<CWPlayerInfoModel> = ArrayList(),

    var t1_id: String? = "0",
    var t2_id: String? = "0",
)
{
    /**
     * Replaces every hyphen with " x ", so "3-2" becomes "3 x 2". A null headtohead becomes the
     * text "null".
     */
    fun headtoheadconvert(): String {
        return headtohead.toString().replace("-", " x ", false)
    }
}
