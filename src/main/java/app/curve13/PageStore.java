package app.curve13;

import java.util.UUID;

/**
 * Keys are checked or evicted individually, scoped to one session.
 */
public interface PageStore {

    boolean isCached(String key);
    void evict(String key);

    UUID getSessionId();
    String getKey();

}
