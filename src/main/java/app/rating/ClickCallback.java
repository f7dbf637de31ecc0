package app.rating;

/**
 * Told which rate dialog button was pressed.
 */
public interface ClickCallback {
    /**
     * which identifies the pressed button; its values are set by the caller.
     */
    void onButtonClicked(int which);
}
