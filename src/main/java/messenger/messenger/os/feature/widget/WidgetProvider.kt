/*
 * Refreshes all requested widget ids with one RemoteViews. It holds a title tinted with the theme
 * colour that opens the app's launch activity, and from API 31 a list of unarchived, unblocked
 * conversations that have a last message, read from Realm. Injection runs at the start of each
 * onUpdate, before colors or prefs are read.
 */
package messenger.messenger.os.feature.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import com.moez.QKSMS.model.Conversation
import com.moez.QKSMS.util.Preferences
import dagger.android.AndroidInjection
import io.realm.Realm
import io.realm.Sort
import javax.inject.Inject
import messenger.messenger.os.R
import messenger.messenger.os.common.util.Colors

/**
 * The home-screen widget: the app name in the theme colour (tap: the app) over the conversations,
 * newest first, with their snippets.
 */
class WidgetProvider : AppWidgetProvider() {

    @Inject lateinit var colors: Colors
    @Inject lateinit var prefs: Preferences

    override fun onUpdate(context: Context, manager: AppWidgetManager, ids: IntArray) {
        AndroidInjection.inject(this, context)
        val views = RemoteViews(context.packageName, R.layout.widget)
        views.setTextColor(R.id.title, colors.theme().theme)
        // Without a launch intent, the title gets no click action. Android 12 and later reject a
        // PendingIntent that is neither mutable nor immutable. UPDATE_CURRENT replaces the extras
        // of an existing one with request code 0.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { launch ->
            views.setOnClickPendingIntent(R.id.title, PendingIntent.getActivity(context, 0, launch,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        }
        // Lists in a widget need API 31's collection items; older launchers show the title only.
        if (Build.VERSION.SDK_INT >= 31) {
            val items = RemoteViews.RemoteCollectionItems.Builder()
            // use closes the Realm once the rows are built; each row holds only copied strings, so
            // nothing reads Realm afterwards.
            Realm.getDefaultInstance().use { realm ->
                realm.where(Conversation::class.java).isNotNull("lastMessage").equalTo("archived", false)
                    .equalTo("blocked", false).sort("date", Sort.DESCENDING).findAll().forEach { conversation ->
                        val row = RemoteViews(context.packageName, android.R.layout.simple_list_item_2)
                        row.setTextViewText(android.R.id.text1, conversation.title)
                        row.setTextViewText(android.R.id.text2, conversation.snippet)
                        // The conversation id becomes the row's item id.
                        items.addItem(conversation.id, row)
                    }
            }
            // One view type matches the single row layout used for every item.
            views.setRemoteAdapter(R.id.conversations, items.setViewTypeCount(1).build())
        }
        manager.updateAppWidget(ids, views)
    }
}
