package messenger.messenger.os.common.base

import androidx.lifecycle.ViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Holds a screen's state: [newState] makes the next one from the current, and a bound view renders
 * each, on the main thread, while its lifecycle lasts.
 */
abstract class QkViewModel<in View : QkView<State>, State : Any>(initialState: State) : ViewModel() {

    protected val disposables = CompositeDisposable()
    private val stateSubject = BehaviorSubject.createDefault(initialState)
    protected val state: Observable<State> = stateSubject

    protected fun newState(reducer: State.() -> State) {
        synchronized(stateSubject) { stateSubject.onNext(stateSubject.value!!.reducer()) }
    }

    open fun bindView(view: View) {
        state.observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
            .subscribe(view::render)
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
