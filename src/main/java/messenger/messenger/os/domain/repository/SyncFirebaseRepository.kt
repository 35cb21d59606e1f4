/*
 * Declares two sync operations, and syncConfig's number defaults to 0 when omitted.
 */
package messenger.messenger.os.domain.repository

interface SyncFirebaseRepository {

    fun sync()
    fun syncConfig(number:Int = 0)

}
