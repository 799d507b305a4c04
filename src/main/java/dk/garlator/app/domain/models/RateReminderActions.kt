package dk.garlator.app.domain.models

import dk.nodes.nstack.kotlin.NStack

/**
 * Sends actions to the NStack rate reminder.
 */
object RateReminderActions {
    /**
     * Suspends until the NStack call returns. It can only be called from inside this object.
     */
    private suspend fun send(action: String) {
        NStack.RateReminder.action(action)
    }
}
