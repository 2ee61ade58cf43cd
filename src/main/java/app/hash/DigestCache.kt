/*
 * Maps cache keys to hex-encoded message digests and keeps results in an LRU cache bounded at 1000
 * entries. getHash reads the cache under its lock and computes on a miss; computeHash borrows a
 * pooled MessageDigest, feeds the key in, and hex-encodes the bytes in a shared buffer.
 */
package app.hash

import app.keys.CacheKey
import app.lazy.HexChars
import app.lazy.LruCache
import app.pools.ObjectPools
import app.pools.StateChecker
import java.security.MessageDigest

internal class DigestCache {

    private val hashCache = LruCache<CacheKey, String>(1000L)

    private val digestPool = ObjectPools.threadSafePool(
        10,
        DigestFactory()
    )

    fun getHash(data: CacheKey): String {
        // Lookup and store take the lock separately, so two threads missing the same key may both
        // compute it; the later put just rewrites the same value.
        val hash = synchronized(hashCache) { hashCache.get(data) } ?: computeHash(data)
        synchronized(hashCache) { hashCache.put(data, hash) }
        return hash
    }

    fun computeHash(data: CacheKey): String {
        val pooled = digestPool.acquire() as PooledDigest
        return try {
            data.updateDigest(pooled.digest)
            val hashBytes = pooled.digest.digest()
            // Hex-encode into the shared buffer, which is guarded by its own lock
            val buffer = HexChars.buffer
            synchronized(buffer) {
                for (i in hashBytes.indices) {
                    val value = hashBytes[i].toInt() and 0xff
                    val index = i * 2
                    // Each byte fills two chars, high nibble first: 0xA5 becomes digits[10] then
                    // digits[5].
                    buffer[index] = HexChars.digits[value ushr 4]
                    buffer[index + 1] = HexChars.digits[value and 0x0f]
                }
                String(buffer)
            }
        } finally {
            // The digest goes back to the pool even when updating or hashing throws.
            digestPool.release(pooled)
        }
    }

    class PooledDigest(val digest: MessageDigest) : ObjectPools.Poolable {
        private val extras = StateChecker.Default()
        override fun getStateChecker(): StateChecker.Default = extras
    }
}
