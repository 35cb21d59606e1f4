/*
 * Returns a new BottomSheetBackMain on every call instead of reusing one.
 */
package messenger.messenger.os.feature.main

private object BottomSheetBackMainFactory : () -> BottomSheetBackMain {
    override fun invoke(): BottomSheetBackMain = BottomSheetBackMain()
}
