/*
 * Turns a failed API result for a named send into an ErrorType.
 */
package app.session2

import app.events.ApiResult
import errors.ErrorType

interface ApiErrorHandler { fun handleError(sendDescriptor: String, apiError: ApiResult): ErrorType }
