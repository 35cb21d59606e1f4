/*
 * Runs a paywall screen that shows a yearly trial plan and a lifetime purchase, starts a purchase
 * when the user picks one, and leaves once the upgrade is recorded or the user closes it. onCreate
 * either leaves at once for an already upgraded user or sets up the views, price streams, billing
 * and click handlers in turn. The shared skuChoose field connects the two cards, the styling in
 * updateUI and the purchase type sent to billingManager. Every way out goes through doTask, which
 * may first show a full-screen ad and then returns a result, opens MainActivity or just finishes.
 */
package messenger.messenger.os.ios.inapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.basic.common.extension.clicks
import com.basic.common.extension.getColorCompat
import com.basic.common.extension.lightStatusBar
import com.basic.common.extension.transparent
import com.moez.QKSMS.util.Preferences
import com.moez.QKSMS.util.tryOrNull
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import messenger.messenger.os.R
import messenger.messenger.os.common.QKApplication
import messenger.messenger.os.common.Navigator
import messenger.messenger.os.common.ConfigApp
import messenger.messenger.os.common.extension.animateHorizontalShake
import messenger.messenger.os.common.extension.show
import messenger.messenger.os.common.util.extensions.setBackgroundTint
import messenger.messenger.os.databinding.ActivityInAppBinding
import messenger.messenger.os.domain.manager.BillingManager
import messenger.messenger.os.feature.main.MainActivity
import kotlin.text.Regex

class InAppActivity : AppCompatActivity() {

    /**
     * Intent extra that stops doTask from starting MainActivity before finishing; false when
     * absent.
     */
    private val isKill: Boolean by lazy {
        intent.getBooleanExtra("isKill", false)
    }

    /**
     * Intent extra that makes doTask return RESULT_OK to the caller instead of opening
     * MainActivity; false when absent.
     */
    private val isResult: Boolean by lazy {
        intent.getBooleanExtra("isResult", false)
    }

    /**
     * Intent extra that is one of the required conditions for showing the full-screen ad on
     * leaving; false when absent.
     */
    private val isFromSplash: Boolean by lazy {
        intent.getBooleanExtra("isFromSplash", false)
    }

    /**
     * Selected product id, either "buy_year_3daytrial" or "lifetime". It starts as "lifetime", so
     * the lifetime card is the highlighted one when updateUI first runs.
     */
    private var skuChoose: String = "lifetime"

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var pref: Preferences

    @Inject
    lateinit var configApp: ConfigApp

    @Inject
    lateinit var billingManager: BillingManager

    private val binding by lazy {
        ActivityInAppBinding.inflate(layoutInflater)
    }

    private val textContinue by lazy {
        getString(R.string.txt_continue)
    }

    private val textTryForFree by lazy {
        getString(R.string.try_for_free)
    }

