/*
 * Decodes with kotlinx.serialization and also implements java.io.Serializable; missing keys
 * default to empty strings.
 */
package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class CWSeason(
    val card_name: String? = "",
    val key: String? = "",
    val name: String? = ""
) : JavaSerializable
