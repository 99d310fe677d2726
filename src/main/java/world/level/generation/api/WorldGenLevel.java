package world.level.generation.api;

import world.LevelAccess;

public class WorldGenLevel extends LevelAccess {
}
