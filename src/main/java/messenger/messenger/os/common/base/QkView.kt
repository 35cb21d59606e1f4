package messenger.messenger.os.common.base

import androidx.lifecycle.LifecycleOwner

/** A screen that shows the states of its view model. */
interface QkView<State> : LifecycleOwner {

    fun render(state: State)
}
