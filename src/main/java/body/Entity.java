package body;

public class Entity {
    public boolean removed;
    public boolean passenger;
    public boolean alive;

    public boolean isRemoved() {
        return this.removed;
    }

    public boolean isPassenger() {
        return this.passenger;
    }

    public boolean isAlive() {
        return this.alive;
    }
}
