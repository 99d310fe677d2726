package app.curve6;

import app.text.layout.Reader2;

/**
 * Resolves a 64-bit key to a {@link Reader2} value.
 */
public interface ValueResolver {

    /**
     * Returns the {@link Reader2} for the given 64-bit key.
     */
    Reader2 resolve(long k);

}
