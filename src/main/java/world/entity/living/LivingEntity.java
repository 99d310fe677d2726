package world.entity.living;

public class LivingEntity {
}
