/*
 * Dagger bindings for AudioActivity: exposes its partId as a Long and puts AudioViewModel into the
 * ViewModel map keyed by its class.
 */
package messenger.messenger.os.ios.audio

import androidx.lifecycle.ViewModel

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import messenger.messenger.os.injection.ViewModelKey

@Module
class AudioActivityModule {

    @Provides
    fun providePartId(activity: AudioActivity): Long {
        return activity.partId
    }

    @Provides
    @IntoMap
    @ViewModelKey(AudioViewModel::class)
    fun provideViewModel(viewModel: AudioViewModel): ViewModel {
        return viewModel
    }

}
