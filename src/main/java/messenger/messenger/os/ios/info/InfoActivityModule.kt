/*
 * Dagger module for the info screen: it puts InfoViewModel into the ViewModel map under its class
 * key and supplies the thread id from the launching intent.
 */
package messenger.messenger.os.ios.info

import androidx.lifecycle.ViewModel

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import messenger.messenger.os.injection.ViewModelKey

@Module
class InfoActivityModule {

    @Provides
    @IntoMap
    @ViewModelKey(InfoViewModel::class)
    fun provideViewModel(viewModel: InfoViewModel): ViewModel = viewModel

    @Provides
    fun provideThreadId(activity: InfoActivity): Long {
        // Yields 0 when the intent has no extras, and getLong also gives 0 when the threadId key
        // is absent.
        return activity.intent.extras?.getLong("threadId") ?: 0
    }

}
