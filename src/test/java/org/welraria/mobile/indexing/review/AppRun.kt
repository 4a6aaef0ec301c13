/*
 * Runs as a single test that is steered through system properties: backend.port sets the
 * BackendServer's port (0 by default), screens sets the output folder and steps sets the actions.
 * Each step goes through Screen, and show then writes screen-N.png and prints the numbered step,
 * the activities it started and the screen's text. Step 0 is the screen right after start, before
 * any step.
 */
package org.welraria.mobile.indexing.review

import android.os.Looper
import backend.BackendServer
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start under Robolectric, its host here (README: "Start the app"). Starts the backend stand-in, launches
 * MainEntryPointActivity from the manifest's FSApplication, prints the screen and writes a PNG of it, then takes the
 * steps given in -Dsteps, separated by ";": tap:ID_OR_TEXT, type:ID=TEXT, done:ID (the keyboard's Done key on a field),
 * back, open:URI, wait[:SECONDS] (the app's clock moves on by that time too). After each step it prints the activities
 * the app started; one of the app's own becomes the screen. The device has a browser with Custom Tabs.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    @Test
    fun run() {
        val server = BackendServer.start(Integer.getInteger("backend.port", 0))
        val out = File(System.getProperty("screens", "target/screens"))
        val screen = Screen().start().apply { installBrowser() }
        val steps = System.getProperty("steps", "").split(';').map(String::trim).filter(String::isNotEmpty)
        show(screen, out, 0, "start")
        steps.forEachIndexed { i, step ->
            val (verb, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "tap" -> screen.tap(arg)
                "type" -> arg.split('=', limit = 2).let { screen.type(it[0], it[1]) }
                "done" -> screen.done(arg)
                "back" -> screen.back()
                "open" -> screen.open(arg)
                "wait" -> (arg.toDoubleOrNull() ?: 3.0).times(1000).toLong().let {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(it))
                    screen.idle(it)
                }
                else -> error("unknown step $step")
            }
            // screen.started() is evaluated as an argument before show runs, so an app activity
            // the step launched is already brought up when the PNG is drawn.
            show(screen, out, i + 1, step, screen.started())
        }
        server.stop()
    }

    private fun show(screen: Screen, out: File, n: Int, step: String, started: List<String> = emptyList()) {
        val png = File(out, "screen-$n.png")
        screen.png(png)
        println("==== $n: $step (${png.path})\n${started.joinToString("") { "started: $it\n" }}${screen.describe()}\n")
    }
}
