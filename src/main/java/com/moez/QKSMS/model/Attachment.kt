package com.moez.QKSMS.model

import android.net.Uri

/** Something waiting to be sent with a message: a media file by its uri, or a contact card. */
sealed class Attachment {

    class Image(val uri: Uri) : Attachment()

    class Contact(val vCard: String) : Attachment()
}
