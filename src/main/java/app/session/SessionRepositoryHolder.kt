/*
 * Wraps a SessionStorage so it can be passed around as a single dependency.
 */
package app.session

import app.params.RequestParams
import app.storage.SessionStorage

class SessionRepositoryHolder(val sessionRepository: SessionStorage) : RequestParams<Any?, Unit>
