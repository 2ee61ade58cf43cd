/**
 * Appends a unit to an amount text the way Invoice.totalAmountWithUnit does, e.g.
 * "12.5".withUnit("TL") gives "12.5TL".
 */
fun String.withUnit(unit: String): String = "$this$unit"
