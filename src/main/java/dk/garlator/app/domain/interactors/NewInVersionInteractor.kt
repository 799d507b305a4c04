/*
 * Defines the contract for fetching what-is-new version information through a listener and
 * tracking whether it was read.
 */
package dk.garlator.app.domain.interactors

import dk.garlator.app.domain.models.NewInVersion

interface NewInVersionInteractor {
    var listener: NewInVersionListener?

    fun hasRead(): Boolean

    fun markAsRead()

    fun execute()

    interface NewInVersionListener {
        fun onNewVersionInfo(newInVersion: NewInVersion)
        fun onError(throwable: Throwable)
    }
}
