package messenger.messenger.os.domain.manager

/**
 * Each call pushes one fixed event; neither method takes arguments.
 */
interface AnalyticManager {
    fun pushEventUserDefault()
    fun pushEventUserNonDefault()
    /** Logs [event] on the caller's thread. */
    fun pushEventNoThread(event: String)
}
