/*
 * Parameter object for moving from an old visit id to a new one. Equality, hash and text use both
 * ids, and their order matters.
 */
package app.session

import app.params.RequestParams

class VisitIdChangeParams(
    val oldVisitId: String,
    val newVisitId: String
) : RequestParams.ParamsBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VisitIdChangeParams

        if (oldVisitId != other.oldVisitId) return false
        if (newVisitId != other.newVisitId) return false

        return true
    }

    /**
     * The hash is order-sensitive, and swapping the two ids gives an unequal object unless both
     * ids are the same.
     */
    override fun hashCode(): Int {
        var result = oldVisitId.hashCode()
        result = 31 * result + newVisitId.hashCode()
        return result
    }

    override fun toString(): String {
        return "Params(oldVisitId=$oldVisitId, newVisitId=$newVisitId)"
    }
}
