package f.l.b;

import android.util.Log;

/** The project's log: a debug line in Android's log. */
public class g_2 {
    public static void b(String tag, String msg) {
        Log.d(tag, msg);
    }
}
