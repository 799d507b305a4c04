/*
 * Shows a web page in a WebView once the view is created, or a no-connection panel when the device
 * is offline. The progress indicator stays visible until the page reports that it has finished
 * loading. The view binding exists only between onCreateView and onDestroyView.
 */
package dk.garlator.app.presentation.ui.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import dagger.hilt.android.AndroidEntryPoint
import dk.garlator.app.databinding.FragmentMapBinding
import dk.garlator.app.domain.analytics.AnalyticsScreen
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.util.hasInternetConnection
import dk.garlator.app.util.setVisible

@AndroidEntryPoint
class MapFragment : Hilt_MapFragment() {
    override val analyticsScreen = AnalyticsScreen.MAP

    private var _binding: FragmentMapBinding? = null
    /**
     * Throws if read outside that window, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!requireContext().hasInternetConnection()) {
            binding.fragmentMapContainerProgress.setVisible(false)
            binding.fragmentMapContainerNoConnection.setVisible(true)
            // Returns before the WebView is set up, so nothing is loaded while offline and no
            // retry is started here.
            return
        }

        binding.fragmentMapWebView.settings.javaScriptEnabled = true
        binding.fragmentMapWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Uses _binding with safe calls, so a load that finishes after onDestroyView does
                // nothing instead of throwing.
                _binding?.fragmentMapContainerProgress?.setVisible(false)
            }
        }
        binding.fragmentMapWebView.loadUrl(Translation.map.mapViewUrl)
    }
}
