package curve;

public class World {
}
