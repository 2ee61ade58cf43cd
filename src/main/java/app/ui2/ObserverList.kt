/*
 * Maps keys to values without holding either strongly: keys sit in a WeakHashMap and values in
 * WeakReferences, so lookup returns null once either one is collected.
 */
package app.ui2

import java.lang.ref.WeakReference
import java.util.WeakHashMap

class ObserverList<K, V> {

    @JvmField
    val entries: WeakHashMap<K, WeakReference<V>> = WeakHashMap()

    fun lookup(key: K): V? {
        val weak: WeakReference<V>? = entries[key]
        val target: V? = weak?.get()
        return target
    }

    fun store(key: K, value: V?) {
        entries[key] = WeakReference(value)
    }
}
