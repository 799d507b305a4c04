/*
 * Shows the current location and the cities in the view model's state as pages of a pager, with a
 * toolbar, temperature view and favourite button that follow the selected page. Each state
 * emission rebuilds the page list, pushes it into the adapter and refreshes the toolbar and the
 * previous/next buttons. The pager is wired once per view by setupViewPager, and onDestroyView
 * detaches the adapter so a recreated view wires it again. Granting location permission makes the
 * view model reload the current location, and the adapter's Temp callback feeds temperatures back
 * to the reactive view.
 */
package dk.garlator.app.presentation.ui.weather

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import dk.garlator.app.R
import dk.garlator.app.core.extensions.collectFlow
import dk.garlator.app.databinding.FragmentWeather2Binding
import dk.garlator.app.domain.analytics.AnalyticsEvent
import dk.garlator.app.domain.analytics.AnalyticsScreen
import dk.garlator.app.domain.interactors.pressure.ShouldAskCrowdSourcingInteractor
import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.domain.models.WeatherHours
import dk.garlator.app.presentation.ui.crowdsourcing.CrowdSourcingPermissionActivity
import dk.garlator.app.presentation.ui.weather.city.Temp
import dk.garlator.app.util.setVisible
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class WeatherPagerFragment : Hilt_WeatherPagerFragment() {
  /**
   * Filled in onCreateView; the binding getter throws a NullPointerException while this is null.
   */
  private var _binding: FragmentWeather2Binding? = null

  override val analyticsScreen = AnalyticsScreen.WEATHER

  private val viewModel: WeatherPagerViewModel2 by viewModels()

  @Inject
  lateinit var shouldAskCrowdSourcingInteractor: ShouldAskCrowdSourcingInteractor

  private val binding: FragmentWeather2Binding
    get() = _binding!!

  /**
   * Created as a property initializer, so registration happens during construction, before the
   * fragment is created, as the Activity Result API requires. Only a grant triggers a reload; a
   * denial changes nothing.
   */
  val requestPermissionLauncher: ActivityResultLauncher<String> =
    registerForActivityResult(
      ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
      if (isGranted) {
        viewModel.loadCurrent()
      }
    }

  private lateinit var viewPageAdapter2: WeatherPagerAdapter

  /**
   * Each call builds a new adapter whose Temp callback writes through binding, so the callback
   * relies on a view being present when it fires.
   */
  private fun newPagerAdapter() =
    WeatherPagerAdapter(
      this,
      object : Temp {
        override fun onTempChanged(temp: Int) {
          Timber.i("Temp change: $temp")
          binding.fragmentWeatherReactiveView.setTemperature(temp)
        }
      },
    )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The view model receives the fragment's lifecycle events, not the view's.
    lifecycle.addObserver(viewModel)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentWeather2Binding.inflate(inflater, container, false)
    // A pager restores its pages' state only into a new adapter.
    viewPageAdapter2 = newPagerAdapter()
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val scrollView = binding.fragmentWeatherScrollView
    binding.fragmentWeatherToolbarContainer.setNestedScrollView(scrollView)

    binding.fragmentWeatherBtnSearch.setOnClickListener {
      try {
        findNavController().navigate(R.id.to_searchFragment)
      } catch (error: Throwable) {
        Timber.e("Failed to navigate: ${error.message}")
      }
    }

    binding.fragmentWeatherTvLabelCurrentLocation.text =
      Translation.weather.currentLocation

    // The current location, if any, goes first, then state.cities. For example, a current location
    // plus two cities gives three pages, with the current location at index 0.
    collectFlow(viewModel.stateFlow) { state ->
      val cities = mutableListOf<City>()
      state.current?.let { cities.add(it) }
      cities.addAll(state.cities)

      if (cities.isNotEmpty()) {
        binding.fragmentWeatherNoLocationLl.visibility = View.GONE

        // The adapter is attached once per view; onDestroyView clears it, so a recreated view runs
        // setupViewPager again with the view's new adapter.
        if (binding.fragmentWeatherViewPager2.adapter == null) {
          setupViewPager()
        }

        // The list is replaced as a whole, so every page is rebound.
        viewPageAdapter2.cities.clear()
        viewPageAdapter2.cities.addAll(cities)
        viewPageAdapter2.notifyDataSetChanged()
        // After the last page is un-favourited the pager index can be past the new list's end.
        viewPageAdapter2.getCity(binding.fragmentWeatherViewPager2.currentItem)?.let { updateToolbar(it) }
        // The page count can change while the selected page stays the same.
        val position = binding.fragmentWeatherViewPager2.currentItem
        binding.fragmentWeatherPrevBtn.visibility = if (position == 0) View.GONE else View.VISIBLE
        // With 3 pages, position 0 hides previous and position 2 hides next. A single page hides
        // both buttons.
        binding.fragmentWeatherNextBtn.visibility =
          if (position >= viewPageAdapter2.itemCount - 1) View.GONE else View.VISIBLE
      } else {
        // The no-location panel appears only when there are no pages and no location is available.
        binding.fragmentWeatherNoLocationLl.visibility =
          if (!state.locationAvailable) View.VISIBLE else View.GONE
      }

      // The progress bar follows isLoading whether or not there are pages.
      binding.fragmentWeatherPb.visibility = if (state.isLoading) View.VISIBLE else View.GONE

      // Debug
      Timber.w("stateFlow ${this.hashCode()} with ${cities.size} cities")
    }



    // The request is made only when neither coarse nor fine location is granted, and it asks for
    // fine. This check runs on every view creation.
    if (ContextCompat.checkSelfPermission(
        requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
      ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
        requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
      ) != PackageManager.PERMISSION_GRANTED
    ) {
      requestPermissionLauncher.launch(
        Manifest.permission.ACCESS_FINE_LOCATION
      )
    }

    // Asks for crowd-sourcing consent until answered, on devices with a pressure sensor.
    if (shouldAskCrowdSourcingInteractor.shouldPrompt()) {
      startActivity(Intent(requireContext(), CrowdSourcingPermissionActivity::class.java))
    }
  }

  private fun setupViewPager() {
    // Swiping is off, so pages change only through the previous/next buttons or tab taps.
    binding.fragmentWeatherViewPager2.isUserInputEnabled = false
    // Keeps one neighbouring page on each side alive.
    binding.fragmentWeatherViewPager2.offscreenPageLimit = 1
    binding.fragmentWeatherViewPager2.adapter = viewPageAdapter2
    binding.fragmentWeatherViewPager2.registerOnPageChangeCallback(object :
      ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        Timber.i("Page selected: $position")
        binding.fragmentWeatherReactiveView.setTemperature(viewPageAdapter2.getTemperature(position))
        // getOrNull skips the toolbar update when the position lies past the current list.
        viewPageAdapter2.cities.getOrNull(position)?.let {
          updateToolbar(it)
        }

        binding.fragmentWeatherPrevBtn.visibility = if (position == 0) View.GONE else View.VISIBLE
        binding.fragmentWeatherNextBtn.visibility =
          if (position >= viewPageAdapter2.itemCount - 1) View.GONE else View.VISIBLE
      }
    })

    // The empty configure lambda leaves the tabs without text or icons, so the tab strip only
    // marks the page position.
    TabLayoutMediator(
      binding.fragmentWeatherTl, binding.fragmentWeatherViewPager2
    ) { _, _ -> }.attach()

    binding.fragmentWeatherPrevBtn.setOnClickListener {
      // Both buttons rely on being hidden at the ends of the list, as set in onPageSelected and in
      // the state collector.
      binding.fragmentWeatherViewPager2.currentItem =
        binding.fragmentWeatherViewPager2.currentItem - 1
    }
    binding.fragmentWeatherNextBtn.setOnClickListener {
      binding.fragmentWeatherViewPager2.currentItem =
        binding.fragmentWeatherViewPager2.currentItem + 1
    }
  }

  override fun onDestroyView() {
    // Clearing the adapter before super releases it from the pager. Because the adapter is now
    // null, the state collector runs setupViewPager again for the next view.
    binding.fragmentWeatherViewPager2.adapter = null
    super.onDestroyView()
  }

  private fun updateToolbar(city: City) {
    val currentCityName = city.name
    val currentPosition = binding.fragmentWeatherViewPager2.currentItem

    // Animates the title and visibility changes that follow.
    TransitionManager.beginDelayedTransition(binding.fragmentWeatherToolbarContainer)

    binding.fragmentWeatherTvTitle.text = currentCityName

    // Unlike the request check, this requires both coarse and fine location to be granted.
    val hasPermission = ContextCompat.checkSelfPermission(
      requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
      requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    // The label is visible only when both permissions are granted, the pager is on page 0, and a
    // current location exists. Any other case hides it.
    binding.fragmentWeatherTvLabelCurrentLocation.visibility =
      if (!hasPermission || (currentPosition == 0 && viewModel.stateFlow.value.current == null) || currentPosition != 0) View.GONE else View.VISIBLE
    binding.fragmentWeatherBtnGraph.setVisible(!city.isSea())
    binding.fragmentWeatherBtnGraph.setOnClickListener { showFullGraphView() }

    // Removing the old listener first stops the isChecked assignment below from firing
    // toggleFavorite. It also keeps listeners from stacking up across repeated updateToolbar
    // calls.
    binding.fragmentWeatherBtnFavorite.clearOnCheckedStateChangedListeners()
    binding.fragmentWeatherBtnFavorite.isChecked = city in viewModel.stateFlow.value.favorites

    // Any change of checked state, on or off, toggles the captured city in the view model.
    binding.fragmentWeatherBtnFavorite.addOnCheckedStateChangedListener { _, _ ->
      analyticsManager.trackEvent(AnalyticsEvent.WEATHER_HOME_FAVORITE_TAPPED)
      viewModel.toggleFavorite(city)
    }
  }

  private fun showFullGraphView() {
    // Does nothing when the adapter has no weather for the selected page.
    val weather = viewPageAdapter2.getWeather(binding.fragmentWeatherViewPager2.currentItem) ?: return
    val hours = WeatherHours(weather.weatherHourList)
    findNavController().navigate(
      WeatherPagerFragmentDirections.openfullscreenGraph(hours, weather.city)
    )
  }
}
