package world;

public class World {
}
