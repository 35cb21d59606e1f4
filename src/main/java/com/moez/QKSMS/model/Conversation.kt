package com.moez.QKSMS.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** A message thread (id = the provider's thread id). [date] mirrors [lastMessage]'s date for sorting. */
open class Conversation(
    @PrimaryKey var id: Long = 0,
    var archived: Boolean = false,
    var blocked: Boolean = false,
    var pinned: Boolean = false,
    var recipients: RealmList<Recipient> = RealmList(),
    var lastMessage: Message? = null,
    var date: Long = 0,
    var draft: String = "",
    var blockingClient: Int? = null,
    var blockReason: String? = null,
    var name: String = ""
) : RealmObject() {

    val snippet: String get() = lastMessage?.getSummary() ?: ""
    val unread: Boolean get() = lastMessage?.let { !it.read } ?: false

    /** The user's name for the thread, else its recipients' names or addresses. */
    val title: String get() = name.takeIf { it.isNotBlank() } ?: recipients.joinToString { it.getDisplayName() }
}
