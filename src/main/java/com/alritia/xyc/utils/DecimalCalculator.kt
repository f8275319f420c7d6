/*
 * Converts each Number through its toString into BigDecimal, does the operation exactly, then
 * turns the result back into Double.
 */
package com.alritia.xyc.utils

import java.math.BigDecimal

/**
 * Exact decimal arithmetic. Each value goes through its decimal string, so 0.1 + 0.2 gives 0.3.
 */
object DecimalCalculator {

    fun add(v1: Number, v2: Number): Double {
        return BigDecimal(v1.toString()).add(BigDecimal(v2.toString())).toDouble()
    }

    fun subtract(v1: Number, v2: Number): Double {
        return BigDecimal(v1.toString()).subtract(BigDecimal(v2.toString())).toDouble()
    }

    fun multiply(v1: Number, v2: Number): Double {
        // The product keeps its full scale before the conversion to Double.
        return BigDecimal(v1.toString()).multiply(BigDecimal(v2.toString())).toDouble()
    }

    /**
     * Rounds half up to `scale` decimal places.
     */
    fun divide(v1: Number, v2: Number, scale: Int): Double {
        // e.g. divide(10, 3, 2) gives 3.33 and divide(2, 3, 2) gives 0.67; a v2 of zero throws
        // ArithmeticException.
        return BigDecimal(v1.toString()).divide(BigDecimal(v2.toString()), scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }
}
