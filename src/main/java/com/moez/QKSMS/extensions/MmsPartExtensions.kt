/*
 * Classifies an MMS part by its MIME type prefix. A vCard is recognised under both the x- and the
 * standard type.
 */
package com.moez.QKSMS.extensions

import com.moez.QKSMS.model.MmsPart

fun MmsPart.isImage(): Boolean = type.startsWith("image/")

fun MmsPart.isVideo(): Boolean = type.startsWith("video/")

fun MmsPart.isAudio(): Boolean = type.startsWith("audio/")

fun MmsPart.isVCard(): Boolean = type == "text/x-vcard" || type == "text/vcard"
