package app2.entity.player;

public class Player {
}
