/*
 * Holds one team's standings row as nullable fields, each with a default.
 */
package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

/**
 * Property names match input keys exactly, and any key missing from the input takes the default
 * shown here.
 */
@Serializable
data class CWPointData(

	var g_name: String? = "",
	var g_type: String? = "",
	var lost: Int? = 0,
	var name: String? = "",
	var net_run_rate: Double? = 0.0,
	var no_result: Int? = 0,
	var played: Int? = 0,
	var points: Int? = 0,
	var position_in_table: Int? = 0,
	var season_team_key: String? = "",
	var short_name: String? = "",
	var team_key: String? = "",
	var tied: Int? = 0,
	var won: Int? = 0
)
