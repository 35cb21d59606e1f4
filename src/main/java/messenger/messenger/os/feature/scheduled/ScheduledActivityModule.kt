package messenger.messenger.os.feature.scheduled

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides

@Module
class ScheduledActivityModule {
    /**
     * Exposes ScheduledViewModel under the ViewModel type for injection.
     */
    @Provides
    fun provideScheduledViewModel(viewModel: ScheduledViewModel): ViewModel = viewModel
}
