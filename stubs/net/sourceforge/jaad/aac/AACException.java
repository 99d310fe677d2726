// Stand-in for the audio decoding library's error (not available from a package registry).
package net.sourceforge.jaad.aac;

import java.io.IOException;

public class AACException extends IOException {
    public AACException(String message) {
        super(message);
    }
}
