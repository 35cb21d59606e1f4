package com.moez.QKSMS.model

/** The attachments that a share intent brought to the compose screen. */
class Attachments(attachments: List<Attachment>) : List<Attachment> by attachments
