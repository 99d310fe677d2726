package world.entity.living;

public class LivingEntity extends model.entity.core.Entity {
}
