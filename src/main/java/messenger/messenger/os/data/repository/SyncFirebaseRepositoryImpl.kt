/*
 * Syncs sticker data from Firebase when the device is online. sync checks connectivity and starts
 * syncConfig, which fetches remote config, stores the sticker version and then calls syncSticker.
 * syncSticker reads the Realm Database node named Sticker only when that version is newer than the
 * last one applied. It then marks all stored stickers inactive and upserts each child of the node
 * as an active Sticker.
 */
package messenger.messenger.os.data.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.f2prateek.rx.preferences2.Preference
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.moez.QKSMS.model.Sticker
import com.moez.QKSMS.util.Preferences
import com.moez.QKSMS.util.tryOrNull

import io.realm.Realm

import messenger.messenger.os.domain.repository.StickerRepository
import messenger.messenger.os.domain.repository.SyncFirebaseRepository

class SyncFirebaseRepositoryImpl(
    private val context: Context,
    private val preferences: Preferences,
    private val stickerRepository: StickerRepository
) : SyncFirebaseRepository {

    /**
     * The remote config key is the preference's own key, so the two names must match; a key absent
     * from remote config gives 0.
     */
    private fun setConfig(preference: Preference<Long>, config: FirebaseRemoteConfig) {
        preference.set(config.getLong(preference.key()))
    }

    override fun sync() {
        if (context.isNetworkAvailable()) {
            syncConfig()
        }

    }

    /**
     * Declared as a member extension, so it can be called only inside this class; with no active
     * network it returns false.
     */
    fun Context.isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        return activeNetwork?.isConnected == true
    }

    // Fetches the remote config again until it fails or three passes are done, then syncs stickers
    override fun syncConfig(number: Int) {

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // A fetch within 3600 seconds of the last successful one is served from cached values
        // instead of the network.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful && number < 3) {
                setConfig(preferences.versionSticker, remoteConfig)
                syncConfig(number + 1)
            } else {
                syncSticker()
            }

        }
    }


    fun syncSticker() {
        tryOrNull {
            val versionSticker = preferences.versionSticker.get()
            val lastVersionSticker = preferences.lastVersionSticker.get()
            // For example, remote version 5 against applied version 4 reads the node; once 5 is
            // stored as applied, later syncs skip the read until the remote version grows.
            if (versionSticker > lastVersionSticker) {
                val database = FirebaseDatabase.getInstance().reference
                val query = database.child("Sticker")
                // The listener stays attached, so onDataChange runs on the first read and again on
                // every later change to the node.
                query.addValueEventListener(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        tryOrNull {
                            // Stickers absent from the snapshot stay inactive, while those present
                            // are reactivated by the loop below.
                            stickerRepository.markInActiveAll()
                            // use closes the Realm instance and executeTransaction cancels the
                            // transaction when the block throws.
                            Realm.getDefaultInstance().use { realm ->
                                realm.executeTransaction {
                                    snapshot.children.forEach { s ->

                                        val listSticker: MutableList<String> = mutableListOf()
                                        // A child without an id is stored under id 0, and a null
                                        // key becomes the title Funny.
                                        val id = s.child("id").getValue(Int::class.java) ?: 0
                                        val previewSticker = s.child("preview")
                                        val locationZip = s.child("zip").getValue(String::class.java) ?: ""
                                        previewSticker.children.forEach { previewItem ->
                                            val link = previewItem.getValue(String::class.java) ?: ""
                                            listSticker.add(link)
                                        }

                                        // An existing sticker with this id is updated in place and
                                        // keeps its other fields; otherwise a new one is created.
                                        val item: Sticker? = realm.where(Sticker::class.java).equalTo("id", id).findFirst()

                                        item?.let {
                                            it.title = s.key ?: "Funny"
                                            it.stickers.clear()
                                            it.stickers.addAll(listSticker)
                                            it.locationZip = locationZip
                                            it.active = true
                                            val sticker = realm.copyToRealmOrUpdate(it)
                                            realm.insertOrUpdate(sticker)
                                        } ?: run {
                                            val sticker = Sticker(id, s.key ?: "Funny")
                                            sticker.stickers.addAll(listSticker)
                                            sticker.locationZip = locationZip
                                            sticker.active = true
                                            val item = realm.copyToRealmOrUpdate(sticker)
                                            realm.insertOrUpdate(item)
                                        }
                                    }
                                }
                            }
                            // This runs only after the transaction succeeds; if the transaction
                            // throws, the applied version stays old and a later callback or sync
                            // reads the node again.
                            preferences.lastVersionSticker.set(preferences.versionSticker.get())
                        }
                    }

                    // A cancelled read is ignored, so the applied version stays unchanged.
                    override fun onCancelled(error: DatabaseError) {}

                })
            }
        }
    }
}
