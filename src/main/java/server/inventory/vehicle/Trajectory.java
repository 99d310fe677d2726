package server.inventory.vehicle;

public class Trajectory {
}
