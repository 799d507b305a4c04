/*
 * Qualifier that separates one injected binding from others of the same type. It has binary
 * retention.
 */
package dk.garlator.app.injection.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
