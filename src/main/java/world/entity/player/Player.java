package world.entity.player;

public class Player {
}
