/*
 * Base fragment that runs an injection hook in onCreate and applies the top window inset as a
 * margin once its view exists. It reports analyticsScreen on every resume, so analyticsManager
 * must be injected by injectDependencies before the fragment resumes.
 */
package dk.garlator.app.presentation.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import dk.garlator.app.domain.analytics.AnalyticsManager
import dk.garlator.app.domain.analytics.AnalyticsScreen
import dk.nodes.arch.presentation.base.BaseView
import javax.inject.Inject

@Suppress("LeakingThis")
abstract class BaseFragment : Fragment(), BaseView {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    open val analyticsScreen: AnalyticsScreen? = null


    open val component: Unit by lazy { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fixTopMargin()
    }

    override fun onResume() {
        super.onResume()
        // Nothing is tracked when analyticsScreen is null, and non-null screens are tracked again
        // on every resume.
        analyticsScreen?.let(analyticsManager::trackScreen)
    }

    /**
     * Sets the view's top margin to the system window top inset.
     */
    open fun fixTopMargin() {
        // Only Frame, Relative or Linear layout params get the margin, in that order of checks;
        // other params are left unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { view, windowInsets ->
            (view.layoutParams as? FrameLayout.LayoutParams
                    ?: view.layoutParams as? RelativeLayout.LayoutParams
                    ?: view.layoutParams as? LinearLayout.LayoutParams)?.apply {

                topMargin = windowInsets.systemWindowInsetTop
            }?.also { layoutParams ->
                view.layoutParams = layoutParams
            }
            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
        // This requests an inset pass so the listener runs for the current insets.
        ViewCompat.requestApplyInsets(requireView())
    }

    open fun injectDependencies() {}

    fun onBackPressed() {
        // If the fragment is detached, activity is null and nothing happens.
        activity?.onBackPressed()
    }

}
