package motion.animation.curve;

/**
 * What a buffer may carry to take the segment calls a sound processor passes on to it.
 */
public interface SegmentHandler {
    void applyOffset(int slot, int offset, int mask, int b);

    void resetState(int mask, int b, int key);

    int scoreAndWrap(int x, int diff, int step);

    void flush();

    void updateLevel(int mask, int b);
}
