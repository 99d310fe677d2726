package app.curve5;

public class NeighborFactory extends generation.NeighborFactory {
}
