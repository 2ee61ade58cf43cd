package app.predicate

/**
 * A single yes-or-no check on one value.
 */
interface Predicate<T> {
    /**
     * test the given value
     *
     * @param t to test
     * @return true iff the value passes the predicates
     */
    fun test(t: T): Boolean
}
