/*
 * Unchecked exception that always carries the same fixed message and takes no arguments.
 */
package dk.garlator.app.presentation.widgets

class WidgetLoggingException : RuntimeException("Manual widget logging exception")
