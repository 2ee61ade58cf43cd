/*
 * Two app transitions with integer codes; toString returns just the constant's name.
 */
package app.events

enum class AppTransition(val value: Int) {
    TO_BACKGROUND(0), TO_FOREGROUND(1);

    override fun toString(): String {
        return name
    }
}
