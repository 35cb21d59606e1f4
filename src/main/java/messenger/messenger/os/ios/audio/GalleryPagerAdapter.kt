/*
 * Turns Realm-backed MMS parts into pager pages: getItemViewType picks a code from the part's
 * kind, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it in. A
 * single played flag is shared by every audio page. Each bound video page gets a new ExoPlayer,
 * which stays in players until destroy releases them all, so the owner must call destroy when the
 * pager goes away.
 */
package messenger.messenger.os.ios.audio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.moez.QKSMS.extensions.isAudio
import com.moez.QKSMS.extensions.isImage
import com.moez.QKSMS.extensions.isVideo
import com.moez.QKSMS.model.MmsPart
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import messenger.messenger.os.R
import messenger.messenger.os.common.base.QkRealmAdapter
import messenger.messenger.os.common.base.QkViewHolder
import messenger.messenger.os.databinding.GalleryAudioPageBinding
import messenger.messenger.os.databinding.GalleryImagePageBinding
import messenger.messenger.os.databinding.GalleryInvalidPageBinding
import messenger.messenger.os.databinding.GalleryVideoPageBinding

/**
 * One page per part: audio (tap plays or stops: [clicks] emits the part and the new state), image,
 * video, or "can't be shown" for the rest.
 */
class GalleryPagerAdapter : QkRealmAdapter<MmsPart, ViewBinding>() {

    val clicks: Subject<Pair<MmsPart, Boolean>> = PublishSubject.create()
    /**
     * One flag for the whole adapter, not one per page, so a tap on one audio page changes the
     * icon that other audio pages show when they are next bound.
     */
    private var played = false
    private val players = mutableListOf<SimpleExoPlayer>()

    /**
     * Only sets the flag; icons already on screen keep their image until they are rebound.
     */
    fun setPlayed(played: Boolean) {
        this.played = played
    }

    override fun getItemViewType(position: Int): Int {
        val part = getItem(position)
        // These codes must match onCreateViewHolder: 0 is audio, 1 image, 2 video, and 3 covers a
        // missing item or anything else. Audio is tested first, so a part that matches several
        // kinds is treated as audio.
        return when {
            part == null -> 3
            part.isAudio() -> 0
            part.isImage() -> 1
            part.isVideo() -> 2
            else -> 3
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder<ViewBinding> {
        val inflater = LayoutInflater.from(parent.context)
        return QkViewHolder(when (viewType) {
            0 -> GalleryAudioPageBinding.inflate(inflater, parent, false)
            1 -> GalleryImagePageBinding.inflate(inflater, parent, false)
            2 -> GalleryVideoPageBinding.inflate(inflater, parent, false)
            else -> GalleryInvalidPageBinding.inflate(inflater, parent, false)
        })
    }

    override fun onBindViewHolder(holder: QkViewHolder<ViewBinding>, position: Int) {
        val part = getItem(position) ?: return
        when (val binding = holder.binding) {
            is GalleryAudioPageBinding -> {
                fun icon() = binding.imagePlayOrPause.setImageResource(
                    if (played) R.drawable.ic_media_pause else R.drawable.ic_media_play)
                icon()
                // Each tap flips the shared flag, redraws this icon and emits the part with the
                // new state. Starting from false, the first tap emits (part, true) and the second
                // emits (part, false).
                binding.root.setOnClickListener {
                    played = !played
                    icon()
                    clicks.onNext(part to played)
                }
            }
            is GalleryImagePageBinding -> Glide.with(binding.image).load(part.getUri()).into(binding.image)
            is GalleryVideoPageBinding -> binding.video.player = SimpleExoPlayer.Builder(binding.root.context).build().apply {
                setMediaItem(MediaItem.fromUri(part.getUri()))
                prepare()
                // Every bind builds a new player, so rebinding a recycled video page adds another
                // one to the list, and all of them stay alive until destroy.
                players += this
            }
        }
    }

    fun destroy() {
        // Releases every player made since creation or since the last destroy, then empties the
        // list so none is released twice.
        players.forEach { it.release() }
        players.clear()
    }
}
