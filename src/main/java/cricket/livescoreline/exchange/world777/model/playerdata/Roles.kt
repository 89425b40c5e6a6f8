package cricket.livescoreline.exchange.world777.model.playerdata

/**
 * What a player does; a missing flag reads as false.
 */
data class Roles(
    var batsman: Boolean? = false,
    var bowler: Boolean? = false,
    var keeper: Boolean? = false,
    var allrounder: Boolean? = false
)
