package app.predicate

/**
 * CompositePredicate to safely combine other predicates
 *
 * @param T type to be predicated on
 * @property allOf list of predicates that should pass when AND'ed together
 * @property anyOf list of predicates that should pass when OR'ed together
 */
abstract class CompositePredicate<T>(
    val allOf: List<Predicate<in T>> = emptyList(), val anyOf: List<Predicate<in T>> = emptyList()
) : Predicate<T> {

    /**
     * allOf must all pass, and an empty allOf passes; an empty anyOf also passes, otherwise at
     * least one must pass. With no predicates at all, every value passes.
     */
    override fun test(t: T): Boolean {
        return if (allOf.all {
                it.test(t)
            }) {
            if (anyOf.isEmpty()
            ) true else anyOf.any {
                it.test(t)
            }
        } else false
    }
}
