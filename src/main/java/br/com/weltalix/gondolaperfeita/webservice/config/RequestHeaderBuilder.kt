package br.com.weltalix.gondolaperfeita.webservice.config

import android.content.Context

object RequestHeaderBuilder {
    /**
     * Names the calling app to the server: its package and version, as "package:version".
     */
    fun getAppAuthenticationString(context: Context): String {
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // Package a.b at version 1.2 gives "a.b:1.2".
        return "${context.packageName}:$version"
    }
}
