package app9.entity.player;

public class Player {
}
