/*
 * Implements RequestParams for Any input with a ByteArray-or-Unavailable result, and adds no
 * members.
 */
package data.telemetry

import app.events.Result
import app.events.ResultErrors
import app.params.RequestParams

class NoOpUseCase : RequestParams<Any, Result<ByteArray, ResultErrors.Unavailable>> {

}
