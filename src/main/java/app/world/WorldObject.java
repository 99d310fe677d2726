package app.world;

public class WorldObject {
}
