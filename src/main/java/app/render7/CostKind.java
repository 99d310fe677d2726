package app.render7;

public enum CostKind {
    ROPE, HORIZONTAL, TICK, STANDARD, SNOW_LAYER, SIGNAL, BASE, BLOCK, SKY;
}
