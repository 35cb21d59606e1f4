package messenger.messenger.os.feature.compose

internal object ComposeIosViewModelMessageFound : (Long) -> Boolean {
            override fun invoke(messageId: Long): Boolean {
                // Passes every message id except -1, which is filtered out here.
                return messageId != -1L
            }
        }
