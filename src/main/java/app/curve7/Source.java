/*
 * Contract whose single method returns an untyped object when asked.
 */
package app.curve7;

public interface Source
{
	Object fetch();
}
