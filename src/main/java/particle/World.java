package particle;

public class World {
}
