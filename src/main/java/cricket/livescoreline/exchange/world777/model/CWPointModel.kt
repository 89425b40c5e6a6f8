/*
 * Wraps the decoded list of standings rows under the key "data".
 */
package cricket.livescoreline.exchange.world777.model

import java.util.ArrayList

import kotlinx.serialization.Serializable

@Serializable
data class CWPointModel(

	var data: ArrayList<CWPointData>? = arrayListOf()
)
