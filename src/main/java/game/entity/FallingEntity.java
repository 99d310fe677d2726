package game.entity;

public class FallingEntity {
}
