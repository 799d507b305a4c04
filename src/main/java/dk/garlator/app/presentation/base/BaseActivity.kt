/*
 * Base activity that wraps its context in NStackBaseContext and lays the window out inside the
 * system bars. It calls the injectDependencies hook after super.onCreate, and it offers helpers
 * for hiding the keyboard and for adding animated fragments to the main content frame.
 */
package dk.garlator.app.presentation.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dk.garlator.app.R
import dk.nodes.arch.presentation.base.BaseView
import dk.nodes.nstack.kotlin.inflater.NStackBaseContext

@Suppress("LeakingThis")
abstract class BaseActivity : AppCompatActivity(), BaseView {
    open val component: Unit by lazy { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // Subclasses inject here, after super.onCreate has finished.
        injectDependencies()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(NStackBaseContext(newBase))
    }

    open fun injectDependencies() {}

    fun hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Without a focused view, a new unattached View supplies the window token.
        inputMethodManager.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
    }

    fun addFragment(fragment: Fragment, overrideBackStack: Boolean = true) {
        val transaction = supportFragmentManager.beginTransaction()

        transaction.setCustomAnimations(R.animator.fragment_animate_in, R.animator.fragment_animate_out, R.animator.fragment_animate_in, R.animator.fragment_animate_out)
        // The class simple name serves both as the tag and as the back stack name that the branch
        // below uses.
        transaction.add(R.id.mainContentFrame, fragment, fragment.javaClass.simpleName)
        // When true, the back stack entries with this name are popped inclusively and the new
        // fragment is not added to the back stack. When false, the transaction is added to the
        // back stack, so Back removes it.
        when (overrideBackStack) {
            true -> supportFragmentManager.popBackStack(fragment.javaClass.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            false -> transaction.addToBackStack(fragment.javaClass.simpleName)
        }

        transaction.commit()
    }
}
