package util;

/** The stone pickers of the structure pieces, under the name this package's callers use (generation.NeighborFactory). */
public class NeighborFactory extends generation.NeighborFactory {
}
