package mob;

public class LivingEntity2 {
}
