/*
 * Declares open, which returns a data sink or throws IOException, and close.
 */
package app.curve4;

import java.io.IOException;

import app.curve17.DataSink;

public interface Canceller
{
	/**
	 * Open.
	 */
	public DataSink open() throws IOException;
		;

	/**
	 * Close. 
	 */
	public void close();
		;
}
