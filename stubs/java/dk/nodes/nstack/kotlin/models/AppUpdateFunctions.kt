// Stand-in for the NStack SDK's top-level update helpers, called as getState(update) and
// getUpdate(update).
@file:JvmName("AppUpdateFunctions")
package dk.nodes.nstack.kotlin.models

fun getState(appUpdate: AppUpdate): AppUpdateState = appUpdate.status

/** The update to show, or null when the state is NONE. */
fun getUpdate(appUpdate: AppUpdate): Update? =
    if (appUpdate.status == AppUpdateState.NONE) null else appUpdate.update
