package cricket.livescoreline.exchange.world777.model

import kotlinx.serialization.Serializable

/**
 * An innings' extras (total and by kind) plus its boundary counts; every value defaults to "0".
 */
@Serializable
data class CWExtras(
    val extras: String? = "0",
    val bye: String? = "0",
    val lb: String? = "0",
    val wide: String? = "0",
    val noball: String? = "0",
    val penalty: String? = "0",
    val fours: String? = "0",
    val sixes: String? = "0"
)
