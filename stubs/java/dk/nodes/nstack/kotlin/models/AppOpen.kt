// Stand-in for the NStack SDK's app-open models: the answer of POST api/v2/open.
package dk.nodes.nstack.kotlin.models

import java.util.Date

data class AppOpen(val data: AppUpdateData)

data class AppUpdateData(
    val update: AppUpdate,
    val message: Message?,
    val createdAt: Date,
    val lastUpdated: Date
)

/** The update state the server gave, and the update to offer (null when there is none). */
data class AppUpdate(
    val status: AppUpdateState,
    val update: Update?
)

enum class AppUpdateState { NONE, UPDATE, FORCE, CHANGELOG }

data class Update(
    val translate: UpdateTranslate,
    val link: String?
)

data class UpdateTranslate(
    val title: String,
    val message: String,
    val positiveButton: String,
    val negativeButton: String
)

data class Message(
    val id: Int,
    val message: String,
    val url: String?,
    val localization: MessageLocalization?
)

data class MessageLocalization(
    val okBtn: String?,
    val urlBtn: String?
)
