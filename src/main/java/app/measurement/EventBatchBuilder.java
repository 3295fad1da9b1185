/*
 * Builder type returned for EventBatch messages.
 */
package app.measurement;

public final class EventBatchBuilder extends GeneratedMessageLite.Builder {
}
