/*
 * Declares a one-method float-to-float mapping, so any float-returning lambda can implement it.
 */
package app3;

public interface FloatMapper {
	float map(float value);
}
