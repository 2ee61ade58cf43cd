/*
 * Declares two text gradient modes, VIEW and TEXT_ONLY, with no behaviour.
 */
package com.lorrolix.main.customviews

enum class TextGradient {
    VIEW,
    TEXT_ONLY
}
