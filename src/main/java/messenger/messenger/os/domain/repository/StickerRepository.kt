/*
 * Declares a single repository operation, markInActiveAll, with no return value.
 */
package messenger.messenger.os.domain.repository

interface StickerRepository {

    fun markInActiveAll()
}
