package world.entity.player;

public class PathPoint {
}
