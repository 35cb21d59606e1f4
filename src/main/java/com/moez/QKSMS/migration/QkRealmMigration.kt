/*
 * Realm runs this migration when an opened store's schema version is older than the configured
 * one. Its only action is to create the Sticker class when that class is absent.
 */
package com.moez.QKSMS.migration

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

/** Brings a store written by an older version to schema 11, which added the synced sticker packs. */
class QkRealmMigration : RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Stores at version 11 or above are left untouched. The contains check keeps create from
        // failing on a store that already has Sticker.
        if (oldVersion < 11 && !realm.schema.contains("Sticker")) {
            realm.schema.create("Sticker")
                    .addField("id", Int::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
                    .addField("title", String::class.java, FieldAttribute.REQUIRED)
                    .addRealmListField("stickers", String::class.java)
                    .addField("locationZip", String::class.java, FieldAttribute.REQUIRED)
                    .addField("active", Boolean::class.javaPrimitiveType)
        }
    }
}
