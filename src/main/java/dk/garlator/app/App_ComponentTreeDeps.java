/*
 * Declares an empty, final class with no fields, methods or behavior.
 */
package dk.garlator.app;

public final class App_ComponentTreeDeps {
}
