package app.start

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import stubs.backend.BackendStandIn
import java.lang.reflect.Method
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption

/**
 * Test helper: Robolectric as the app's host. Before the application is created it starts the backend stand-in on
 * this machine at the address that the app's instance URL names (127.0.0.1, the HTTPS port), once, and makes the
 * JVM trust it; each test starts on the stand-in's seed data (what an earlier test changed there is dropped); and it installs the manifest's content providers before `Application.onCreate`, as Android does
 * (Firebase's init provider creates the default app there).
 */
class AppStartRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        backend
        BackendStandIn.reset()
        jvmCrashHandler = Thread.getDefaultUncaughtExceptionHandler()
        crashes.clear()
        // An exception that reaches a thread's uncaught-exception handler while the test runs (on a device, the app's end)
        // is printed as before and fails the test at its end.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            crashes += e
            jvmCrashHandler?.uncaughtException(thread, e) ?: System.err.println("Exception in thread \"${thread.name}\" ${e.stackTraceToString()}")
        }
        composeDispatcherRearmed(bootstrappedMethod.declaringClass.classLoader)
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /**
     * Runs what the test left on the main looper before Robolectric empties it: Compose's main dispatcher (one for the
     * whole JVM) posts its callback there and posts none again until that one has run, so a dropped callback leaves it
     * dead for every later test, whose screens then never recompose (a section whose data comes after the first
     * composition stays empty).
     */
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        Class.forName("org.robolectric.shadows.ShadowLooper", true, bootstrappedMethod.declaringClass.classLoader).getMethod("idleMainLooper").invoke(null)
        // Glide (one for the JVM) keeps the image client of the app that first loaded an image, with that app's session:
        // each test's app gets its own, as a process of its own would. The one it drops is shut down a test later: a
        // response that came after a test's end still redraws that test's views early in the next, whose images reach it.
        val glide = Class.forName("com.bumptech.glide.Glide", true, bootstrappedMethod.declaringClass.classLoader)
            .getDeclaredField("glide").apply { isAccessible = true }
        droppedGlide?.let { old -> old.javaClass.getDeclaredField("engine").apply { isAccessible = true }.get(old).let { it.javaClass.getMethod("shutdown").invoke(it) } }
        droppedGlide = glide.get(null)
        glide.set(null, null)
        // The crash handler the test's app set for the whole JVM (Mixpanel's) goes with the app, as with its process:
        // kept, a later test's uncaught coroutine failure reached it, it threw, and the dying worker stranded queued work.
        Thread.setDefaultUncaughtExceptionHandler(jvmCrashHandler)
        super.afterTest(method, bootstrappedMethod)
        if (crashes.isNotEmpty()) throw AssertionError("${crashes.size} uncaught exception(s) while the test ran", crashes.first())
    }

    /**
     * A callback that Compose's main dispatcher posted after the last idle (from a thread the test left running) was
     * dropped with the looper too: its flags say a dispatch is waiting, so they are cleared and its next dispatch posts.
     */
    private fun composeDispatcherRearmed(loader: ClassLoader) {
        val dispatcherClass = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher", true, loader)
        val lazy = dispatcherClass.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null)
        val lazyClass = Class.forName("kotlin.Lazy", true, loader)
        if (lazyClass.getMethod("isInitialized").invoke(lazy) != true) return
        val context = lazyClass.getMethod("getValue").invoke(lazy)
        val contextClass = Class.forName("kotlin.coroutines.CoroutineContext", true, loader)
        val key = Class.forName("kotlin.coroutines.ContinuationInterceptor", true, loader).getField("Key").get(null)
        val dispatcher = contextClass.getMethod("get", Class.forName("kotlin.coroutines.CoroutineContext\$Key", true, loader)).invoke(context, key)
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            dispatcherClass.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }

    companion object {
        /** The image loader that the last test's app used, shut down at the end of the next test. */
        private var droppedGlide: Any? = null
        /** The JVM's crash handler before the test's app set its own. */
        private var jvmCrashHandler: Thread.UncaughtExceptionHandler? = null
        /** The exceptions that reached an uncaught-exception handler while the current test ran. */
        private val crashes: MutableList<Throwable> = java.util.Collections.synchronizedList(mutableListOf())
        private val backend by lazy {
            BackendStandIn.main(arrayOf("443"))
            val trust = Path.of("target", "start-trust.p12")
            Files.copy(Path.of("target", "backend-stand-in-trust.p12"), trust, StandardCopyOption.REPLACE_EXISTING)
            System.setProperty("javax.net.ssl.trustStore", trust.toAbsolutePath().toString())
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        }
    }
}
