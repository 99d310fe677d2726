package server.inventory.vehicle;

/** An entity that runs along rails. */
public class Trajectory extends entity.Entity {
}
