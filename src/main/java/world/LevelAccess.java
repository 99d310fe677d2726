package world;

public class LevelAccess {
}
