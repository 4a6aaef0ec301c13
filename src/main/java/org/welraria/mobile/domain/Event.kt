/*
 * Single-use wrapper: the first read of contentIfNotHandled sets handled inside also, after taking
 * content, so that read still returns it.
 */
package org.welraria.mobile.domain

/**
 * Wraps a value that is handed out once: [contentIfNotHandled] gives it on the first read and null after.
 */
class Event<out T>(private val content: T) {
    private var handled = false

    val contentIfNotHandled: T?
        get() = if (handled) null else content.also { handled = true }
}
