package usecase.logs

import app.events.LogEntry
import app.params.RequestParams

/**
 * Saving a log entry of a visit (an error the app process met), to be sent with the visit's data (SAVE_LOG).
 */
class SaveLogUseCase {
    data class Params(val log: LogEntry) : RequestParams.ParamsBase()
}
