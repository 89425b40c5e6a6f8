/*
 * Serializable wrapper for a list of CWLive entries, empty when the field is absent.
 */
package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

@Serializable
data class CWModel(
    val data: List<CWLive> = emptyList(),
) {
}
