package base;

public class Entity extends app10.Entity {
    /** Whether the entity is in a world on the remote side. */
    public boolean isRemote() {
        return this.world != null && this.world.isRemote();
    }

    /** A plain entity lets no action through; kinds that take them override this. */
    public boolean checkAction(sync.world.damage.ActionType action, float amount) {
        return false;
    }
}
