/*
 * Contract between AudioActivity and its view model: save, share, touch and page streams flow out,
 * while playback, permission and sheet commands flow in.
 */
package messenger.messenger.os.ios.audio

import com.moez.QKSMS.model.MmsPart

import io.reactivex.Observable

import messenger.messenger.os.common.base.QkView

interface AudioView : QkView<AudioState> {

  val saveClicks: Observable<Unit>

  val shareClicks: Observable<Unit>

  fun screenTouched(): Observable<Pair<MmsPart, Boolean>>

  fun pageChanged(): Observable<MmsPart>

  fun playAudio(mmsPart: MmsPart, isPlayed: Boolean)

  fun requestStoragePermission()

  fun slideDownOption()

}
