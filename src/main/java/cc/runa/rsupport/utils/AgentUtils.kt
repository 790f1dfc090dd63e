package cc.runa.rsupport.utils

import android.content.Context
import android.content.pm.PackageManager

object AgentUtils {
    /// Version code of the application, 0 if it can't be read.
    /// 应用版本号.
    fun packageCode(context: Context): Int {
        // Stays 0 when the lookup throws, so callers get 0 instead of an exception.
        var version = 0
        val pm = context.packageManager

        try {
            val info = pm.getPackageInfo(context.packageName, 0)
            version = info.versionCode
        } catch (ex: PackageManager.NameNotFoundException) {
            ex.printStackTrace()
        }
        return version
    }

    /// Version name of the application, null if it can't be read.
    /// 应用版本名称.
    fun packageName(context: Context): String? {
        val pm = context.packageManager

        var version: String? = null
        try {
            val info = pm.getPackageInfo(context.packageName, 0)
            // versionName may itself be null, so null means either a failed lookup or no name set.
            version = info.versionName
        } catch (ex: PackageManager.NameNotFoundException) {
            ex.printStackTrace()
        }

        return version
    }
}
