/*
 * Declares a single method that accepts a value of type T.
 */
package app.curve4;

public interface Sink2<T>
{
	public void receive( T data );
		;
}
