package app.curve8;

public class PageCache {
    /** The level the holder stands at. */
    private int endIndex;

    public int getEndIndex() {
        return this.endIndex;
    }

    /** Completes with this holder once it has been updated against its page store. */
    private final java.util.concurrent.CompletableFuture<PageCache> deferredFuture = new java.util.concurrent.CompletableFuture<>();

    public java.util.concurrent.CompletableFuture<PageCache> getDeferredFuture() {
        return this.deferredFuture;
    }

    /** Updates the holder against the store it is pending in; the first update completes the deferred future. */
    public void update(app.search5.PageStore store) {
        this.deferredFuture.complete(this);
    }
}
