/*
 * Returns the running device's Android API level, read from Build.VERSION.SDK_INT.
 */
package a.a.a;

import android.os.Build;

public class platform {
    public static int getAndroidAPIVersion() {
        return Build.VERSION.SDK_INT;
    }
}
