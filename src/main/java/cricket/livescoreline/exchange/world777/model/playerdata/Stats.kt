package cricket.livescoreline.exchange.world777.model.playerdata

/**
 * Career statistics per format. The xxxF() accessors never return null: a missing format reads as
 * empty statistics.
 */
data class Stats(
    var test: FormatStats? = FormatStats(),
    var one_day: FormatStats? = FormatStats(),
    var t20: FormatStats? = FormatStats(),
    var ipl_t20: FormatStats? = FormatStats(),
    var lista: FormatStats? = FormatStats(),
    var firstclass: FormatStats? = FormatStats(),
    var t10: FormatStats? = FormatStats(),
    var t20i: FormatStats? = FormatStats(),
    var t100: FormatStats? = FormatStats()
) {
    fun testF(): FormatStats = test ?: FormatStats()
    fun one_dayF(): FormatStats = one_day ?: FormatStats()
    fun t20F(): FormatStats = t20 ?: FormatStats()
    fun ipl_t20F(): FormatStats = ipl_t20 ?: FormatStats()
    fun listaF(): FormatStats = lista ?: FormatStats()
    fun firstclassF(): FormatStats = firstclass ?: FormatStats()
    fun t10F(): FormatStats = t10 ?: FormatStats()
    fun t20iF(): FormatStats = t20i ?: FormatStats()
    fun t100F(): FormatStats = t100 ?: FormatStats()
}

/**
 * One format's batting and bowling figures. The getters never return null: a missing part reads
 * as empty figures.
 */
class FormatStats(private var batting: Batting? = Batting(), private var bowling: Bowling? = Bowling()) {
    fun getBatting(): Batting = batting ?: Batting()

    fun setBatting(value: Batting?) {
        batting = value
    }

    fun getBowling(): Bowling = bowling ?: Bowling()

    fun setBowling(value: Bowling?) {
        bowling = value
    }

    override fun toString(): String = "FormatStats(batting=$batting, bowling=$bowling)"
}
