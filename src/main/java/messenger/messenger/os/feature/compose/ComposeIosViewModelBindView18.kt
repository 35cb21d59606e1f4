package messenger.messenger.os.feature.compose

internal object ComposeIosViewModelBindView18 : (Long) -> Boolean {
            override fun invoke(threadId: Long): Boolean {
                // Passes every thread id except -1, which is filtered out here.
                return threadId != -1L
            }
        }
