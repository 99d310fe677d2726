package app.render2;

import org.java_websocket.exceptions.InvalidDataException;

import app.curve21.ChunkStream;

/**
 * Only sendFrame and sendContinuation declare InvalidDataException; sendRawFrame declares no
 * checked exception.
 */
public interface WebSocket {

	public void sendFrame ( ChunkStream bis ) throws InvalidDataException;

	public void sendRawFrame ( ChunkStream bis );

	public boolean hasProtocol ( String protocol );

	public boolean supportsExtension ( String extension );

	public void sendContinuation ( ChunkStream bb ) throws InvalidDataException;

	public String getResourceDescriptor ();

	public String getExtension ();

	/**
	 * The returned connection is itself a WebSocket.
	 */
	public WebSocket getConnection ();

	public void close ();

	@Override
	public String toString ();

}
