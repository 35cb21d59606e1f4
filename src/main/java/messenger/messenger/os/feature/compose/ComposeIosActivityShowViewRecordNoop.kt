/*
 * A callback that does nothing, for callers that need a Function0.
 */
package messenger.messenger.os.feature.compose

internal class ComposeIosActivityShowViewRecordNoop: Function0<Unit> {
    override fun invoke() { }
}
