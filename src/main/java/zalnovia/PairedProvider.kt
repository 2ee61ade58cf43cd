/*
 * Holds a SessionTrimmer and a DeletionListener, both exposed only as RequestParams.
 */
package zalnovia

import app.params.RequestParams
import session.SessionTrimmer
import deletion.DeletionListener

class PairedProvider(
    first: SessionTrimmer,
    second: DeletionListener,
) : RequestParams<Any, Unit> {
    val first: RequestParams<*, *> = first
    val second: RequestParams<*, *> = second
}
