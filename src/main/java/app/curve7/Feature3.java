package app.curve7;

/** Another name for the trunk placer base. */
public abstract class Feature3 extends TrunkPlacer {
    public Feature3(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }
}
