/*
 * Drives the settings screen: once the view is created it starts loading version news through
 * NewInVersionInteractor and tells the view whether the device has the sensor, and it marks news
 * as read when the view asks.
 */
package dk.garlator.app.presentation.ui.settings

import androidx.lifecycle.Lifecycle

import dk.garlator.app.domain.interactors.NewInVersionInteractor
import dk.garlator.app.domain.interactors.pressure.CheckIfDeviceHasSensorInteractor
import dk.garlator.app.domain.models.NewInVersion
import dk.nodes.arch.presentation.base.BasePresenterImpl

import javax.inject.Inject

import timber.log.Timber

class SettingsPresenter @Inject constructor(private val newInVersionInteractor: NewInVersionInteractor,
                                            private val checkIfDeviceHasSensorInteractor: CheckIfDeviceHasSensorInteractor)
    :
        BasePresenterImpl<SettingsContract.View>(),
        SettingsContract.Presenter {


    override fun onViewCreated(view: SettingsContract.View, lifecycle: Lifecycle) {
        super.onViewCreated(view, lifecycle)

        getNewInVersion()
        checkIfDeviceHasSensor()

    }

    private fun checkIfDeviceHasSensor() {
        // The sensor answer is a direct boolean passed straight on; the safe call skips it when no
        // view is attached.
        view?.showWeatherCollection(checkIfDeviceHasSensorInteractor.hasSensor())
    }

    private fun getNewInVersion() {
        // The listener is set before execute so no result is missed.
        newInVersionInteractor.listener = object : NewInVersionInteractor.NewInVersionListener {
            override fun onNewVersionInfo(newInVersion: NewInVersion) {
                view?.showNewInVersion(newInVersion)
            }

            // Failures are logged and the view gets showError, which does nothing unless the view
            // overrides it.
            override fun onError(throwable: Throwable) {
                Timber.e(throwable)
                view?.showError()
            }
        }
        newInVersionInteractor.execute()
    }

    override fun markNewInVersionRead() {
        // Only forwards to the interactor; the presenter keeps no read state of its own.
        newInVersionInteractor.markAsRead()
    }


}
