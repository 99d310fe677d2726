package app.curve11;

import app.animation.curve.Entity;

/** An entity a walker may pick as its target, with the chance, out of 5, that it is taken. */
public class Node extends Entity {
    public int chance;

    public int getChance() {
        return this.chance;
    }
}
