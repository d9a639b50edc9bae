package app.callback;

/**
 * Receives a single true/false outcome from an asynchronous call.
 */
public interface BoolCallback {
    void onResult(boolean result);
}
