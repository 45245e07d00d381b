package f.l.b;

import android.util.Log;

/** The project's log: a debug line in Android's log. */
public class AdLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
