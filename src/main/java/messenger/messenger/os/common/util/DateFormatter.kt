package messenger.messenger.os.common.util

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateFormatter(private val context: Context) {

    /** Date and time of [date] (ms), e.g. "Mar 4, 2024, 3:07 PM", in the device's 12/24-hour form. */
    fun getDetailedTimestamp(date: Long): String {
        val time = if (DateFormat.is24HourFormat(context)) "H:mm" else "h:mm a"
        return SimpleDateFormat("MMM d, yyyy, $time", Locale.getDefault()).format(Date(date))
    }
}
