/*
 * Lets list rows hand a package name to whatever removes it.
 */
package com.dalratro.garbageappremover.listener

interface AppUninstallListener {
    fun uninstallApp(packName: String)
}