    /**
     * Subscribes to the upgrade flag and to both price streams, with each subscription tied to
     * this activity's lifecycle, then shows the close button after three seconds.
     */
    private fun initObservable() {
        pref.isUpgradeApp
            .asObservable()
            .filter { t -> t == true }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this)
                )
            )
            .subscribe {
                // Fires only once the upgrade flag becomes true, such as after a purchase
                // completes, so the screen leaves without any further tap. doTask then sees the
                // flag set and skips the ad.
                doTask()
            }

        billingManager.subscriptionPrices()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this)
                )
            )
            .subscribe {
                // Each item pairs a product id with a list of price entries. Only the last entry
                // is used, and an empty list falls back to 0.0 in "USD".
                it?.forEach { skuPrices ->
                    // tag and prices
                    val price = skuPrices.second.lastOrNull()?.priceAmount ?: 0.0
                    val priceCurrencyCode =
                        skuPrices.second.lastOrNull()?.priceCurrencyCode ?: "USD"
                    when (skuPrices.first) {
                        "buy_year_3daytrial" -> {
                            binding.tvPriceYear.text =
                                this.getString(
                                    R.string.then_price_year,
                                    formatPrice(priceCurrencyCode, price.toFloat())
                                )
                            // The weekly figure is the yearly price divided by 52. For example,
                            // 51.99 / 52 ≈ 0.9998, which formats as "$1.00".
                            binding.tvPriceWeekOfYear.text = this.getString(
                                R.string.price_week,
                                formatPrice(
                                    priceCurrencyCode,
                                    price.toFloat() / 52
                                )
                            )
                        }
                        else -> {}
                    }
                }

            }

        billingManager.nonConsumablePrices()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this)
                )
            )
            .subscribe {
                // Only the "lifetime" id fills in a label here, and any other one-time product is
                // ignored.
                it?.forEach { skuPrices ->
                    val price = skuPrices.second.lastOrNull()?.priceAmount ?: 0.0
                    val priceCurrencyCode =
                        skuPrices.second.lastOrNull()?.priceCurrencyCode ?: "USD"
                    when (skuPrices.first) {
                        "lifetime" -> {
                            binding.tvPriceLifeTime.text =
                                formatPrice(priceCurrencyCode, price.toFloat())
                        }
                        else -> {}
                    }
                }
            }
        // Until this delay ends, the close button stays hidden and onBackPressed does nothing, so
        // the user cannot leave during the first three seconds.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(3000L)
            binding.close.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that pref and billingManager are set before they
        // are read below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        transparent(false)
        this.lightStatusBar()
        setContentView(binding.root)
        // An already upgraded user leaves at once, so no views, streams or billing are set up in
        // that case.
        if (pref.isUpgradeApp.get()) {
            doTask()
        } else {
            initView()
            initObservable()
            initBilling()
            listenerView()
            updateUI()
        }
    }

    /**
     * Formats in US style with the product's currency. Currency.getInstance throws for a code it
     * does not recognise. For example, 29.99 in USD gives "$29.99" and is kept whole, while 1234.5
     * gives "$1,234.50", which has a comma, so the regex removes everything from the dot onward
     * and leaves "$1,234".
     */
    private fun formatPrice(priceCurrencyCode: String, priceValue: Float): String {
        val currencySymbols: Currency = Currency.getInstance(priceCurrencyCode)
        val f = NumberFormat.getCurrencyInstance(Locale.US)
        f.currency = currencySymbols
        f.maximumFractionDigits = 2
        val p = f.format(
            priceValue
        )
        return if (p.contains(",").not()) {
            // Replaces non-breaking spaces with ordinary spaces.
            p.replace('\u00A0', ' ')
        } else {
            p.replace('\u00A0', ' ').replace(Regex("\\..*"), "")
        }
    }

    /**
     * Applies the selected look, a themed fill with white text and a check mark, to the card
     * matching skuChoose and the plain outlined look to the other card. Any other value leaves the
     * cards unchanged and only sets the button text.
     */
    private fun updateUI() {
        when (skuChoose) {
            "buy_year_3daytrial" -> {
                binding.viewYear.setCardBackgroundColor(
                    getColor(R.color.tools_theme)
                )
                binding.viewYear.setStrokeColor(
                    getColor(R.color.tools_theme)
                )
                binding.viewLifeTime.setCardBackgroundColor(Color.TRANSPARENT)
                binding.viewLifeTime.setStrokeColor(
                    getColorCompat(R.color.textPrimary)
                )

                binding.checkboxYear.setImageResource(R.drawable.ic_checked)
                binding.checkboxYear.setBackgroundTint(Color.WHITE)
                binding.checkboxLifeTime.setImageDrawable(null)
                binding.checkboxLifeTime.setBackgroundTint(
                    getColorCompat(R.color.textPrimary)
                )

                binding.titleYear.setTextColor(Color.WHITE)
                binding.tvPriceYear.setTextColor(Color.WHITE)
                binding.tvPriceWeekOfYear.setTextColor(Color.WHITE)
                binding.titleLifetime.setTextColor(
                    getColorCompat(R.color.textPrimary)
                )
                binding.tvPriceLifeTime.setTextColor(
                    getColorCompat(R.color.textPrimary)
                )
                binding.textLifeTime.setTextColor(
                    getColorCompat(R.color.textPrimary)
                )
            }
            "lifetime" -> {
                binding.viewYear.setCardBackgroundColor(Color.TRANSPARENT)
                binding.viewYear.setStrokeColor(
                    getColorCompat(R.color.textPrimary)
                )
                binding.viewLifeTime.setCardBackgroundColor(
                    getColor(R.color.tools_theme)
                )
                binding.viewLifeTime.setStrokeColor(
                    getColor(R.color.tools_theme)
                )

                binding.checkboxYear.setImageDrawable(null)
                binding.checkboxYear.setBackgroundTint(
                    getColorCompat(R.color.textPrimary)
                )
                binding.checkboxLifeTime.setImageResource(R.drawable.ic_checked)
                binding.checkboxLifeTime.setBackgroundTint(Color.WHITE)
                binding.titleYear.setTextColor(
                    getColorCompat(R.color.textPrimary)
                )
                binding.tvPriceYear.setTextColor(
                    getColorCompat(R.color.textPrimary)
                )
                binding.tvPriceWeekOfYear.setTextColor(
                    getColorCompat(R.color.textPrimary)
                )

                binding.titleLifetime.setTextColor(Color.WHITE)
                binding.tvPriceLifeTime.setTextColor(Color.WHITE)
                binding.textLifeTime.setTextColor(Color.WHITE)

            }
            else -> {}
        }
        // The continue button reads "try for free" only for the yearly trial plan.
        binding.tvContinue.text =
            if (skuChoose == "buy_year_3daytrial") textTryForFree else textContinue

    }

    /**
     * Shakes the continue card once every three seconds. The coroutine belongs to lifecycleScope,
     * so it ends when the activity is destroyed.
     */
    private fun initView() {
        lifecycleScope.launch(Dispatchers.Main) {
            for (i in 0 until 100000) {
                binding.cardContinue.animateHorizontalShake(20f, dampingRatio = 0f)
                delay(3000L)
            }
        }
    }

    /**
     * Tapping either plan card both selects it and starts that purchase straight away. The
     * continue button buys whatever is currently in skuChoose.
     */
    private fun listenerView() {
        binding.termOfUseTv.clicks {
            navigator.openBrowser("https://sites.google.com/")
        }
        binding.privacyPolicyTv.clicks {
            navigator.openBrowser("https://sites.google.com/")
        }
        binding.viewYear.setOnClickListener {
            skuChoose = "buy_year_3daytrial"
            updateUI()
            tryOrNull {
                billingManager.buy(this, skuChoose, "subs")
            }
        }
        binding.viewLifeTime.setOnClickListener {
            skuChoose = "lifetime"
            updateUI()
            tryOrNull {
                billingManager.buy(this, skuChoose, "inapp")
            }
        }
        binding.cardContinue.setOnClickListener {
            tryOrNull {
                // The purchase type comes from skuChoose: "subs" for the yearly plan and "inapp"
                // for anything else.
                billingManager.buy(
                    this,
                    skuChoose,
                    if (skuChoose == "buy_year_3daytrial") "subs" else "inapp"
                )
            }
        }
        binding.close.setOnClickListener {
            // Goes through the overridden onBackPressed, which calls doTask because the close
            // button is visible by then.
            this.onBackPressed()
        }
    }

    /**
     * Returns false when there is no active network, because activeNetworkInfo is null in that
     * case.
     */
    fun Context.isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * Single exit path. It returns RESULT_OK when the screen was opened for a result. Otherwise it
     * opens MainActivity unless isKill is set, and then finishes.
     */
    private fun doTask() {
        val openMain = {
            if (!isKill) {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            }
            finish()
        }

        val leave = {
            if (isResult) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                openMain.invoke()
            }
        }

        // The ad is shown only when every condition holds: the user has not upgraded, a network is
        // available, the full IAP ad flag is on, the A/B value is "1", and the screen was opened
        // from the splash. Leaving after an upgrade therefore never shows the ad.
        val shouldShowFullSplashAdmob = !pref.isUpgradeApp.get() && isNetworkAvailable() &&
                QKApplication.instances.isFullIAP && QKApplication.instances.abTestFullSplash == "1" && isFromSplash

        if (shouldShowFullSplashAdmob) {
            loadAndShowFullAdmob {
                leave.invoke()
            }
        } else {
            tryOrNull {
                leave.invoke()
            }
        }
    }

    /**
     * super is not called, so Back never finishes the screen directly. It does nothing while the
     * close button is hidden and otherwise goes through doTask.
     */
    override fun onBackPressed() {
        if (binding.close.isVisible) {
            doTask()
        }
    }

    /**
     * Calls billingManager.init() after initObservable, so the price and upgrade subscriptions
     * already exist by the time billing starts.
     */
    private fun initBilling() {
        billingManager.init()
    }

    /**
     * Shows a loading dialog, loads the ad and then runs task. On a successful load it shows the
     * ad, and after the show callback it waits 500 ms, closes the dialog and runs task. On a
     * failed load it closes the dialog and runs task right away.
     */
    private fun loadAndShowFullAdmob(task: () -> Unit) {
        lifecycleScope.launch(Dispatchers.Main) {
            tryOrNull {
                QKApplication.instances.dialogLoadingAds.show(this@InAppActivity)
            }
            QKApplication.instances.fullIAP.loadAd(this@InAppActivity) {
                if (it) {
                    QKApplication.instances.fullIAP.loadOrShowIfAvailable(
                        this@InAppActivity,
                        false
                    ) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            delay(500)
                            // The dialog dismissal and the task are wrapped in separate tryOrNull
                            // calls.
                            tryOrNull {
                                QKApplication.instances.dialogLoadingAds.dismiss()
                            }
                            tryOrNull {
                                task.invoke()
                            }
                        }
                    }
                } else {
                    lifecycleScope.launch(Dispatchers.Main) {
                        tryOrNull {
                            QKApplication.instances.dialogLoadingAds.dismiss()
                        }
                        tryOrNull {
                            task.invoke()
                        }
                    }
                }
            }
        }
    }
}
