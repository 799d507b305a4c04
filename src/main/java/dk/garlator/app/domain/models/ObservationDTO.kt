package dk.garlator.app.domain.models

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

data class ObservationDTO(val properties: Properties) {
    data class Properties(
        val parameterId: String,
        val observed: String,
        val value: Float
    )

    /** Current offset of the JVM's default time zone, used to convert observation times to local time */
    private fun getJvmTzOffset(): ZoneOffset {
        val zdt = ZonedDateTime.now(ZoneId.systemDefault())
        return zdt.offset
    }

    // Convenience method to get an Observation object easily
    fun mapToObservation(): Observation {
        val parameter = this.properties.parameterId
        // Expects ISO text with an offset, else parsing throws. Keeps the instant: 10:00Z becomes
        // 12:00+02:00 when the current offset is +02:00.
        val dt = OffsetDateTime
            .parse(this.properties.observed)
            .withOffsetSameInstant(getJvmTzOffset())

        val value = this.properties.value
        return Observation(parameter, dt, value)
    }
}
