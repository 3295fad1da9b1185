/*
 * Base for strategies that freeze or merge a list field stored at a raw offset inside a message.
 */
package app.measurement;

public abstract class ListFieldSchema {
    /**
     * Both shared strategies are created once, when the class loads, and are used by all callers.
     */
    public static final ListFieldFactory LITE_FACTORY;
    public static final ArrayListFieldSchema LAZY_FACTORY;

    static {
        LITE_FACTORY = new ListFieldFactory();
        LAZY_FACTORY = new ArrayListFieldSchema();
    }

    public ListFieldSchema() {
        super();
    }

    public abstract void makeImmutableListAt(long offset, Object message);

    /**
     * Merges the list in other into the list at the same offset in message.
     */
    public abstract void mergeListAt(long offset, Object message, Object other);
}
