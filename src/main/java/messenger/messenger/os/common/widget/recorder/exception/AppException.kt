package messenger.messenger.os.common.widget.recorder.exception

/**
 * A recorder or player failure, handed to the callbacks' onError.
 */
class AppException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
