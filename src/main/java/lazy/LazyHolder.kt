package lazy

import kotlin.jvm.internal.j_2

class LazyHolder<T> {
    /**
     * Volatile so a value written on one thread is visible to readers on other threads.
     */
    @Volatile
    var value: T = j_2.i as T
}
