package androidx.fragment.app;

public final class StringConcat {
    public static String concat(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
