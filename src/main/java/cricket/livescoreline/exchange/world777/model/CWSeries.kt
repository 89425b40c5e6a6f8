/*
 * Holds one series entry decoded from JSON and turns its priority text into a number.
 */
package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

@Serializable
data class CWSeries(val key:String? = "", val name:String? = "", val priority:String? = "", val decll_simg:String? = ""){
    // An empty priority sorts last
    fun priority(): Int {
        if (priority!!.length == 0) return 1000
        // Non-numeric text makes toInt throw NumberFormatException; "3" gives 3.
        return priority.toInt()
    }
}
