package app.session

import app.params.RequestParams
import app.ui.LocationProvider

/**
 * Shares one repository between use cases that take the holder instead of the repository.
 */
class SessionRepositoryHolder(val sessionRepository: LocationProvider) : RequestParams<Any?, Unit>
