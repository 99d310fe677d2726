/*
 * Integer constants for implementing types, each named after its own value.
 */
package app.curve17;

public interface SearchConstants {
	public static final int ZERO_VALUE = 0;
	public static final int ELEVEN_VALUE = 11;
	public static final int THIRTEEN_VALUE = 13;
	public static final int FOURTEEN_VALUE = 14;
	public static final int FIFTEEN_VALUE = 15;
	public static final int FIVE_VALUE = 5;
}
