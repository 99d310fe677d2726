package app.curve21;

import java.util.Arrays;

import app.curve4.Key;

public class EffectBlock {
    /** Whether the block stands open. */
    public static final Key<Boolean> OPEN = new Key<>("open", Boolean.class, Arrays.asList(true, false));
}
