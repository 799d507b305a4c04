// Stand-in for NodesArch's BasePresenterImpl: keeps the attached view, follows the view's lifecycle
// (resume, pause, and detach on destroy) and runs view actions on the main thread once a view is
// attached.
package dk.nodes.arch.presentation.base

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

@Suppress("DEPRECATION")
abstract class BasePresenterImpl<V : BaseView> : BasePresenter<V>, LifecycleObserver {

    protected var view: V? = null

    private var lifecycle: Lifecycle? = null
    private val pendingActions = ArrayList<(V) -> Unit>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Attaches the view and observes its lifecycle; the observer catches up with the lifecycle's
     * current state, so subclasses' ON_CREATE/ON_RESUME handlers run. Queued actions run now.
     */
    override fun onViewCreated(view: V, lifecycle: Lifecycle) {
        this.lifecycle?.removeObserver(this)
        this.view = view
        this.lifecycle = lifecycle
        lifecycle.addObserver(this)
        runPending()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onViewDetached() {
        lifecycle?.removeObserver(this)
        lifecycle = null
        view = null
    }

    /**
     * Runs the action with the attached view on the main thread. Without a view the action waits
     * until one is attached.
     */
    fun runAction(action: (V) -> Unit) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { runAction(action) }
            return
        }
        val current = view
        if (current == null) {
            pendingActions.add(action)
        } else {
            action(current)
        }
    }

    private fun runPending() {
        val current = view ?: return
        val actions = ArrayList(pendingActions)
        pendingActions.clear()
        actions.forEach { it(current) }
    }
}
