/*
 * Holds impression and click counts for each ad format, serializable with kotlinx.serialization.
 */
package cricket.livescoreline.exchange.world777.ads

import kotlinx.serialization.Serializable

/**
 * Every counter defaults to 0, so fields missing from decoded input come out as 0.
 */
@Serializable
data class AdTrackingModel(
    var banner_impression: Int? = 0,
    var banner_click: Int? = 0,
    var native_impression: Int? = 0,
    var native_click: Int? = 0,
    var text_impression: Int? = 0,
    var text_click: Int? = 0,
    var interstitial_impression: Int? = 0,
    var interstitial_click: Int? = 0,
)
