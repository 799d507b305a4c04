package dk.garlator.app.domain.analytics

/**
 * Events that are tracked in the app.
 * Each event represents a specific user action or interaction.
 */
enum class AnalyticsEvent(val eventName: String) {
    // Favorites on weather home screen
    WEATHER_HOME_FAVORITE_TAPPED("weather_home_favorite_tapped"),

    // Favorites in search detail
    WEATHER_SEARCH_DETAIL_FAVORITE_TAPPED("weather_search_detail_favorite_tapped"),

    // Favorites in search
    WEATHER_SEARCH_FAVORITE_TAPPED("weather_search_favorite_tapped"),

    // Settings
    SETTINGS_LOCATION_TAPPED("settings_location_tapped"),
    /**
     * The string, not the constant name, is what gets reported, so renaming a constant is harmless
     * but editing a string changes the reported event name.
     */
    SETTINGS_ABOUT_TAPPED("settings_about_tapped"),
    SETTINGS_PRIVACYPOLICY_TAPPED("settings_privacypolicy_tapped"),
    SETTINGS_HELP_TAPPED("settings_help_tapped"),
    SETTINGS_ACCESSIBILITY_TAPPED("settings_accessibility_tapped")
}
