/*
 * Hosts a bottom navigation bar wired to the navigation host fragment, titles its five tabs from
 * Translation.menu, and can open on the warnings tab when the launching intent asks for it. The
 * bar is hidden while the soft keyboard is open. MainViewModel's boolean state is collected, and a
 * true value shows a rating dialog whose two buttons report the outcome back to the view model.
 */
package dk.garlator.app.presentation.ui.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import dagger.hilt.android.AndroidEntryPoint
import dk.garlator.app.R
import dk.garlator.app.databinding.ActivityMainBinding
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.util.NStacker
import dk.garlator.app.util.setVisible
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private lateinit var binding: ActivityMainBinding

    private var keyboardListener: Unregistrar? = null
    private val viewModel: MainViewModel by viewModels()

    /**
     * Read from the intent on each access; it is false when there is no intent, no extras or no
     * such key.
     */
    private val startWithWarnings: Boolean
        get() {
            return intent?.extras
                ?.getBoolean("KEY_START_WITH_WARNINGS") ?: false

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NStacker.setup(this)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // A null tint list stops the bar from tinting its icons, so they are drawn in their own
        // colors.
        binding.mainNavigationView.itemIconTintList = null
        binding.mainNavigationView.setupWithNavController(navHostFragment.navController)
        setupTranslations()

        // Only on a fresh start: after recreation the restored tab selection is kept instead of
        // being forced back to warnings.
        if (savedInstanceState == null) {
            if (startWithWarnings) {
                binding.mainNavigationView.selectedItemId = R.id.warnings_tab
            }
        }

        // The returned Unregistrar is kept so that onDestroy can remove the listener and it cannot
        // outlive the activity.
        keyboardListener = KeyboardVisibilityEvent.registerEventListener(this) { isOpen ->
            binding.mainNavigationView.setVisible(!isOpen)
        }

        // A StateFlow hands its current value to each new collector, so a true value shows the
        // dialog as soon as collection starts. Collection is tied to lifecycleScope and ends when
        // the activity is destroyed.
        viewModel.stateFlow.onEach { if(it) showRatingDialog()}.launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        keyboardListener?.unregister()
        super.onDestroy()
    }


    /**
     * setCancelable(false) means back or a touch outside cannot dismiss the dialog, so one of its
     * two buttons must be pressed.
     */
    private fun showRatingDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        with (builder) {
            setTitle(dk.garlator.app.domain.models.Translation.ratingPrompt.title)
            setMessage(dk.garlator.app.domain.models.Translation.ratingPrompt.messageRating)
            setPositiveButton(dk.garlator.app.domain.models.Translation.ratingPrompt.buttonYesRating) { dialog, id ->
                val packageName = packageName;
                val uri: Uri = Uri.parse("market://details?id="+packageName.removeSuffix(".staging"));
                val goToMarket: Intent =
                    Intent(Intent.ACTION_VIEW,
                        uri);
                // The store opens as its own document in a separate task and is not kept in the
                // back stack once the user leaves it.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try
                {
                    startActivity(goToMarket, null);
                }
                catch (e:  ActivityNotFoundException)
                {
                    // If no app handles the market: link, the same id is opened as a web store
                    // page instead.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+packageName.removeSuffix(".staging"))), null);
                }
                // Called after the launch attempt whichever link was opened, so the rating counts
                // as done even when only the web page was shown.
                viewModel.ratingCompleted();
                dialog.dismiss();
            }
            setNegativeButton(dk.garlator.app.domain.models.Translation.ratingPrompt.buttonNoRating) { dialog, id ->
                viewModel.ratingSkipped();
                dialog.dismiss()
            }
            setCancelable(false)
            show()
        }
    }

    /**
     * Overwrites the titles of the five menu items with Translation.menu strings, then requests a
     * layout so the bar is measured again with the new text.
     */
    private fun setupTranslations() {
        binding.mainNavigationView.menu.findItem(R.id.weather_tab).title = Translation.menu.home
        binding.mainNavigationView.menu.findItem(R.id.map_tab).title = Translation.menu.map
        binding.mainNavigationView.menu.findItem(R.id.observations_tab).title = Translation.menu.measurements
        binding.mainNavigationView.menu.findItem(R.id.warnings_tab).title = Translation.menu.warnings
        binding.mainNavigationView.menu.findItem(R.id.settings_tab).title = Translation.menu.settings

        binding.mainNavigationView.requestLayout()
    }
}
