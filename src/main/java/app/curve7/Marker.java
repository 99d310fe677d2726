/*
 * Empty tag interface that declares no methods and only marks implementing types.
 */
package app.curve7;

public interface Marker
{
}
