/*
 * Puts ScheduledViewModel into the Dagger ViewModel map under its own class key, so anything
 * reading that map can supply it.
 */
package messenger.messenger.os.feature.scheduled

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import messenger.messenger.os.injection.ViewModelKey

@Module
class ScheduledActivityModule {
    @Provides
    @IntoMap
    @ViewModelKey(ScheduledViewModel::class)
    fun provideScheduledViewModel(viewModel: ScheduledViewModel): ViewModel = viewModel
}
