/*
 * Shows the forecast for a searched city or sea area and forwards favorite changes. onViewCreated
 * reads the city argument, picks the city or sea view from its id, wires the back and favorite
 * buttons, and then attaches the presenter. The presenter's results arrive through the set methods
 * and are written into the binding, which lives from onCreateView to onDestroyView.
 */
package dk.garlator.app.presentation.ui.weather.searchresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.garlator.app.databinding.FragmentSearchResultBinding
import dk.garlator.app.domain.analytics.AnalyticsEvent
import dk.garlator.app.domain.analytics.AnalyticsScreen
import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.models.CityForecast
import dk.garlator.app.domain.models.CityWarnings
import dk.garlator.app.domain.models.CityWeather
import dk.garlator.app.domain.models.SeaWeather
import dk.garlator.app.domain.repositories.favorites.CityFavorite
import dk.garlator.app.util.setVisible
import dk.garlator.app.util.showErrorToast
import javax.inject.Inject
import timber.log.Timber

/**
 * The forecast of the city (or sea area) picked in the search, under the "city" argument.
 */
@AndroidEntryPoint
class SearchResultFragment @Inject constructor() : Hilt_SearchResultFragment(), SearchResultContract.View {
    private var _binding: FragmentSearchResultBinding? = null
    /**
     * Reading this outside the onCreateView to onDestroyView window throws NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: SearchResultPresenter

    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.WEATHER_SEARCH_DETAIL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSearchResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val city = getCity()
        // Numeric ids up to 100 count as sea areas. Example: "42" gives 42 <= 100, so the sea view
        // shows. "1234", a non-numeric id or a missing id gives false, so the city view shows.
        val isSea = city?.id?.toIntOrNull()?.let { it <= 100 } ?: false

        binding.fragmentSearchResultToolbarContainer.setNestedScrollView(binding.fragmentSearchResultScrollView)
        binding.fragmentSearchResultTvTitle.text = city?.name
        binding.fragmentSearchResultBtnBack.setOnClickListener { onBackPressed() }
        binding.fragmentSearchResultCityView.setVisible(!isSea)
        binding.fragmentSearchResultSeaView.setVisible(isSea)
        // The graph button stays hidden on this screen whatever the data.
        binding.fragmentfragmentSearchResultBtnGraph.setVisible(false)
        binding.fragmentSearchResultBtnFavorite.city = city
        // Each tap is tracked first. An added favorite then goes to the presenter as a
        // CityFavorite built from it, and a removed one goes by its id only.
        binding.fragmentSearchResultBtnFavorite.onFavoriteChangedListener = { isFavorite, favorite ->
            analyticsManager.trackEvent(AnalyticsEvent.WEATHER_SEARCH_DETAIL_FAVORITE_TAPPED)
            if (isFavorite) {
                presenter.onFavoriteAdded(CityFavorite.from(favorite))
            } else {
                presenter.onFavoriteRemoved(favorite.id)
            }
        }

        presenter.onViewCreated(this, lifecycle)
    }

    /**
     * Returns null when there are no arguments or no parcelable under "city".
     */
    override fun getCity(): City? = arguments?.getParcelable("city")

    override fun setCityWeather(cityWeather: CityWeather) {
        binding.fragmentSearchResultReactiveView.setTemperature(cityWeather.temperature)
        binding.fragmentSearchResultCityView.cityWeather = cityWeather
    }

    override fun setSeaWeather(seaWeather: SeaWeather) {
        // Sea results set the reactive view to the fixed value -274 (-1 - 273) instead of a value
        // from the data.
        binding.fragmentSearchResultReactiveView.setTemperature(-1 - 273)
        binding.fragmentSearchResultSeaView.seaWeather = seaWeather
    }

    override fun setCityWarnings(cityWarnings: CityWarnings) {
        binding.fragmentSearchResultCityView.cityWarnings = cityWarnings
    }

    override fun setRegionForecast(regionForecast: CityForecast) {
        binding.fragmentSearchResultCityView.regionForecast = regionForecast
    }

    override fun showError(throwable: Throwable) {
        Timber.e("showError: ${throwable.message}")
        // context comes from the Hilt base's getContext, which can be null once the fragment is
        // detached; in that case only the log line is written.
        context?.let { showErrorToast(it) }
    }

    /**
     * The city and sea views show their own progress until their data arrives.
     */
    override fun setLoading(isLoading: Boolean) = Unit
}
