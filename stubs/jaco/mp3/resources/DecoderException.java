// Stand-in for the MP3 decoding library's error (not available from a package registry).
package jaco.mp3.resources;

public class DecoderException extends Exception {
    public DecoderException(String message) {
        super(message);
    }
}
