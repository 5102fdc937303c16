/*
 * Tests the cleanup steps against real files on Robolectric's external storage. HighlightCache
 * scans cache folders of installed packages. StartupTaskRunner scans old APK files under Download.
 * Each test lays out files, runs runStep, checks isEnabled, and sometimes runs an item's block and
 * checks the files again.
 */
package app.ui.highlight

import android.app.Application
import android.content.pm.PackageInfo
import android.os.Environment
import app.core.component.AppComponent
import app.files.filter.AppComponentHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import support.text.StringDecoder
import java.io.File
import java.io.RandomAccessFile

/** The cleanup steps' thresholds over files put on the host's storage: package caches over 20 MB, three leftover APKs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CleanupThresholdTest {

    private lateinit var storage: File

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.baseAppComponent = AppComponent(app)
        // Marks external storage as mounted so that its directory can be used.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        storage = Environment.getExternalStorageDirectory()
        // Starts each test with an empty storage tree, so files left from an earlier test don't
        // count toward a threshold.
        storage.deleteRecursively()
        storage.mkdirs()
    }

    /**
     * Registers a package with Robolectric's package manager, so code that queries installed
     * packages sees it.
     */
    private fun install(pkg: String) {
        val info = PackageInfo().apply { packageName = pkg }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    private fun file(path: File, bytes: Long): File {
        path.parentFile!!.mkdirs()
        // setLength gives the file its size without writing data, so large sizes cost little.
        RandomAccessFile(path, "rw").use { it.setLength(bytes) }
        return path
    }

    /** HighlightCache looks in <root>/<package>/<child>, both hidden names (placeholders here). */
    private fun cacheDir(pkg: String) =
        File(File(File(storage, StringDecoder.decode(byteArrayOf(), 0)), pkg), StringDecoder.decode(byteArrayOf(), 234))

    @Test
    fun packageCacheOver20MbEnablesTheStepAndItsFirstActionClearsIt() = runBlocking {
        install("com.example.one")
        install("com.example.two")
        // 15 MB plus 6 MB over two packages is 21 MB, above 20 MB, so the sizes count together
        // across packages.
        val a = file(File(cacheDir("com.example.one"), "a.tmp"), 15L * 1024 * 1024)
        val b = file(File(cacheDir("com.example.two"), "b.tmp"), 6L * 1024 * 1024)
        val step = HighlightCache()

        assertTrue(step.runStep(null))
        assertTrue(step.isEnabled(null))

        // Running the first item's block deletes both packages' cache files, and a new scan then
        // finds nothing, which turns the step off.
        assertTrue(step.handler.items!!.first().block())
        assertFalse(a.exists())
        assertFalse(b.exists())
        assertTrue(step.runStep(null))
        assertFalse(step.isEnabled(null))
    }

    @Test
    fun packageCacheOf20MbOrLessDoesNotEnableTheStep() = runBlocking {
        install("com.example.one")
        // Exactly 20 MB does not enable the step, so the limit is strictly greater than 20 MB.
        file(File(cacheDir("com.example.one"), "a.tmp"), 20L * 1024 * 1024)
        // 40 MB outside the cache folders is ignored by the step.
        file(File(File(storage, "elsewhere"), "big.tmp"), 40L * 1024 * 1024)
        val step = HighlightCache()

        assertTrue(step.runStep(null))
        assertFalse(step.isEnabled(null))
    }

    private fun apk(name: String) {
        // Four days before now, in milliseconds: 4 × 24 × 60 × 60 × 1000.
        val old = System.currentTimeMillis() - 4L * 24 * 60 * 60 * 1000
        // A 1 KB file under Download whose name ends with a suffix built by StringDecoder, dated
        // four days back.
        file(File(File(storage, "Download"), name + StringDecoder.decode(byteArrayOf(), 0x9C)), 1024).setLastModified(old)
    }

    @Test
    fun threeLeftoverApksEnableTheApkStepAndItsActionDeletesThem() = runBlocking {
        apk("a")
        apk("b")
        apk("c")
        val step = StartupTaskRunner()

        assertTrue(step.runStep(null))
        // Each of the three files shows up as one task.
        assertEquals(3, step.getTasks()!!.size)
        assertTrue(step.isEnabled(null))

        // The second item's block empties the Download folder of all three files.
        step.handler.items!![1].block()
        assertEquals(0, File(storage, "Download").listFiles()!!.size)
    }

    @Test
    fun twoLeftoverApksDoNotEnableTheApkStep() = runBlocking {
        // Two files are one short of the three the step needs.
        apk("a")
        apk("b")
        val step = StartupTaskRunner()

        assertTrue(step.runStep(null))
        assertFalse(step.isEnabled(null))
    }
}
