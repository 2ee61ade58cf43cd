package app.priterel

import app.params.RequestParams
import app.storage.PriteRelStorage

/**
 * Consumer backed by a config source; it takes any request parameter and produces no result.
 */
internal class PriteRelConsumer(private val priteRelRepository: PriteRelStorage) :
    RequestParams<Any, Unit>
