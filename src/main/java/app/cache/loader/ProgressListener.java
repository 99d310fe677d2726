package app.cache.loader;

import app2.Screen;

/**
 * Receives progress notifications for a {@link Screen}.
 */
public interface ProgressListener {

  /**
   * Notifies of a new <code>progress</code> value
   * for the given <code>resource</code>.
   */
  void onProgress(Screen resource, int progress);

}
