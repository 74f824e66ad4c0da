/*
 * Holds a public static HashMap a, created empty. Its static initializer reads the process UID and
 * PID when the class is first loaded.
 */
package u7;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class a_2 {
    public static final HashMap a = new HashMap();

    static {
        new HashSet(Arrays.asList("app_update", "review"));
        new HashSet(Arrays.asList("native", "unity"));
        int uid = android.os.Process.myUid();
        int pid = android.os.Process.myPid();
        new StringBuilder(39).append("UID: [").append(uid).append("]  PID: [").append(pid).append("] ").toString().concat("PlayCoreVersion");
    }
}
