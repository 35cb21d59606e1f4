/*
 * Exposes app settings as typed RxSharedPreferences Preference objects, each bound to a fixed
 * string key. Each one returns its default until a value is stored. Callers read and write through
 * these objects, and LsSwitchView reads themeId to pick its off-state tint. The Key strings are
 * the stored names, so renaming one leaves earlier saved values under the old name.
 */
package com.basic.data

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import java.util.Locale

class LsPrefs(private val context: Context, private val rxPrefs: RxSharedPreferences) {

    companion object {
        /**
         * These are the defaults for textSize and themeId; LIGHT_MODE is also compared with
         * themeId when the switch is tinted.
         */
        const val TEXT_SIZE_LARGE = 2
        const val LIGHT_MODE = 1
    }

    /**
     * The default is the device locale's language code, read when this object is built.
     */
    val language: Preference<String> = rxPrefs.getString(Key.LANGUAGE, Locale.getDefault().language)
    val isConfigLanguage: Preference<Boolean> = rxPrefs.getBoolean(Key.IS_CONFIG_LANGUAGE, false)
    val isConfigHelp: Preference<Boolean> = rxPrefs.getBoolean(Key.IS_CONFIG_HELP, false)
    val isUpgraded: Preference<Boolean> = rxPrefs.getBoolean(Key.IS_UPGRADED, false)
    val textSize: Preference<Int> = rxPrefs.getInteger(Key.TEXT_SIZE, TEXT_SIZE_LARGE)
    val themeId: Preference<Int> = rxPrefs.getInteger(Key.THEME_ID, LIGHT_MODE)
    val skuPurchased: Preference<String> = rxPrefs.getString(Key.SKU_PURCHASED, "")
    /**
     * Prices default to 0 and currency codes to USD until a value is stored.
     */
    val priceAmountYear: Preference<Float> = rxPrefs.getFloat(Key.PRICE_AMOUNT_YEAR, 0f)
    val currentCodeYear: Preference<String> = rxPrefs.getString(Key.CURRENCY_CODE_YEAR, "USD")
    val priceAmountLifeTime: Preference<Float> = rxPrefs.getFloat(Key.PRICE_AMOUNT_LIFE_TIME, 0f)
    val currentCodeLifeTime: Preference<String> = rxPrefs.getString(Key.CURRENCY_CODE_LIFE_TIME, "USD")
    val isFirstScan: Preference<Boolean> = rxPrefs.getBoolean(Key.IS_FIRST_SCAN, false)

    /**
     * With SOURCE retention the annotation is not kept in the compiled output; it only groups the
     * key constants.
     */
    @Retention(AnnotationRetention.SOURCE)
    private annotation class Key {
        companion object {
            const val LANGUAGE = "language"
            const val IS_CONFIG_LANGUAGE = "isConfigLanguage"
            const val IS_CONFIG_HELP = "isConfigHelp"
            const val IS_UPGRADED = "isUpgraded"
            const val TEXT_SIZE = "textSize"
            const val THEME_ID = "themeId"
            const val SKU_PURCHASED = "skuPurchased"
            /**
             * The constant names say CURRENCY, but the stored strings say currentCode; only the
             * string value decides where the data lives.
             */
            const val CURRENCY_CODE_YEAR = "currentCodeYear"
            const val PRICE_AMOUNT_YEAR = "priceAmountYear"
            const val CURRENCY_CODE_LIFE_TIME = "currentCodeLifeTime"
            const val PRICE_AMOUNT_LIFE_TIME = "priceAmountLifeTime"
            const val IS_FIRST_SCAN = "isFirstScan"
        }
    }
}
