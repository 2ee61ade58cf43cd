package koin

import to.Scope

/** Inherited to provide a scope associated with the object */
interface KoinScopeProvider : KoinProvider {
    /**
     * Returns the Scope tied to the implementing object.
     */
    fun getScope(): Scope
}
