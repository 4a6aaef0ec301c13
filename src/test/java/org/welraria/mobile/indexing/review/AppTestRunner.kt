/*
 * Extends Robolectric's runner so each test's sandbox starts the app more like a device does,
 * changing two things before the normal per-test setup runs.
 */
package org.welraria.mobile.indexing.review

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric leaves the manifest's content providers out unless asked; a device creates them before
 * Application.onCreate (FirebaseInitProvider, then androidx.startup's InitializationProvider).
 * Robolectric binds services with a null binder, so Firebase Sessions' client fails on a background thread; with a
 * default handler in place Crashlytics hands that on to it instead of ending the JVM.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // Called by reflection, looked up by name with a primitive boolean parameter; if the
        // environment has no such method, getMethod throws and every test fails during setup.
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // The handler only prints the thread name and exception, so a background failure shows in
        // the log while the test goes on.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: $e") }
        // Both changes come before super.beforeTest, which sets up the application, so they are in
        // place when it starts.
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
