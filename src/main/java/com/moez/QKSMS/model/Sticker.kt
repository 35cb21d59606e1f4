package com.moez.QKSMS.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** A sticker pack from the remote sticker list: its preview links and the zip that holds it. */
open class Sticker(
    @PrimaryKey var id: Int = 0,
    var title: String = ""
) : RealmObject() {
    var stickers: RealmList<String> = RealmList()
    var locationZip: String = ""
    var active: Boolean = false
}
