/*
 * Plain in-memory StateHolder whose state starts as RecordingState.Enabled(false).
 */
package state

import app.sessionconfig.RecordingState

class DefaultStateHolder: StateHolder {
    override var state: RecordingState = RecordingState.Enabled(false)
}
