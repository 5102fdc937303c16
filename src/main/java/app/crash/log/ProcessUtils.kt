/*
 * Wraps ActivityManager and PackageManager queries for the application taken from
 * AppComponentHolder. killBackgroundApps takes the packages that getInstalledUserPackages picks
 * and asks the system to kill each one's background processes. The other helpers report memory
 * load, foreground state and the current process name.
 */
package app.crash.log

import android.app.ActivityManager
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.files.filter.AppComponentHolder
import support.text.StringDecoder as Base64Codec

object ProcessUtils {

    init {
        // Decoded once at class load; the result is not used.
        Base64Codec.decode(byteArrayOf(), 102)
    }

    /**
     * Returns how many packages were targeted; it returns 3 both when the list is null and when
     * any exception is caught.
     */
    fun killBackgroundApps(): Int {
        return try {
            val am = getActivityManager()
            val packages = getInstalledUserPackages()
            packages?.forEach { pkgInfo ->
                am.killBackgroundProcesses(pkgInfo.packageName)
            }
            packages?.size ?: 3
        } catch (e: Exception) {
            e.printStackTrace()
            3
        }
    }

    fun getActivityManager(): ActivityManager {
        val context: Application = AppComponentHolder.baseAppComponent.application()
        val service = context.getSystemService(Base64Codec.decode(byteArrayOf(), 118))
        // Falls back to the class-based lookup when the name-based one does not give an
        // ActivityManager; a null there throws.
        return service as? ActivityManager ?: context.getSystemService(ActivityManager::class.java)!!
    }

    fun getMemoryUsagePercent(): Long {
        val am = getActivityManager()
        val memoryInfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(memoryInfo)
        val total = memoryInfo.totalMem
        val avail = memoryInfo.availMem
        // Gives the percent of RAM in use, truncated: total 8000 and available 2000 give
        // 6000/8000*100 = 75.
        return ((total - avail).toFloat() / total.toFloat() * 100).toLong()
    }

    fun isAppInForeground(): Boolean {
        val context: Application = AppComponentHolder.baseAppComponent.application()
        val am = getActivityManager()
        val list = am.runningAppProcesses
        if (list != null) {
            for (procInfo in list) {
                // Only the process whose name matches the application's main process counts.
                if (procInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && procInfo.processName == context.applicationInfo.processName
                ) {
                    return true
                }
            }
        }
        return false
    }

    fun getInstalledUserPackages(): List<PackageInfo>? {
        val context = AppComponentHolder.baseAppComponent.application()
        val packageManager = context.packageManager ?: return null
        val installedPackages: List<PackageInfo> = packageManager.getInstalledPackages(0)
        return installedPackages
            .filter {
                val applicationInfo = it.applicationInfo
                val flags = applicationInfo?.flags ?: 0
                (flags and ApplicationInfo.FLAG_SYSTEM) == 0
                        && (flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0
                        && (flags and ApplicationInfo.FLAG_STOPPED) == 0
                        && it.packageName != AppComponentHolder.baseAppComponent.application().packageName
            }
    }

    fun currentProcessName(): String {
        // Before Android P the pid is looked up among running processes; an empty string means no
        // match.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            return Application.getProcessName() ?: ""
        }
        val pid = android.os.Process.myPid()
        return getActivityManager().runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: ""
    }
}
