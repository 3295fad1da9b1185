/*
 * A builder that records only an integer kind. The no-argument constructor gives kind 0, and the
 * second constructor argument is not stored.
 */
package app.measurement;

public final class MessageBuilder extends GeneratedMessageLite.Builder {
    public final int kind;

    public MessageBuilder() {
        this(0, 0);
    }

    public MessageBuilder(int kind, int unused) {
        super();
        this.kind = kind;
    }
}
