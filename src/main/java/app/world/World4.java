package app.world;

public class World4 {
}
