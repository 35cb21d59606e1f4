/*
 * Lists the three kinds of attachment a composed message can carry.
 */
package messenger.messenger.os.feature.compose

enum class AttachType {
    Photo,
    Audio,
    Contact
}
