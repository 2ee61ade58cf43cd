/*
 * A contract for types that expose a timestamp as a Date.
 */
package app.events

import java.util.Date

interface Timestamped {
    val timestamp: Date
}
