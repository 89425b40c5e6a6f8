package cricket.livescoreline.exchange.world777.model

/**
 * The full text of a news item, stored apart from the list entry (CWNews) under the same key.
 */
data class CWNewsDetailModel(
    var key: String? = "",
    var news_long_des: String? = ""
)
