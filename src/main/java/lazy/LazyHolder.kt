package lazy

class LazyHolder<T> {
    /**
     * Volatile so a value written on one thread is visible to readers on other threads.
     */
    @Volatile
    @Suppress("UNCHECKED_CAST")
    var value: T = UninitializedValue as T
}

/** Marks a value not set yet. */
private object UninitializedValue
