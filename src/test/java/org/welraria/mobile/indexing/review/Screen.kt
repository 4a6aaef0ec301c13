package org.welraria.mobile.indexing.review

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The app as a person sees it under Robolectric: starts MainEntryPointActivity, reads the screen (every window, dialogs
 * and sheets included) and acts on it the way a user would. Used by AppRun and the job tests.
 */
class Screen {
    val controller: ActivityController<MainEntryPointActivity> = Robolectric.buildActivity(MainEntryPointActivity::class.java)
    val activity: MainEntryPointActivity get() = controller.get()

    fun start(): Screen = apply { controller.setup(); idle() }

    /** Runs the main looper until the app's background work (network, database, workers) has settled. */
    fun idle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits until a view with this id or text shows, for at most [millis]. */
    fun waitFor(key: String, millis: Long = 20000): View? {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            find(key)?.let { return it }
            idle(100)
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        return (field.get(instance) as List<View>).filter { it.isShown }
    }

    private fun all(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(all(view.getChildAt(i)))
    }

    fun views(): List<View> = windows().reversed().flatMap { all(it).filter { v -> v.isShown }.toList() }

    fun idName(view: View): String? =
        if (view.id == View.NO_ID || view.id ushr 24 == 0) null
        else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    /** A shown view by its id name, or else by its text. */
    fun find(key: String): View? = views().let { vs ->
        vs.firstOrNull { idName(it) == key } ?: vs.firstOrNull { (it as? TextView)?.text?.toString() == key }
    }

    fun text(key: String): String? = (find(key) as? TextView)?.text?.toString()

    fun texts(): List<String> = views().mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotBlank) }

    fun tap(key: String) {
        var view = find(key) ?: error("nothing on screen is $key")
        while (!view.isClickable && view.parent is View && view.parent !is AdapterView<*>) view = view.parent as View
        val list = view.parent as? AdapterView<*>
        if (!view.isClickable && list != null) list.getPositionForView(view).let { list.performItemClick(view, it, list.getItemIdAtPosition(it)) }
        else view.performClick()
        idle()
    }

    /** From a new user's intro: views the onboarding (Sign in shows once it was viewed) and signs in. */
    fun signInFromIntro(user: String, password: String) {
        tap("intro_onboarding"); back(); tap("intro_login")
        type("edit_username", user); type("edit_password", password); tap("button_sign_in")
    }

    fun type(key: String, text: String) {
        (find(key) as? EditText ?: error("no field $key")).setText(text)
        idle(300)
    }

    fun back() {
        val top = windows().last()
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
    }

    fun open(uri: String) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        idle()
    }

    /** The screen as text: every shown text, and the id of each clickable or editable view. */
    fun describe(): String = views().mapNotNull { v ->
        val id = idName(v)
        val text = (v as? TextView)?.text?.toString()?.takeIf(String::isNotBlank)
        val state = if (v is Checkable && v.isChecked) " (checked)" else ""
        when {
            v is EditText -> "[edit $id] ${text.orEmpty()}"
            v.isClickable && id != null -> "[tap $id]${text?.let { " $it" }.orEmpty()}$state"
            text != null -> text
            else -> null
        }
    }.joinToString("\n")

    fun png(file: File) {
        val base = windows().firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows().forEach { w ->
            val at = IntArray(2).also { w.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); w.draw(canvas); canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
