package game.entity.living;

public class LivingEntity {
    private boolean collidable;

    public boolean isCollidable() { return this.collidable; }
}
