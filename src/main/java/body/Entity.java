package body;

public class Entity {
    public boolean removed;
    public boolean passenger;
    public boolean alive;
    /** How long the entity lasts, and the length it is given by default. */
    public int lifetime;
    public int defaultLifetime;

    public boolean isRemoved() {
        return this.removed;
    }

    public boolean isPassenger() {
        return this.passenger;
    }

    public boolean isAlive() {
        return this.alive;
    }

    public int getDefaultLifetime() {
        return this.defaultLifetime;
    }

    /** Moves the entity to the position, when the host lets it; this stand-in leaves it where it is. */
    public void tryMove(app.text.layout.Vector3 pos) {
    }
}
