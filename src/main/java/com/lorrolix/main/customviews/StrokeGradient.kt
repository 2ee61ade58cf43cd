/*
 * Declares two stroke gradient modes, VIEW and STROKE_ONLY, with no behaviour.
 */
package com.lorrolix.main.customviews

enum class StrokeGradient {
    VIEW,
    STROKE_ONLY
}
