package com.moez.QKSMS.migration

/**
 * Carries stored data over from an earlier layout of the app. The app's data has had one layout so
 * far (the Realm schema is handled by [QkRealmMigration]), so there is nothing to carry over yet.
 */
class QkMigration {

    fun performMigration() {
    }
}
