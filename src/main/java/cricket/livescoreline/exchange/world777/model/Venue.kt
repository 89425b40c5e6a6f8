/*
 * Serializable venue record; venue() joins name and location into one display string.
 */
package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

@Serializable
data class Venue(
    val country: String = "",
    val name: String? = "",
    val location: String? = ""
) {
    fun venue(): String {
        // A null name or location appears as the literal text "null" here.
        return "$name, $location"
    }
}
