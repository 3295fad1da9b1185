/*
 * Declares no members, so it carries no behavior.
 */
package app.measurement;

public final class ListFieldFactory {
}
