/*
 * A marker interface with no methods, implemented by RawMessageInfo and ExtendableMessage.
 */
package app.measurement;

public interface MessageInfo {
}
