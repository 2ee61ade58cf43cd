/*
 * Serializable pair of visit id and force-clean flag, printed as Params(...).
 */
package zalnovia

import java.io.Serializable

data class CleanParams(
    val currentVisitId: String,
    val forceClean: Boolean,
) : Serializable {
    override fun toString(): String =
        "Params(currentVisitId=$currentVisitId, forceClean=$forceClean)"
}
