package world.cache;

public class MovementHelper {
}
