/*
 * Supported countries, each with a translated label and a three-letter key.
 */
package dk.garlator.app.domain.models

import java.util.Objects

enum class Countries(
    val label: String,
    val key: String
) {
    /**
     * A null translation makes requireNonNull throw, which fails the initialisation of the enum.
     */
    DENMARK(Objects.requireNonNull(Translation.measurements.denmark, "denmark must not be null"), "DNK"),
    GREENLAND(Objects.requireNonNull(Translation.measurements.greenland, "greenland must not be null"), "GRL"),
}
