/*
 * Serializable wrapper with one required CWData field, so input without data fails to decode.
 */
package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

@Serializable
data class CWMatch(
    val data: CWData
)
