package messenger.messenger.os.common

/** A row of a [QkDialog]: its [title] and the value that picking it emits. */
data class MenuItem(val title: String, val actionId: Int)
