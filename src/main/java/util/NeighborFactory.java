package util;

public class NeighborFactory {
}
