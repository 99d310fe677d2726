package app.curve10;

/** What a path through a block is made by: walking, swimming or flying. */
public enum CollisionContext {
    LAND,
    WATER,
    AIR
}
