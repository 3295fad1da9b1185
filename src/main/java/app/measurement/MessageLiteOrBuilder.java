/*
 * A marker interface with no methods, implemented by the message classes.
 */
package app.measurement;

public interface MessageLiteOrBuilder {
}
