package dk.garlator.app.domain.analytics

/**
 * Helper functions for common analytics parameter patterns.
 * These reduce boilerplate and ensure consistent parameter naming.
 */
object AnalyticsParams {
    /**
     * Common parameter: City name
     */
    fun cityName(name: String) = "city_name" to name

    /**
     * Common parameter: City ID
     */
    fun cityId(id: String) = "city_id" to id

    /**
     * Common parameter: Is favorite
     */
    fun isFavorite(favorite: Boolean) = "is_favorite" to favorite

    /**
     * Common parameter: Source
     */
    fun source(source: String) = "source" to source

    /**
     * Common parameter: Warning type
     */
    fun warningType(type: String) = "warning_type" to type

    /**
     * Common parameter: Measurement type
     */
    fun measurementType(type: String) = "measurement_type" to type
}
