package com.moez.QKSMS.blocking

import com.moez.QKSMS.util.Preferences
import io.reactivex.Completable

/**
 * Passes each block and unblock to the client that prefs.blockingManager names. The other choices
 * on the blocking screen are outside apps with no client here, so the app's own list keeps their
 * numbers too.
 */
class BlockingManager(
    private val prefs: Preferences,
    private val appClient: AppBlockingClient
) : BlockingClient {

    private val clients: Map<Int, BlockingClient> = mapOf(Preferences.BLOCKING_MANAGER_APP to appClient)

    private val client: BlockingClient get() = clients[prefs.blockingManager.get()] ?: appClient

    override fun isBlocked(address: String): Boolean = client.isBlocked(address)

    override fun block(addresses: List<String>): Completable = client.block(addresses)

    override fun unblock(addresses: List<String>): Completable = client.unblock(addresses)
}
