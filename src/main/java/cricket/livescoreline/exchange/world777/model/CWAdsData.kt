package cricket.livescoreline.exchange.world777.model

/**
 * An ad from the "ads" collection (queried on ads_type "Banner"/"Native" and ad_os "Android").
 * Only own ads with status "1" are shown; the banner image and redirect link are URLs.
 */
data class CWAdsData(
    var ad_apptype: String? = "",
    var ad_os: String? = "",
    var ads_type: String? = "",
    var status: String? = "",
    var ad_redirectlink: String? = "",
    var ad_bannerimg: String? = "",
    var ads_message: String? = "",
    var ad_title: String? = "",
    var button_text: String? = "",
    var ad_description: String? = ""
)
