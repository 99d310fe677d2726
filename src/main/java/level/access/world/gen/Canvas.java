package level.access.world.gen;

public class Canvas {
}
