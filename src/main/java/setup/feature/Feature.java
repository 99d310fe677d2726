package setup.feature;

public enum Feature {
    BOULDER,
    CACTUS,
    ORE,
    PLANT,
    SHRUB,
    SPIKE;
}
