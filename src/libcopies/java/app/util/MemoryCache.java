/*
 * Holds one process-wide string-keyed asset cache, bounded at 20 entries.
 */
package app.util;

import assets.CachedAsset;
import cache.BoundedCache;

public final class MemoryCache {
    public static final MemoryCache instance = new MemoryCache();
    public final BoundedCache<String, CachedAsset> cache = new BoundedCache<>(20);

    public final void put(String key, CachedAsset drawable) {
        // A null key is dropped silently, while a null asset is still passed to the cache.
        if (key == null) return;
        cache.put(key, drawable);
    }
}
