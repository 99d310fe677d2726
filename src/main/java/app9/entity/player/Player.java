package app9.entity.player;

public class Player extends app10.Entity {
}
