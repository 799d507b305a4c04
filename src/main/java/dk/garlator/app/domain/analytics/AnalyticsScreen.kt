package dk.garlator.app.domain.analytics

/**
 * Screens that are tracked in the app.
 * Each screen represents a distinct view in the application.
 */
enum class AnalyticsScreen(val screenName: String) {
    /**
     * The string is reported as the screen name. Editing it changes what reports show for that
     * screen, while renaming the constant does not.
     */
    WEATHER("weather"),
    WEATHER_SEARCH("weather_search"),
    WEATHER_SEARCH_DETAIL("weather_search_detail"),
    GRAPH("graph"),
    MAP("map"),
    MEASUREMENTS("measurements"),
    MEASUREMENTS_DETAILS("measurements_details"),
    WARNINGS("warnings"),
    WARNINGS_DETAIL("warnings_detail"),
    WARNINGS_INFO("warnings_info"),
    SETTINGS("settings"),
    SETTINGS_WARNINGS("settings_warnings"),
    SETTINGS_WARNINGS_LOCATION("settings_warnings_location"),
    SETTINGS_MEASUREMENTS("settings_measurements")
}
