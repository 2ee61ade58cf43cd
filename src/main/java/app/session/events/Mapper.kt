/*
 * Generic one-way conversion from a source of type S to a target of type T.
 */
package app.session.events

interface Mapper<S, T> {
    fun map(source: S): T
}
