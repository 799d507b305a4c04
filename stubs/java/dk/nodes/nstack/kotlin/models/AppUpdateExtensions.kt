// Stand-in for the NStack SDK's update helpers in extension form, called as update.getState() and
// update.getUpdate().
@file:JvmName("AppUpdateExtensions")
package dk.nodes.nstack.kotlin.models

fun AppUpdate.getState(): AppUpdateState = status

fun AppUpdate.getUpdate(): Update? = if (status == AppUpdateState.NONE) null else update
