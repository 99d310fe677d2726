package app5.render.level.curve;

public class WorldGenLevel {
}
