package world.owner;

public interface Ownable {
}
