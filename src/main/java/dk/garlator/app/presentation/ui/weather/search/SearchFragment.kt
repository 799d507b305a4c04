/*
 * Runs the city search screen. The toolbar's SearchView sends every text change and submit to the
 * presenter, which answers through setState, setResults, setFavoriteResults and showError. One
 * adapter holds both the search list and the favorites list, and the fragment fills them directly.
 * setState picks which of five views is visible. The binding exists only between onCreateView and
 * onDestroyView, and onDestroyView detaches the listeners before clearing it.
 */
package dk.garlator.app.presentation.ui.weather.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import dk.garlator.app.R
import dk.garlator.app.databinding.FragmentSearchBinding
import dk.garlator.app.domain.analytics.AnalyticsEvent
import dk.garlator.app.domain.analytics.AnalyticsScreen
import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.models.Translation
import dk.garlator.app.domain.repositories.favorites.CityFavorite
import dk.garlator.app.domain.repositories.favorites.FavoritesRepository
import dk.garlator.app.presentation.base.BaseActivity
import dk.garlator.app.presentation.base.BaseFragment
import dk.garlator.app.util.setVisible
import dk.garlator.app.util.showErrorToast
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class SearchFragment @Inject constructor() : Hilt_SearchFragment(), SearchContract.View, SearchView.OnQueryTextListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold a destroyed
     * view hierarchy.
     */
    private var _binding: FragmentSearchBinding? = null

    /**
     * The !! throws if this is read before onCreateView or after onDestroyView.
     */
    private val binding
        get() = _binding!!

    /**
     * Used only in setFavoriteResults, to decide which incoming cities stay in the favorites list.
     */
    @Inject
    lateinit var favoritesRepository: FavoritesRepository

    @Inject
    lateinit var presenter: SearchPresenter

    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.WEATHER_SEARCH

    /**
     * Lives as long as the fragment, not the view; callers change its lists directly and must call
     * notifyDataSetChanged afterwards.
     */
    private val searchAdapter = SearchAdapter()

    /**
     * Hilt injects the fields through the generated base class, so this hook does nothing.
     */
    override fun injectDependencies() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The query listener and adapter callbacks are removed while the binding is still valid.
     * Detaching the adapter keeps the longer-lived adapter from pointing at the old RecyclerView.
     */
    override fun onDestroyView() {
        (binding.fragmentSearchToolbar.menu?.findItem(R.id.action_search_bar)?.actionView as? SearchView)
            ?.setOnQueryTextListener(null)
        searchAdapter.onCityClickedListener = null
        searchAdapter.onCityFavoritedListener = null
        binding.fragmentSearchRvSearch.adapter = null
        super.onDestroyView()
        // From here until the next onCreateView, any read of binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter gets this view and the lifecycle before the toolbar, texts, listeners and
        // list are set up.
        presenter.onViewCreated(this, lifecycle)
        setupToolbar()
        setupTranslations()
        setupListeners()
        setupRecycler()
    }

    override fun onPause() {
        // Focus moves to the toolbar so the SearchView no longer holds it when the keyboard is
        // hidden.
        binding.fragmentSearchToolbar.requestFocus()

        (activity as? BaseActivity)?.hideKeyboard()

        super.onPause()
    }

    private fun setupToolbar() {
        binding.fragmentSearchToolbar.apply {
            inflateMenu(R.menu.toolbar_search)
            setNavigationIcon(R.drawable.ic_arrow_back)

            // This cast throws if the menu item is missing or its action view is not a SearchView.
            with(menu?.findItem(R.id.action_search_bar)?.actionView as SearchView) {
                // Lets the expanded search field take the whole toolbar width.
                maxWidth = Int.MAX_VALUE
                queryHint = Translation.search.searchHint

                setOnQueryTextListener(this@SearchFragment)

                // Starts collapsed to an icon; a click on the toolbar (see setupListeners) expands
                // it.
                isIconified = true

                // Each close clears the search results and shows favorites or the no-favorites
                // message. Returning false lets the SearchView collapse; returning true keeps it
                // open. So a close with text only clears the query, and a second close collapses
                // the field.
                setOnCloseListener {
                    searchAdapter.searchResults.clear()
                    searchAdapter.notifyDataSetChanged()

                    if (searchAdapter.favoriteResults.isNotEmpty()) {
                        setState(SearchContract.State.Favorites)
                    } else {
                        setState(SearchContract.State.NoFavorites)
                    }

                    if (query.isEmpty()) {
                        false // Handle normally -> close search
                    } else {
                        // Passing false does not submit, but the text change still reaches
                        // onQueryTextChange, so the presenter is asked to search for "".
                        setQuery("", false)
                        true // Intercepted and cleared search query
                    }
                }
            }
        }
    }

    private fun setupTranslations() {
        binding.fragmentSearchToolbar.title = Translation.search.title
        binding.searchNoFavoritesTitle.text = Translation.search.noFavoritesTitle
        binding.searchNoFavoritesBody.text = Translation.search.noFavoritesBody
        binding.fragmentSearchTvEmpty.text = Translation.defaultSection.emptySearchResult
        binding.fragmentSearchTvFavorite.text = Translation.defaultSection.favorites
    }

    private fun setupListeners() {
        binding.fragmentSearchToolbar.setOnClickListener {
            (binding.fragmentSearchToolbar.menu?.findItem(R.id.action_search_bar)?.actionView as SearchView).isIconified =
                false
        }

        binding.fragmentSearchToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Analytics are tracked for both directions. Adding needs a full CityFavorite built from
        // the city, while removing needs only its id.
        searchAdapter.onCityFavoritedListener = { isSelected, city ->
            analyticsManager.trackEvent(AnalyticsEvent.WEATHER_SEARCH_FAVORITE_TAPPED)
            if (isSelected) {
                presenter.onFavoriteAdded(CityFavorite.from(city))
            } else {
                presenter.onFavoriteRemoved(city.id)
            }
        }
    }

    private fun setupRecycler() = binding.apply {
        fragmentSearchRvSearch.layoutManager = LinearLayoutManager(context)
        fragmentSearchRvSearch.adapter = searchAdapter
        fragmentSearchRvSearch.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            ).apply { setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!) })
        // The list does not pass nested scroll events on to its parent.
        ViewCompat.setNestedScrollingEnabled(fragmentSearchRvSearch, false)

        // The keyboard is hidden before navigating to the result screen. Any Throwable from
        // navigation is logged instead of crashing the app.
        searchAdapter.onCityClickedListener = { city ->
            try {
                (activity as? BaseActivity)?.hideKeyboard()
                findNavController().navigate(SearchFragmentDirections.showSearchResultFragment(city))
            } catch (t: Throwable) {
                Timber.e("Failed to navigate: ${t.message}")
            }
        }
    }

    override fun onSearchQueryChanged(query: String) {
        presenter.search(query)
    }

    /**
     * Every state sets all five views explicitly, so the result does not depend on the previous
     * state; any other state is ignored.
     */
    override fun setState(state: SearchContract.State) {
        Timber.d("Set State: $state")
        binding.apply {
            when (state) {
                SearchContract.State.Loading -> {
                    setVisible(fragmentSearchProgressBar, true)
                    setVisible(fragmentSearchTvFavorite, false)
                    setVisible(fragmentSearchRvSearch, false)
                    setVisible(fragmentSearchTvEmpty, false)
                    setVisible(fragmentSearchContainerNoFavorites, false)
                }
                SearchContract.State.Data -> {
                    setVisible(fragmentSearchProgressBar, false)
                    setVisible(fragmentSearchTvFavorite, false)
                    setVisible(fragmentSearchRvSearch, true)
                    setVisible(fragmentSearchTvEmpty, false)
                    setVisible(fragmentSearchContainerNoFavorites, false)
                }
                SearchContract.State.Favorites -> {
                    setVisible(fragmentSearchProgressBar, false)
                    setVisible(fragmentSearchTvFavorite, true)
                    setVisible(fragmentSearchRvSearch, true)
                    setVisible(fragmentSearchTvEmpty, false)
                    setVisible(fragmentSearchContainerNoFavorites, false)
                }
                SearchContract.State.Empty -> {
                    setVisible(fragmentSearchProgressBar, false)
                    setVisible(fragmentSearchTvFavorite, false)
                    setVisible(fragmentSearchRvSearch, false)
                    setVisible(fragmentSearchTvEmpty, true)
                    setVisible(fragmentSearchContainerNoFavorites, false)
                }
                SearchContract.State.NoFavorites -> {
                    setVisible(fragmentSearchProgressBar, false)
                    setVisible(fragmentSearchTvFavorite, false)
                    setVisible(fragmentSearchRvSearch, false)
                    setVisible(fragmentSearchTvEmpty, false)
                    setVisible(fragmentSearchContainerNoFavorites, true)
                }
                else -> Unit
            }
        }
    }

    override fun setFavoriteResults(favoriteResults: List<City>) {
        Timber.d("setFavoriteResults: ${favoriteResults.size}")

        searchAdapter.favoriteResults.apply {
            clear()
            // A city is kept if the repository contains its id (ignoring current location) or if
            // hasNotifications is exactly true. A city not in the repository whose
            // hasNotifications is null or false is dropped.
            addAll(favoriteResults.filter { favoritesRepository.containsCityIgnoringCurrentLocation(it.id) || it.hasNotifications == true })
        }
        searchAdapter.notifyDataSetChanged()

        // The state is chosen from the filtered list: three incoming cities that are all filtered
        // out still give NoFavorites.
        if (searchAdapter.favoriteResults.isNotEmpty()) {
            setState(SearchContract.State.Favorites)
        } else {
            setState(SearchContract.State.NoFavorites)
        }
    }

    override fun setResults(searchResults: List<City>) {
        Timber.d("setSearchResults: ${searchResults.size}")

        searchAdapter.searchResults.clear()
        searchAdapter.searchResults.addAll(searchResults)
        searchAdapter.notifyDataSetChanged()

        // Search results are not filtered, so an empty response from the presenter shows the
        // empty-result text.
        if (searchResults.isNotEmpty()) {
            setState(SearchContract.State.Data)
        } else {
            setState(SearchContract.State.Empty)
        }
    }

    override fun showError(throwable: Throwable) {
        Timber.e("showError: ${throwable.message}")
        // When the fragment is detached, context is null and only the log entry remains.
        context?.let { showErrorToast(it) }
    }

    /**
     * Returning true marks the event handled. Because each text change already searches, a submit
     * repeats the last query.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        onSearchQueryChanged(query)
        return true
    }

    override fun onQueryTextChange(query: String): Boolean {
        onSearchQueryChanged(query)
        return true
    }
}
