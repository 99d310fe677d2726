package living;

/** A living entity that can be struck back, as enchantments see the attacker. */
public class Actor extends app.animation.curve.Entity {
    /** Strikes the actor from the source for the amount; see {@link #hurt}. */
    public boolean addAction(app.search.sorted.BlockState source, int amount) {
        return this.hurt(source, amount);
    }
}
