/*
 * Declares contact sync plus a sealed progress state: Idle, or Running with max and progress
 * counts.
 */
package messenger.messenger.os.domain.repository

interface SyncContactRepository {
    sealed class SyncProgress {
        object Idle : SyncProgress()
        data class Running(val max: Int, val progress: Int) : SyncProgress()
    }

    fun sync()
}
