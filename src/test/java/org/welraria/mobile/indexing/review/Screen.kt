/*
 * Holds one ActivityController for the main activity and a stack of controllers for the app's own
 * activities that it launches itself, because Robolectric only records their start. Every lookup
 * goes windows, then views, then find, searching all shown windows with the top one first. Actions
 * end in idle, so posted work and responses land before the next read. started() is what moves a
 * launched activity into the stack and back() pops it, so a caller calls started() after any step
 * that may launch one.
 */
package org.welraria.mobile.indexing.review

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsService
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The app as a person sees it under Robolectric: starts MainEntryPointActivity, reads the screen (every window, dialogs
 * and sheets included) and acts on it the way a user would. Used by AppRun and the job tests.
 */
class Screen {
    /**
     * Built but not created; start() or a test's own lifecycle calls bring it up.
     */
    val controller: ActivityController<MainEntryPointActivity> = Robolectric.buildActivity(MainEntryPointActivity::class.java)
    val activity: MainEntryPointActivity get() = controller.get()

    /** The app's own activities that [started] opened over the main one, the top last. */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /**
     * setup() runs create, start, postCreate, resume and visible in one go, then the app's first
     * loads settle.
     */
    fun start(): Screen = apply { controller.setup(); idle() }

    /** Runs the main looper until the app's background work (network, database, workers) has settled. */
    fun idle(millis: Long = 1500) {
        // The deadline is wall-clock time, not the looper's clock, because network and database
        // results arrive from real threads as posts; the default 1500 ms gives about 30 rounds of
        // idle plus a 50 ms sleep.
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
        // One last idle after the deadline, so a result posted during the final sleep still runs.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits until a view with this id or text shows, for at most [millis], drawing frames meanwhile. */
    fun waitFor(key: String, millis: Long = 20000): View? {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // Returns as soon as the view is found; otherwise it draws a frame so draw-driven
            // animations move on, idles 100 ms and tries again until millis run out.
            find(key)?.let { return it }
            frame()
            idle(100)
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        // WindowManagerGlobal's mViews holds the root view of every attached window in the order
        // they were added, so dialogs and sheets can be searched along with the activity.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        // Hidden windows drop out here, such as a stopped activity's decor that started() made
        // INVISIBLE.
        return (field.get(instance) as List<View>).filter { it.isShown }
    }

    private fun all(view: View): Sequence<View> = sequence {
        yield(view)
        // Depth-first and parent before children, so within a window views come in layout order.
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(all(view.getChildAt(i)))
    }

    /**
     * Reversing puts the top window's views first, so find prefers a dialog's view over a match in
     * the window beneath it.
     */
    fun views(): List<View> = windows().reversed().flatMap { all(it).filter { v -> v.isShown }.toList() }

    /**
     * Ids whose top byte is 0, such as those from View.generateViewId, have no resource entry;
     * e.g. 0x7f0a0123 ushr 24 is 0x7f and gets a name, and a failed lookup gives null.
     */
    fun idName(view: View): String? =
        if (view.id == View.NO_ID || view.id ushr 24 == 0) null
        else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    /** A shown view by its id name, or else by its text. */
    fun find(key: String): View? = views().let { vs ->
        vs.firstOrNull { idName(it) == key } ?: vs.firstOrNull { (it as? TextView)?.text?.toString() == key }
    }

    /**
     * Null both when nothing matches and when the match is not a TextView.
     */
    fun text(key: String): String? = (find(key) as? TextView)?.text?.toString()

    /**
     * Blank texts are left out, so callers that index into this list count only visible wording.
     */
    fun texts(): List<String> = views().mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotBlank) }

    fun tap(key: String) {
        var view = find(key) ?: error("nothing on screen is $key")
        // A touch, not a click, opens an exposed dropdown's list and reaches a view that reads touches itself (the record
        // image); a single tap counts once the double-tap time has passed.
        if ((view is AutoCompleteTextView || !view.isClickable) && touch(view, MotionEvent.ACTION_DOWN)) {
            touch(view, MotionEvent.ACTION_UP)
            // Moves the looper clock past the double-tap timeout (e.g. 300 ms + 1), so a gesture
            // detector's delayed single-tap confirmation runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 1L))
            return idle()
        }
        // Climbs from a non-clickable view, often a text inside a row, to its nearest clickable
        // ancestor, stopping below an AdapterView because its rows take item clicks.
        while (!view.isClickable && view.parent is View && view.parent !is AdapterView<*>) view = view.parent as View
        val list = view.parent as? AdapterView<*>
        // A row of a list is clicked through the AdapterView, which hands the position and id to
        // its item click listener.
        if (!view.isClickable && list != null) list.getPositionForView(view).let { list.performItemClick(view, it, list.getItemIdAtPosition(it)) }
        else view.performClick()
        idle()
    }

    /**
     * Touches the view's centre in its own coordinates, with down time and event time both 0.
     */
    private fun touch(view: View, action: Int) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.width / 2f, view.height / 2f, 0))

    /** Presses the keyboard's Done key on a field: its editor action runs as IME_ACTION_DONE. */
    fun done(key: String) {
        (find(key) as? TextView ?: error("no field $key")).onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
    }

    /** From a new user's intro: views the onboarding (Sign in shows once it was viewed) and signs in. */
    fun signInFromIntro(user: String, password: String) {
        // The login entry appears only once onboarding was viewed, so onboarding is opened and
        // left with back first.
        tap("intro_onboarding"); back(); tap("intro_login")
        type("edit_username", user); type("edit_password", password); tap("button_sign_in")
    }

    fun type(key: String, text: String) {
        (find(key) as? EditText ?: error("no field $key")).setText(text)
        idle(300)
    }

    fun back() {
        // The key goes to the topmost window, so an open dialog or sheet gets back before the
        // activity under it.
        val top = windows().last()
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // An app activity that finished on back is torn down by hand, and the one under it (the
        // previous opened one or the main activity) is restarted and shown, undoing what started()
        // did.
        if (opened.lastOrNull()?.get()?.isFinishing == true) {
            opened.removeAt(opened.lastIndex).pause().stop().destroy()
            (opened.lastOrNull() ?: controller).restart().resume().visible()
        }
        idle()
    }

    /** A browser with Custom Tabs, as a device has one. */
    fun installBrowser() {
        // Adds a browser activity for https VIEW intents and a Custom Tabs connection service, so
        // resolving a link or a Custom Tabs provider finds a target.
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        ComponentName("org.example.browser", "Browser").let {
            pm.addActivityIfNotPresent(it); pm.addIntentFilterForActivity(it, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https") })
        }
        ComponentName("org.example.browser", "Tabs").let {
            pm.addServiceIfNotPresent(it); pm.addIntentFilterForService(it, IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION))
        }
    }

    /**
     * Every activity the app started since the last call. One of the app's own starts here over the screen, as on a
     * device (the one below stops and hides), and [back] leaves it; any other is told by its action, data and extras.
     */
    fun started(): List<String> = generateSequence { shadowOf(activity.application).nextStartedActivity }.map { intent ->
        activity.packageManager.resolveActivity(intent, 0)?.activityInfo?.takeIf { it.packageName == activity.packageName }?.let {
            (opened.lastOrNull() ?: controller).pause().stop().get().window.decorView.visibility = View.INVISIBLE
            // The activity below was paused, stopped and hidden just before; the new one gets the
            // app's intent with its extras and is brought up to resumed by setup.
            opened += Robolectric.buildActivity(Class.forName(it.name).asSubclass(Activity::class.java), intent).setup()
            idle()
        }
        // Every started intent is described, whether or not it was brought up here.
        describe(intent)
    }.toList()

    /**
     * Keys are sorted so runs print alike; a nested Intent is indented two more spaces and other
     * multi-line values four, so the printout reads as a tree.
     */
    private fun describe(intent: Intent): String = listOfNotNull(intent.action, intent.dataString, intent.component?.className)
        .joinToString(" ") + intent.extras?.let { extras ->
            extras.keySet().sorted().joinToString("") { key ->
                @Suppress("DEPRECATION") val value = extras.get(key)
                "\n  $key: " + when (value) {
                    is Intent -> describe(value).replace("\n", "\n  ")
                    is Array<*> -> value.joinToString()
                    else -> value.toString().replace("\n", "\n    ")
                }
            }
        }.orEmpty()

    fun open(uri: String) {
        // newIntent hands the VIEW intent to the running main activity, as a link opened while the
        // app is running would.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        idle()
    }

    /** The screen as text: every shown text, and the id of each clickable or editable view. */
    fun describe(): String = views().mapNotNull { v ->
        val id = idName(v)
        // Blank texts count as none, so an empty view with no clickable id is left out of the
        // description.
        val text = (v as? TextView)?.text?.toString()?.takeIf(String::isNotBlank)
        val state = if (v is Checkable && v.isChecked) " (checked)" else ""
        when {
            v is EditText -> "[edit $id] ${text.orEmpty()}"
            // A clickable view with no resource name is listed only by its text, which find can
            // still use to tap it.
            v.isClickable && id != null -> "[tap $id]${text?.let { " $it" }.orEmpty()}$state"
            text != null -> text
            else -> null
        }
    }.joinToString("\n")

    /** Draws every window, as a device draws a frame (an animation such as MotionLayout's moves on in its draw). */
    private fun frame(): Bitmap? {
        // The first window is the activity's and sets the canvas size; later windows, such as
        // dialogs, are drawn at their screen positions over it.
        val base = windows().firstOrNull() ?: return null
        // coerceAtLeast(1) because a window not yet laid out has size 0, and createBitmap rejects
        // a zero size.
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows().forEach { w ->
            val at = IntArray(2).also { w.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); w.draw(canvas); canvas.restore()
        }
        return bitmap
    }

    fun png(file: File) {
        // With no window shown, no file is written.
        val bitmap = frame() ?: return
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
