package app.curve.navigation;

public interface TextureHandle {
    int size();

    int position();

    void reset();

    /**
     * @return a fixed value unless overridden
     */
    default int limit() {
        // Both operands are constants, so implementers that don't override this share one result.
        return 0xf0c ^ 0x2ed;
    }
}
