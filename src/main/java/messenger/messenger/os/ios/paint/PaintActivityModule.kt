/*
 * Dagger module that puts PaintViewModel into the ViewModel multibinding map under its class key,
 * so the factory injected into PaintActivity can build it.
 */
package messenger.messenger.os.ios.paint

import androidx.lifecycle.ViewModel

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import messenger.messenger.os.injection.ViewModelKey

@Module
class PaintActivityModule {

    @Provides
    @IntoMap
    @ViewModelKey(PaintViewModel::class)
    fun provideViewModel(viewModel: PaintViewModel): ViewModel = viewModel

}
