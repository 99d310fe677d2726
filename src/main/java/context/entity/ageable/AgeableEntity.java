package context.entity.ageable;

public class AgeableEntity {
}
