package app.curve17;

/**
 * Receives the label prefix, the failed bytes and the cause.
 */
public interface ErrorListener {

  /**
   * Signal what went wrong
   *
   * @param labelKey labelKey prefix
   * @param item     failed content
   * @param caught   any Throwable
   */
  void onError(String labelKey, byte[] item, Throwable caught);
}
