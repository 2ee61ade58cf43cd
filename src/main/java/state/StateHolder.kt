/*
 * Read-write access to the current RecordingState. Implementations choose where it is kept.
 */
package state

import app.sessionconfig.RecordingState

interface StateHolder {
    var state: RecordingState
}
