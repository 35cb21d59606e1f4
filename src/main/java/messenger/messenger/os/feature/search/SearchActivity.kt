/*
 * A search screen that filters conversations as the user types and opens the one that is tapped.
 * Each text change queries conversationRepo with the typed text and hands the result to
 * searchAdapter, then shows either the list or the empty view by item count. A tapped result may
 * first pass through a full-screen ad, then, without the upgrade, through the purchase screen. In
 * that case the open-conversation task is parked in QKApplication.instances.doTaskAfterIap and run
 * from onActivityResult. A small native ad is loaded under similar upgrade and network checks.
 */
package messenger.messenger.os.feature.search

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.basic.common.extension.isNetworkAvailable
import com.basic.common.extension.tryOrNull
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import messenger.messenger.os.R
import messenger.messenger.os.common.Navigator
import messenger.messenger.os.common.QKApplication
import messenger.messenger.os.common.base.QkThemedActivity
import messenger.messenger.os.common.extension.show
import messenger.messenger.os.common.util.extensions.showKeyboard
import messenger.messenger.os.databinding.ActivitySearchBinding
import messenger.messenger.os.feature.conversations.SearchConversationsAdapter

class SearchActivity : QkThemedActivity<ActivitySearchBinding>(ActivitySearchBinding::inflate) {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var searchAdapter: SearchConversationsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that navigator and searchAdapter are set before
        // initView and the listeners use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        listenerData()
        listenerView()
    }


    private fun listenerData() {
        // The subscription is tied to this activity's lifecycle through AutoDispose, so clicks
        // stop being handled once the activity is destroyed.
        searchAdapter.conversationClicks.observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe { conversationId ->
                val function = {
                    showIapAvailableAndDoTaskAfterIap {
                        navigator.showConversation(conversationId)
                    }

                }

                // The full-screen ad is tried only when the app is not upgraded, the network is up
                // and isFullItemMessage is set; otherwise the gated task runs at once, with any
                // exception swallowed by tryOrNull.
                if (!prefs.isUpgradeApp().get() && isNetworkAvailable() && QKApplication.instances.isFullItemMessage)
                    loadAndShowFullAdmob { function.invoke() }
                else tryOrNull { function.invoke() }
            }
    }

    // Without the upgrade, the task is kept and run once the purchase screen returns successfully
    internal fun showIapAvailableAndDoTaskAfterIap(function: () -> Unit) {
        if (!prefs.isUpgradeApp().get()) {
            QKApplication.instances.doTaskAfterIap = function
            navigator.showIapForResult(this)
        } else {
            function.invoke()
        }

    }

    private fun loadAndShowFullAdmob(task: () -> Unit) {
        lifecycleScope.launch(Dispatchers.Main) {
            com.moez.QKSMS.util.tryOrNull { QKApplication.instances.dialogLoadingAds.show(this@SearchActivity) }
            // In both branches the loading dialog is dismissed before the task runs, so a failed
            // ad load still leads on to the conversation.
            QKApplication.instances.fullItemMessage.loadAd(this@SearchActivity) { isAdLoaded ->
                if (isAdLoaded) {
                    QKApplication.instances.fullItemMessage.loadOrShowIfAvailable(this@SearchActivity, false) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            // After the ad reports back, there is a 500 ms wait before the dialog
                            // is dismissed and the task runs.
                            delay(500)
                            com.moez.QKSMS.util.tryOrNull { QKApplication.instances.dialogLoadingAds.dismiss() }
                            com.moez.QKSMS.util.tryOrNull { task.invoke() }
                        }

                    }
                } else {
                    lifecycleScope.launch(Dispatchers.Main) {
                        com.moez.QKSMS.util.tryOrNull { QKApplication.instances.dialogLoadingAds.dismiss() }
                        com.moez.QKSMS.util.tryOrNull { task.invoke() }

                    }
                }
            }

        }
    }

    private fun listenerView() {
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val isEmpty = s.isNullOrEmpty()
                if (isEmpty) {
                    searchAdapter.setData(emptyList())
                } else {
                    // Any non-empty text, whitespace included, is sent to the repository as the
                    // query, and the result replaces the adapter's data; clearing the field
                    // empties the list instead of querying.
                    val conversations = conversationRepo.getConversations(s.toString())
                    searchAdapter.setData(conversations)
                }

                // No match shows the empty view as well.
                binding.recyclerConversation.isVisible = searchAdapter.itemCount > 0
                binding.empty.isGone = searchAdapter.itemCount > 0
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The parked task runs only for request code 1001 with RESULT_OK; a cancelled purchase
        // leaves it stored and unrun.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK)
                QKApplication.instances.doTaskAfterIap.invoke()

        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initView() {
        binding.apply {
            search.apply {
                requestFocus()
                // Height is read after the 500 ms delay rather than in onCreate, where it would
                // still be zero before layout; the top height is the field's height plus the
                // _25sdp dimension.
                postDelayed({
                    search.showKeyboard()
                    searchAdapter.setTopHeight(search.height + resources.getDimension(R.dimen._25sdp).toInt())
                }, 500)

                recyclerConversation.adapter = searchAdapter

            }
        }

        loadNativeAds()
    }

    private fun loadNativeAds() {
        // Without the upgrade, network or isNativeSearch flag, the whole ad container is hidden.
        if (!prefs.isUpgradeApp().get() && isNetworkAvailable() && QKApplication.instances.isNativeSearch)
            loadNativeAdmobSmall()
        else binding.viewAd.isGone = true
    }

    private fun loadNativeAdmobSmall() {
        tryOrNull {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.viewAd.isGone = false
                binding.viewNativeSmall.root.isGone = false
                binding.viewNativeSmall.holderLoading.root.isGone = false
                binding.viewNativeSmall.holderLoading.root.startShimmer()
                // The shimmer placeholder shows while loading; a loaded ad hides it and stops the
                // shimmer, while a failed load hides the entire ad container.
                binding.viewNativeSmall.nativeAd.loadAdMulti(this@SearchActivity, getString(R.string.key_native_search)) { isAdLoaded ->
                    if (isAdLoaded) {
                        binding.viewNativeSmall.holderLoading.root.isGone = true
                        binding.viewNativeSmall.holderLoading.root.stopShimmer()
                    } else binding.viewAd.isGone = true
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back only finishes this activity.
        finish()
    }

}
