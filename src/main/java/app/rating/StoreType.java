package app.rating;

/**
 * Store that the positive button opens.
 */
public enum StoreType {
    GOOGLEPLAY
}
