// Stand-in for NodesArch's BasePresenter: the presenter side of the MVP contract, with the hooks a
// view calls (attach on view creation) and the lifecycle hooks it forwards.
package dk.nodes.arch.presentation.base

import androidx.lifecycle.Lifecycle

interface BasePresenter<V : BaseView> {
    fun onViewCreated(view: V, lifecycle: Lifecycle)
    fun onResume()
    fun onPause()
    fun onViewDetached()
}
