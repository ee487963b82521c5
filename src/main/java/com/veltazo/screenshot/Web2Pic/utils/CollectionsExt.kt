/*
 * Map and collection extensions: entry-based key or value iteration, lazy HashMap insertion, and a
 * removeIf that uses the platform method from API 24 and an explicit iterator below it.
 */
package com.veltazo.screenshot.Web2Pic.utils

import android.os.Build

inline fun <K, V> Map<K, V>.forEachKey(key: (K) -> Unit) {
    entries.forEach { key.invoke(it.key) }
}

inline fun <K, V> Map<K, V>.forEachValue(value: (V) -> Unit) {
    entries.forEach { value.invoke(it.value) }
}

inline fun <K, V> HashMap<K, V>.putIfAbsent(key: K, put: (K) -> V) {
    // Absence is judged by get returning null, so a key mapped to null is overwritten too; the
    // factory runs only then.
    if (get(key) == null) put(key, put.invoke(key))
}

inline fun <K,V> HashMap<K,V>.putOrUpdate(key: K, put: () -> V, update: (V) -> Unit) {
    val existing = get(key)
    // Exactly one lambda runs: update changes the stored value in place and nothing is re-put.
    if (existing == null) put(key, put.invoke()) else update.invoke(existing)
}

inline fun <T> MutableList<T>.removeIfCompat(crossinline predicate: (T) -> Boolean): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        removeIf { predicate.invoke(it) }
    } else {
        // Removing through the iterator avoids a concurrent-modification failure mid-loop; changed
        // is true when any element matched.
        val iterator = iterator()
        var changed = false
        while (iterator.hasNext()) {
            if (predicate.invoke(iterator.next())) {
                iterator.remove()
                changed = true
            }
        }
        changed
    }
}

inline fun <T> MutableSet<T>.removeIfCompat(crossinline predicate: (T) -> Boolean): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        removeIf { predicate.invoke(it) }
    } else {
        val iterator = iterator()
        var changed = false
        while (iterator.hasNext()) {
            if (predicate.invoke(iterator.next())) {
                iterator.remove()
                changed = true
            }
        }
        changed
    }
}
