package messenger.messenger.os.common.util;

public class TimeUtil {

    /**
     * Formats a duration as mm:ss, or hh:mm:ss from one hour up; 3725000 gives 01:02:05.
     */
    public static String formateMilliSeccond(long milliSeconds) {

        String finalTimerString = "";
        String secondsString = "";

        // Convert total duration into time
        int hours = (int) (milliSeconds / (1000 * 60 * 60));
        int minutes = (int) (milliSeconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconcds = (int) ((milliSeconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);
        // Add hours if there, zero-padded to two digits
        if (hours > 0) {
            finalTimerString = (hours < 10 ? "0" + hours : "" + hours) + ":";
        }

        // Prepending 0 to seconds if it is one digit
        if (seconcds < 10) {
            secondsString = "0" + seconcds;
        } else {
            secondsString = "" + seconcds;
        }

        // Minutes always get two digits, so 65000 ms gives 01:05.
        if (minutes < 10) {
            finalTimerString = finalTimerString + "0" + minutes + ":" + secondsString;
        } else {
            finalTimerString = finalTimerString + minutes + ":" + secondsString;
        }


        return finalTimerString;
    }
}
