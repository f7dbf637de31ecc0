package app.rating;

/**
 * Holder for a string resource ID value.
 */
public final class ResourceIds {
    /**
     * A compile-time constant, so Java copies the value into each class that reads it.
     */
    public static final int resourceId = 2131558559;
}
