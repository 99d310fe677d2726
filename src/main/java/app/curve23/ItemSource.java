/*
 * Contract for looking up every item that matches a pattern string.
 */
package app.curve23;

import java.util.List;

public interface ItemSource<T>
{
	public List<T> findAll(String pattern);
}
