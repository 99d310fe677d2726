package game.task.types;

public class EntityType {
    public static Object agents;

    public static Object creatures;

    public static Object sprites;
}
