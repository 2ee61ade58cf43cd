package numbers

object RangeClamp {
    /** How many bytes an int occupies.  */
    const val BYTES = 4

    /**
     * Infix shl binds looser than arithmetic, so this is 1 shl 30 = 1073741824 and the clamp
     * ceiling is 1073741823.
     */
    const val MAX_POWER_OF_TWO = 1 shl BYTES * 8 - 2

    /**
     * Clamps a value to the range from [min] up to [MAX_POWER_OF_TWO] - 1.
     *
     * @param [value] The value to be clamped.
     * @param [min] The minimum allowed value (inclusive).
     * @return min, if the value is less than min, the upper bound if the value is greater than it, otherwise, the value.
     */
    @JvmStatic
    @Throws(IllegalArgumentException::class)
    fun clamp(value: Int, min: Int): Int {
        // Throws IllegalArgumentException when min exceeds 1073741823, since no value could
        // satisfy both bounds.
        require(min <= MAX_POWER_OF_TWO - 1) {
            "min (%s) must be less than or equal to max (%s)".format(
                min, MAX_POWER_OF_TWO - 1
            )
        }
        return minOf(maxOf(value, min), MAX_POWER_OF_TWO - 1)
    }
}
