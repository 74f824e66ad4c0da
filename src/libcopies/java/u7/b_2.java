/*
 * Keeps a settings map and a flag, and reports the "assetOnlyUpdates" setting as a boolean.
 */
package u7;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class b_2 {
    public final HashMap a = new HashMap();
    public final AtomicBoolean b = new AtomicBoolean(false);

    /**
     * Runs under the instance lock: while b is false it stores FALSE first, so the read below then
     * yields false.
     */
    public final boolean a() {
        boolean booleanValue;
        synchronized (this) {
            if (!this.b.get()) {
                synchronized (this) {
                    Boolean disabled = Boolean.FALSE;
                    this.a.put("assetOnlyUpdates", disabled);
                }
            }
            Object obj = this.a.get("assetOnlyUpdates");
            // A missing key (null) or any non-Boolean value gives false.
            booleanValue = obj instanceof Boolean ? ((Boolean) obj).booleanValue() : false;
        }
        return booleanValue;
    }
}
