package messenger.messenger.os.common.ads

/** The kind of full-screen ad shown last. */
enum class AdType { None, Full, Open }
