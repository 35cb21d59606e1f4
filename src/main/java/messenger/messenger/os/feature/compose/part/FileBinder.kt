/*
 * Binds any MMS part that is not a vCard, plain text or SMIL into a file card, along one of two
 * paths. A plain file shows its name, or its MIME type, and a size read through the content
 * resolver. An audio part shows a play/pause button, its duration from the media metadata, and a
 * wave whose amplitudes are computed off the main thread. Playback goes through the shared player.
 * configApp.uriFilePlay names the playing uri across rows, and button.tag ties late updates to the
 * part that the recycled row currently shows.
 */
package messenger.messenger.os.feature.compose.part

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaMetadataRetriever
import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.moez.QKSMS.extensions.isAudio
import com.moez.QKSMS.extensions.isVCard
import com.moez.QKSMS.manager.PermissionManager
import com.moez.QKSMS.model.Message
import com.moez.QKSMS.model.MmsPart
import com.moez.QKSMS.util.Preferences
import com.moez.QKSMS.util.tryOrNull
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import messenger.messenger.os.R
import messenger.messenger.os.common.ConfigApp
import messenger.messenger.os.common.base.QkViewHolder
import messenger.messenger.os.common.util.Colors
import messenger.messenger.os.common.util.TimeUtil
import messenger.messenger.os.common.widget.audiowave.AudioWaveView
import messenger.messenger.os.common.widget.recorder.exception.AppException
import messenger.messenger.os.common.widget.recorder.player.PlayerContractNew
import messenger.messenger.os.feature.compose.BubbleUtils
import kotlin.math.abs

/**
 * Binds the parts that no other binder shows: a file (name and size; a tap emits [clicks]) or an
 * audio part, played in place by the app's player (play/pause, wave with progress, duration).
 */
class FileBinder(
    colors: Colors,
    private val context: Context,
    permissionManager: PermissionManager,
    private val player: PlayerContractNew.Player,
    private val configApp: ConfigApp,
    private val prefs: Preferences
) : PartBinder() {

    override val partLayoutIn = R.layout.mms_file_list_item_in
    override val partLayoutOut = R.layout.mms_file_list_item_out
    override var theme = colors.theme()

    /**
     * Accepts almost every part, so callers must ask the more specific binders first.
     */
    override fun canBindPart(part: MmsPart): Boolean =
            !part.isVCard() && part.type != "text/plain" && part.type != "application/smil"

    @SuppressLint("CheckResult")
    override fun <VB : ViewBinding> bindPart(holder: QkViewHolder<VB>, part: MmsPart, message: Message,
                                             canGroupWithPrevious: Boolean, canGroupWithNext: Boolean, position: Int) {
        val root = holder.binding.root
        val card = root.findViewById<MaterialCardView>(R.id.cardFile)
        BubbleUtils.getBubble(false, canGroupWithPrevious, canGroupWithNext, message.isMe, card)
        // Tapping the card emits the part id for files and audio alike; the play button handles
        // playback on its own.
        card.setOnClickListener { clicks.onNext(part.id) }
        val audio = part.isAudio()
        root.findViewById<View>(R.id.viewFile).visibility = if (audio) View.GONE else View.VISIBLE
        root.findViewById<View>(R.id.viewFileAudio).visibility = if (audio) View.VISIBLE else View.GONE
        if (!audio) {
            root.findViewById<TextView>(R.id.filename).text = part.name ?: part.type
            // The size comes from the asset descriptor's length; a thrown error or a null
            // descriptor shows an empty string.
            root.findViewById<TextView>(R.id.size).text = tryOrNull(false) {
                context.contentResolver.openAssetFileDescriptor(part.getUri(), "r")?.use { Formatter.formatShortFileSize(context, it.length) }
            } ?: ""
            return
        }

        val uri = part.getUri()
        val button = root.findViewById<ImageView>(R.id.imagePlayOrPause)
        val wave = root.findViewById<AudioWaveView>(R.id.waveView)
        val duration = root.findViewById<TextView>(R.id.textDuration)
        // Duration in milliseconds from the file's metadata; an error or a non-numeric value gives
        // 0.
        val length = tryOrNull(false) {
            MediaMetadataRetriever().run {
                setDataSource(context, uri)
                extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull().also { release() }
            }
        } ?: 0L
        // The row counts as playing only while the shared player is playing this exact uri.
        val playing = configApp.uriFilePlay == uri && player.isPlaying
        // Tagging the button with the part id lets late callbacks check whether the recycled row
        // still shows this part.
        button.tag = part.id
        button.setImageResource(if (playing) R.drawable.ic_media_pause else R.drawable.ic_media_play)
        duration.text = TimeUtil.formateMilliSeccond(length)
        wave.progressColor = theme.theme
        // A row for another uri resets its wave, while the playing row keeps its progress.
        if (configApp.uriFilePlay != uri) wave.progress = 0f
        // Amplitudes are read on an I/O thread and applied on the main thread only if the row
        // still shows this part; errors are dropped.
        Observable.fromCallable { amplitudes(part) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (button.tag == part.id) wave.setAmplitudes(it) }, {})

        button.setOnClickListener {
            // A tap on the playing part pauses it; any other tap hands the player to this part.
            if (configApp.uriFilePlay == uri && player.isPlaying) return@setOnClickListener player.pause()
            player.setPlayerCallback(object : PlayerContractNew.PlayerCallback {
                // The views are updated only while this row still shows this part
                override fun onStartPlay() = prefs.messageIdPlayAudio.set(message.id)

                // Progress shows as elapsed time and as a fraction of the length: 3000 ms of 12000
                // ms gives 0.25. With a length of 0 the wave is left as it is.
                override fun onPlayProgress(mills: Long) {
                    if (button.tag != part.id) return
                    duration.text = TimeUtil.formateMilliSeccond(mills)
                    if (length > 0) wave.progress = mills.toFloat() / length
                }

                override fun onPausePlay() {
                    if (button.tag == part.id) button.setImageResource(R.drawable.ic_media_play)
                }

                override fun onStopPlay() = stopped(message.id)

                override fun onError(throwable: AppException) = stopped(message.id)
            })
            configApp.uriFilePlay = uri
            player.play(uri)
        }
    }

    /**
     * Clears the shared playing uri and the stored message id (-1 for none), then emits the
     * message id so the list can rebind that row.
     */
    private fun stopped(messageId: Long) {
        configApp.uriFilePlay = null
        prefs.messageIdPlayAudio.set(-1L)
        configApp.stopPlayAudioChanges.onNext(messageId)
    }

    /** About 40 bars of the part's 16-bit samples (after a wav header). */
    private fun amplitudes(part: MmsPart): List<Int> {
        // Reads the whole part into memory; a null stream gives no bars.
        val bytes = context.contentResolver.openInputStream(part.getUri())?.use { it.readBytes() } ?: return listOf()
        // Skips a 44-byte header and reads signed 16-bit little-endian samples. For example, bytes
        // 0x10 then 0xFF give (-1 shl 8) or 16 = -240, stored as 240.
        val samples = (44 until bytes.size - 1 step 2).map { abs((bytes[it + 1].toInt() shl 8) or (bytes[it].toInt() and 0xff)) }
        // Averages chunks of size/40 samples. 10000 samples give chunks of 250 and 40 bars, but
        // integer division can leave a short extra chunk: 10050 samples give chunks of 251 and 41
        // bars. Fewer than 40 samples give one bar per sample.
        return samples.chunked(maxOf(1, samples.size / 40)) { it.average().toInt() }
    }
}
