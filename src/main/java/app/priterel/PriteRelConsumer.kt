package app.priterel

import app.params.RequestParams
import config.ConfigSource

/**
 * Consumer backed by a config source; it takes any request parameter and produces no result.
 */
internal class PriteRelConsumer(private val priteRelRepository: ConfigSource) :
    RequestParams<Any, Unit>
