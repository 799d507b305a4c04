/*
 * Holds two fixed composable lambdas for the observations screen. The first draws a back-arrow
 * icon labelled with the translated back text. The second shows a progress spinner.
 */
package dk.garlator.app.presentation.ui.observations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import dk.garlator.app.domain.models.Translation

internal object ComposableSingletonsObservationsScreenKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = Translation.defaultSection.back,
        )
    }
    /**
     * The AnimatedVisibilityScope receiver lets this be passed as AnimatedVisibility content,
     * though the body never uses the scope.
     */
    internal val `lambda-2`: @Composable AnimatedVisibilityScope.() -> Unit = {
        CircularProgressIndicator()
    }
}
