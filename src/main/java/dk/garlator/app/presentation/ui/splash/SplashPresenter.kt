/*
 * Runs the splash startup sequence. On create it calls NStack.appOpen off the main thread and then
 * either shows a force or optional update dialog, or falls through to getNewInVersion.
 * getNewInVersion skips straight on if the news was already read or is empty, and otherwise passes
 * it to the view. The coroutine scope lives from create to destroy.
 */
package dk.garlator.app.presentation.ui.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import dk.garlator.app.domain.interactors.NewInVersionInteractor
import dk.garlator.app.domain.models.NewInVersion
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.nodes.nstack.kotlin.NStack
import dk.nodes.nstack.kotlin.models.AppOpen
import dk.nodes.nstack.kotlin.models.AppUpdateState
import dk.nodes.nstack.kotlin.models.Result
import dk.nodes.nstack.kotlin.models.getState
import dk.nodes.nstack.kotlin.models.getUpdate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashPresenter @Inject constructor(
    private val newInVersionInteractor: NewInVersionInteractor
) : BasePresenterImpl<SplashContract.View>(), SplashContract.Presenter {

    /**
     * Null until onCreate runs. The safe calls below do nothing if it was never created.
     */
    private var scope: CoroutineScope? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // SupervisorJob stops a failing child from cancelling the scope. Main.immediate runs the
        // launched block without redispatching when already on the main thread.
        scope =
            CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

        scope?.launch {
            // appOpen is a blocking network call, so it runs on IO. Execution then resumes on main
            // before any view call.
            val result = withContext(Dispatchers.IO) {
                NStack.appOpen()
            }

            when (result) {
                is Result.Success -> {
                    handleAppOpen(result.value)
                }
                else -> {
                    // A failed app-open does not hold up startup. It goes on to the news check
                    // just as if there were no update.
                    getNewInVersion()
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Cancelling here stops a pending appOpen from calling into a destroyed view.
        scope?.coroutineContext?.cancel()
    }

    private fun handleAppOpen(appOpen: AppOpen) {
        // A null update means there is nothing to offer, so the splash continues without a dialog.
        val update = appOpen.data.update.getUpdate()
        if (update == null) {
            getNewInVersion()
        } else {
            // Any state other than FORCE or UPDATE is treated as no update.
            when (appOpen.data.update.getState()) {
                AppUpdateState.FORCE -> view?.showForceDialog(update)
                AppUpdateState.UPDATE -> view?.showUpdateDialog(update)
                else -> getNewInVersion()
            }
        }
    }

    override fun getNewInVersion() {
        // Already-read news is never fetched again.
        if (newInVersionInteractor.hasRead()) {
            view?.skip()
            return
        }

        // The listener is replaced on every call and must be set before execute, so callbacks
        // reach this view.
        newInVersionInteractor.listener = object : NewInVersionInteractor.NewInVersionListener {
            override fun onNewVersionInfo(newInVersion: NewInVersion) {
                // A null or empty news list counts as nothing new. For example, news = [] leads to
                // skip, not an empty news screen.
                if (newInVersion != null && !newInVersion.news.isNullOrEmpty()) {
                    view?.showNewInVersion(newInVersion)
                } else {
                    view?.skip()
                }
            }

            override fun onError(throwable: Throwable) {
                // Errors never block the splash. The view is told to skip first and then to show
                // the error.
                view?.skip()
                view?.showError()
            }
        }
        newInVersionInteractor.execute()
    }

    override fun markNewInVersionRead() {
        newInVersionInteractor.markAsRead()
    }

}
