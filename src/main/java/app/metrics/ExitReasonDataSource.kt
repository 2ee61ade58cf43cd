/*
 * Declares suspending save, read and clear operations for one exit reason; a read may yield null.
 */
package app.metrics

import agent.storage.EndPointInfo

interface ExitReasonDataSource {
    suspend fun saveExitReason(exitReason: EndPointInfo)
    suspend fun getExitReason(): EndPointInfo?
    suspend fun clearExitReason()
}
