/*
 * Declares how to read an InputStream into a ByteBuffer, with a leniency switch and overloads that
 * add boolean flags and an int array.
 */
package app.aim;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import app.curve18.BufferSource;

public interface BufferReader extends BufferSource {

	void setLenient(boolean lenient);

	/**
	 * Stream failures reach the caller as IOException instead of being handled here.
	 */
	ByteBuffer readBuffer(InputStream in) throws IOException;

	ByteBuffer readBuffer(InputStream in, boolean signed, int[] size) throws IOException;

	ByteBuffer readBuffer(InputStream in, boolean endian, boolean force, int[] size) throws IOException;
}
