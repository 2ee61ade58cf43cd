package zalnovia

import app.params.RequestParams
import session.SessionTrimmer
import app.session2.DeletionListener

class PairedProvider(
    first: SessionTrimmer,
    second: DeletionListener,
) : RequestParams<Any> {
    /**
     * Both collaborators are held only through the RequestParams type; callers must cast back to
     * use them.
     */
    val first: RequestParams<*> = first
    val second: RequestParams<*> = second
}
