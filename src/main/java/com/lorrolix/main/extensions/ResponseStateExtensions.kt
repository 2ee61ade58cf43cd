package com.lorrolix.main.extensions

import com.lorrolix.main.mock.models.PopUp
import com.lorrolix.main.mock.models.ResponseState

/**
 * The popup to show for a failed call: the one the server sent with the error, or the general
 * error popup the error response falls back to.
 */
fun ResponseState.Error.toPopUpDialog(): PopUp = exception.errorResponse.statusPopUp
