/*
 * Forwards each received string to an RxJava subject, which emits it to its subscribers.
 */
package messenger.messenger.os.feature.main

import io.reactivex.subjects.Subject

class SignatureSubjectOnNext(private val subject: Subject<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        subject.onNext(text)
    }
}
