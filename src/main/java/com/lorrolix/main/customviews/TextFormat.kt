/*
 * Lists four text formats: PERCENT, DECIMAL_PERCENT, INT and FLOAT.
 */
package com.lorrolix.main.customviews

enum class TextFormat {
    PERCENT,
    DECIMAL_PERCENT,
    INT,
    FLOAT
}
