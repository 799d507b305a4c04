/*
 * Fetches what-is-new information for a fixed app id from the REST API, using the NStack
 * credentials, and passes the result or any error to the optional listener on the main thread. The
 * read state is a single boolean preference: markAsRead sets it and hasRead reads it.
 */
package dk.garlator.app.domain.interactors

import dk.garlator.app.domain.managers.PrefManager
import dk.garlator.app.network.rest.Api
import dk.nodes.nstack.kotlin.NStack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class NewInVersionInteractorImpl(
    private val api: Api,
    private val prefManager: PrefManager
) : NewInVersionInteractor {

    companion object {
        private const val appId = 103
    }

    override var listener: NewInVersionInteractor.NewInVersionListener? = null

    override fun execute() {
        try {
            // The request runs on the IO scheduler and the callbacks arrive on the main thread.
            // When no listener is set, results are dropped. Stream errors are both passed on and
            // logged.
            api.getNewInVersion(NStack.appIdKey, NStack.appApiKey, appId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        listener?.onNewVersionInfo(it)
                    },
                    {
                        listener?.onError(it)
                        Timber.e("New: " + it.message)
                    }
                )
        } catch (e: Exception) {
            Timber.e("$e was catched in NewInVersionInteractorImpl")
        }
    }

    override fun hasRead(): Boolean {
        // Returns false until markAsRead has stored true under this same key.
        return prefManager.getBoolean("hasRead-178", false)
    }

    override fun markAsRead() {
        prefManager.setBoolean("hasRead-178", true)
    }
}
