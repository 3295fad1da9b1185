/*
 * Message info that carries a public set of unknown fields, which starts as null.
 */
package app.measurement;

public class ExtendableMessage implements MessageInfo {
    public UnknownFieldSetLite unknownFields;
}
