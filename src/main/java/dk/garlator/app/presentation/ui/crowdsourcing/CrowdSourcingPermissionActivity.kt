/*
 * Shows a permission prompt whose title, body and two button labels come from
 * Translation.crowdSourcingPrompt. Pressing accept or deny hands the choice to the injected
 * presenter, which passes it to AllowCrowdSourcingInteractor, and then closes the screen.
 */
package dk.garlator.app.presentation.ui.crowdsourcing

import android.content.pm.ActivityInfo
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import dk.garlator.app.databinding.ActivityCrowdsourcingpermissionBinding
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.util.isTablet
import javax.inject.Inject

@AndroidEntryPoint
class CrowdSourcingPermissionActivity : Hilt_CrowdSourcingPermissionActivity(), CrowdSourcingPermissionContract.View {

    private lateinit var binding: ActivityCrowdsourcingpermissionBinding

    @Inject
    lateinit var presenter: CrowdSourcingPermissionPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCrowdsourcingpermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only when isTablet reports true is orientation handed to the sensor; other devices keep
        // whatever orientation was already requested.
        if (isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }

        // The presenter is given this view and the activity lifecycle before any button listener
        // exists, so no click can reach it first.
        presenter.onViewCreated(this, lifecycle)

        binding.activityCrowdSourcedPermissionTitle.setText(Translation.crowdSourcingPrompt.title)
        binding.activityCrowdSourcedPermissionContent.setText(Translation.crowdSourcingPrompt.content)
        binding.activityCrowdSourcedPermissionAcceptButton.setText(Translation.crowdSourcingPrompt.acceptButton)
        binding.activityCrowdSourcedPermissionDenyButton.setText(Translation.crowdSourcingPrompt.denyButton)

        // The choice is recorded before finish(), so it is passed on even though the screen closes
        // straight after.
        binding.activityCrowdSourcedPermissionAcceptButton.setOnClickListener {
            presenter.gavePermission()
            finish()
        }
        binding.activityCrowdSourcedPermissionDenyButton.setOnClickListener {
            presenter.deniedPermission()
            finish()
        }
    }

    override fun injectDependencies() {
    }
}
