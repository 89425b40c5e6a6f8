/*
 * Holds one news record for kotlinx.serialization, and also implements java.io.Serializable; every
 * field is optional and defaults to null, or to false for isAdsItem.
 */
package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

@Serializable
data class CWNews(
    var id: String? = null,
    var date: Long? = null,
    var image: String? = null,
    var key: String? = null,
    var news_name: String? = null,
    var news_short_des: String? = null,
    var news_title: String? = null,
    var p_name: String? = null,
    var season_key: String? = null,
    var series_title: String? = null,
    var status: String? = null,
    var t_name: String? = null,
    var team_id: String? = null,
    var isAdsItem: Boolean = false
) : java.io.Serializable {

    /**
     * Returns date, or 0 when date is null; a record with no date gives 0L.
     */
    fun timestamp(): Long {
        return date ?: 0L
    }
}
