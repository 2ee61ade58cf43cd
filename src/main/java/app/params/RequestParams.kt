package app.params

import java.io.Serializable

/**
 * Marker interface with a serializable params type [P].
 */
interface RequestParams<P : Serializable, R> {

    /**
     * Open so params types can extend it and inherit Serializable.
     */
    open class ParamsBase : Serializable

    /**
     * Singleton used when a request needs no params.
     */
    object EmptyParams : ParamsBase() {
        override fun toString() = "EmptyParams"
    }
}
