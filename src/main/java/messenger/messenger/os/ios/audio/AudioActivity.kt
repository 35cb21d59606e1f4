/*
 * Pages through MMS audio parts supplied by AudioViewModel, plays the selected part with a
 * MediaPlayer, and slides an options sheet with save, share and cancel in and out. onCreate binds
 * the view model, then waits for the adapter's first non-empty data to jump to the part whose id
 * matches the "partId" extra and emit it through pageChangedSubject. render pushes state.parts
 * into the adapter, and page selections and adapter clicks flow back to the view model as
 * observables. The player is released on completion, on a stop request and in onPause, each time
 * resetting the adapter's played flag and redrawing it.
 */
package messenger.messenger.os.ios.audio

import android.Manifest
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.jakewharton.rxbinding2.view.RxView
import com.moez.QKSMS.model.MmsPart

import dagger.android.AndroidInjection

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject

import messenger.messenger.os.common.base.QkThemedActivity
import messenger.messenger.os.common.util.DateFormatter
import messenger.messenger.os.databinding.AudioActivityBinding

class AudioActivity : QkThemedActivity<AudioActivityBinding>(AudioActivityBinding::inflate), AudioView {

    @Inject lateinit var pagerAdapter: GalleryPagerAdapter
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var dateFormatter: DateFormatter

    /**
     * Read from the launching intent, 0 when the extra is absent; AudioActivityModule also
     * provides it to the injection graph.
     */
    val partId: Long by lazy { intent.getLongExtra("partId", 0) }
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AudioViewModel::class.java)
    }

    /**
     * Bridges ViewPager2 page callbacks into the Observable that pageChanged returns.
     */
    private val pageChangedSubject: Subject<MmsPart> = PublishSubject.create()
    /**
     * True while the option sheet is up, so onBackPressed closes the sheet instead of finishing.
     */
    private var isShowOptionView = false
    private var mediaPlayer: MediaPlayer? = null

    override val saveClicks by lazy { RxView.clicks(binding.layoutOptionGallery.textSave).map { Unit } }
    override val shareClicks by lazy { RxView.clicks(binding.layoutOptionGallery.textShare).map { Unit } }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills the lateinit fields that the viewModel lazy and the adapter setup below depend on.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModel.bindView(this)

        binding.attachingBackground.visibility = View.GONE
        binding.pager.adapter = pagerAdapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                this@AudioActivity.onPageSelected(position)
            }
        })
        // Swiping is off, so pages change only through setCurrentItem.
        binding.pager.isUserInputEnabled = false

        pagerAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // Returning early keeps the observer registered until real parts arrive.
                if (pagerAdapter.data == null || pagerAdapter.itemCount <= 0) {
                    return
                }

                // Finds the launching part's position, e.g. parts with ids 7 and 9 and partId 9
                // give index 1.
                val index = pagerAdapter.data?.indexOfFirst { part -> part.id == partId } ?: 0
                // Emits the part directly as well as moving the pager to it.
                onPageSelected(index)
                binding.pager.setCurrentItem(index, false)
                // Removed after the first positioning so later data updates don't reset the page.
                pagerAdapter.unregisterAdapterDataObserver(this)
            }
        })

        binding.textDone.setOnClickListener {
            onBackPressed()
        }
        binding.attachingBackground.setOnClickListener {
            slideDown(binding.layoutOptionGallery.linearOption, 300)
        }
        binding.imageOption.setOnClickListener {
            slideUp(binding.layoutOptionGallery.linearOption, 300)
        }
        binding.layoutOptionGallery.textCancel.setOnClickListener{
            slideDown(binding.layoutOptionGallery.linearOption, 300)
        }
    }

    private fun slideUp(view: View, duration: Long) {
        binding.attachingBackground.visibility = View.VISIBLE
        isShowOptionView = true
        view.animate()
            .translationY(0f)
            .setDuration(duration)
            .start()
    }

    private fun slideDown(view: View, duration: Long) {
        binding.attachingBackground.visibility = View.GONE
        isShowOptionView = false
        // Shifts the sheet down by its own height to hide it.
        view.animate()
            .translationY(view.height.toFloat())
            .setDuration(duration)
            .start()
    }

    override fun slideDownOption() {
        slideDown(binding.layoutOptionGallery.linearOption, 300)
    }

    override fun onBackPressed() {
        if(isShowOptionView) {
            slideDown(binding.layoutOptionGallery.linearOption, 500)
        } else {
            finish()
        }

    }

    fun onPageSelected(position: Int) {
        // Emit the currently selected part
        pagerAdapter.getItem(position)?.let(pageChangedSubject::onNext)
    }

    override fun render(state: AudioState) {
        title = state.title
        pagerAdapter.updateData(state.parts)
    }

    override fun screenTouched(): Observable<Pair<MmsPart, Boolean>> {
        return pagerAdapter.clicks
    }

    override fun pageChanged(): Observable<MmsPart> {
        return pageChangedSubject
    }

    override fun requestStoragePermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        pagerAdapter.destroy()
    }

    override fun playAudio(mmsPart: MmsPart, isPlayed: Boolean) {
        // True builds a new player for the part; false only stops one that is already playing.
        if(isPlayed)
        {
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setDataSource(this, mmsPart.getUri())
            // prepare() loads the source synchronously on the calling thread before start().
            mediaPlayer!!.prepare()
            mediaPlayer!!.start()
            // On a natural end the player is freed and the adapter redraws with played reset to
            // false.
            mediaPlayer!!.setOnCompletionListener {
                mediaPlayer!!.release()
                mediaPlayer = null
                pagerAdapter.setPlayed(false)
                pagerAdapter.notifyDataSetChanged()
            }
        }else {
            if(mediaPlayer !=null) {
                mediaPlayer!!.release()
                mediaPlayer = null
                pagerAdapter.setPlayed(false)
                pagerAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops and frees playback whenever the screen leaves the foreground.
        if(mediaPlayer !=null) {
            mediaPlayer!!.release()
            mediaPlayer = null
            pagerAdapter.setPlayed(false)
            pagerAdapter.notifyDataSetChanged()
        }
    }

}
