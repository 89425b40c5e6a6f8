package cricket.livescoreline.exchange.world777.model.playerdata

/**
 * A player's profile document: identity, roles, styles, career notes and per-format statistics.
 * dob is "yyyy-MM-dd".
 */
data class PlayerDataItem(
    var player_id: String? = "",
    var name: String? = "",
    var nationality: String? = "",
    var dob: String? = "",
    var birthplace: String? = "",
    var image: String? = "",
    var bat_style: List<String>? = emptyList(),
    var bowl_style: List<String>? = emptyList(),
    var roles: Roles? = Roles(),
    var additional_info: AdditionalInfo? = AdditionalInfo(),
    var stats: Stats? = Stats()
)
