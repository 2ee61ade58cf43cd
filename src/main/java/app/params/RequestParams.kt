package app.params

import java.io.Serializable

/**
 * Marker interface of a use case with params type [P] and result type [R].
 */
interface RequestParams<P, R> {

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
