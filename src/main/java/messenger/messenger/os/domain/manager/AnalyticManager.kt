package messenger.messenger.os.domain.manager

/**
 * Each call pushes one fixed event; neither method takes arguments.
 */
interface AnalyticManager {
    fun pushEventUserDefault()
    fun pushEventUserNonDefault()
}
