/*
 * Pushes each received count into the wrapped Subject through onNext, emitting it downstream.
 */
package messenger.messenger.os.feature.main

import io.reactivex.subjects.Subject

private class AutoDeleteCountConsumer(private val subject: Subject<Int>) : (Int) -> Unit {
    override fun invoke(count: Int) = subject.onNext(count)
}
