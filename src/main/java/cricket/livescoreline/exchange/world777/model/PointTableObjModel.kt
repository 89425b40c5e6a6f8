/*
 * Serializable point-table group: a group name with its rows, both nullable and empty by default.
 */
package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

@Serializable
data class PointTableObjModel(
    var groupName: String? = "",
    var listData: List<CWPointData>? = java.util.ArrayList()
)
