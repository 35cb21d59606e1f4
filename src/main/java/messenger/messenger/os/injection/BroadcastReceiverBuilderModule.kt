/*
 * Registers injectors for WidgetProvider and SmsDeliverReceiver; neither has a module, so both are
 * injected straight from the app graph.
 */
package messenger.messenger.os.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import messenger.messenger.os.feature.widget.WidgetProvider
import messenger.messenger.os.receiver.SmsDeliverReceiver

@Module
abstract class BroadcastReceiverBuilderModule {

    @ContributesAndroidInjector
    abstract fun bindWidgetProvider(): WidgetProvider

    @ContributesAndroidInjector
    abstract fun bindSmsDeliverReceiver(): SmsDeliverReceiver
}
