package com.moez.QKSMS.interactor

import com.moez.QKSMS.model.Attachment
import com.moez.QKSMS.repository.MessageRepository
import com.moez.QKSMS.util.Preferences
import io.reactivex.Flowable
import java.text.Normalizer

/**
 * Sends a text (an MMS when it has attachments) to the addresses, after [Params.delay] ms when
 * delayed. The signature is appended, and accents are stripped while prefs.unicode is on.
 */
class SendMessage(
    private val messageRepo: MessageRepository,
    private val prefs: Preferences
) : Interactor<SendMessage.Params>() {

    data class Params(
        val subId: Int,
        val threadId: Long,
        val addresses: List<String>,
        val body: String,
        val attachments: List<Attachment> = listOf(),
        val delay: Int = 0
    )

    override fun buildObservable(params: Params): Flowable<*> {
        return Flowable.just(params)
                .filter { it.addresses.isNotEmpty() }
                .map { it.copy(body = text(it.body)) }
                .doOnNext { messageRepo.sendMessage(it.subId, it.threadId, it.addresses, it.body, it.attachments, it.delay) }
    }

    private fun text(body: String): String {
        val signature = prefs.signature.get()
        val signed = if (signature.isBlank()) body else "$body\n$signature"
        return if (!prefs.unicode.get()) signed
        else Normalizer.normalize(signed, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
    }
}
