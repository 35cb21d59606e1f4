/*
 * Supplies a fixed list of three menu labels: camera, photo and contact.
 */
package messenger.messenger.os.feature.compose

object ComposeIosActivityMenuItems: Function0<List<String>> {
	override fun invoke() : List<String> = listOf(
		"Camera",
		"Photo",
		"Contact"
	)
}
