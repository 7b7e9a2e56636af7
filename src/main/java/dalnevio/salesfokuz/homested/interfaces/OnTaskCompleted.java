/*
 * Single-method callback that delivers a finished task's response, as a raw string, to its
 * listener.
 */
package dalnevio.salesfokuz.homested.interfaces;

public interface OnTaskCompleted {
    void onTaskCompleted(String response);

}
