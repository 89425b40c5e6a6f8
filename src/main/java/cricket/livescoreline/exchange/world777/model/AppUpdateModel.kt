package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

/**
 * Missing JSON fields take these defaults; status and vcode never decode to null.
 */
@Serializable
data class AppUpdateModel (
    var appname:String?="",
    var msg:String?="",
    var title:String?="",
    var popType :String?="",
    var status :String="0",
    var vcode :String="0",
)
