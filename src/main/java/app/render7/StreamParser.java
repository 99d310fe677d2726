/*
 * Single-method contract for turning an input stream into an AudioSource.
 */
package app.render7;

import java.io.IOException;
import java.io.InputStream;

import app.curve14.AudioSource;

@FunctionalInterface
public interface StreamParser {
	/**
	 * Read failures surface as IOException.
	 */
	AudioSource parse(InputStream is) throws IOException;
}
