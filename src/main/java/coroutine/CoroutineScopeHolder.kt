package coroutine

import kotlinx.coroutines.CoroutineScope

/**
 * A handler that runs its work in the scope it is given.
 */
open class CoroutineScopeHolder(coroutineScope: CoroutineScope) : CoroutineScope by coroutineScope
