package server.level;

public class LevelContext {
}
