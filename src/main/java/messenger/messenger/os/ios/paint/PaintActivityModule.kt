package messenger.messenger.os.ios.paint

import androidx.lifecycle.ViewModel

import dagger.Module
import dagger.Provides

import messenger.messenger.os.injection.ViewModelKey

@Module
class PaintActivityModule {

    /**
     * Binds PaintViewModel into the ViewModel map under its own class key.
     */
    @Provides
    @ViewModelKey(PaintViewModel::class)
    fun provideViewModel(viewModel: PaintViewModel): ViewModel = viewModel

}
