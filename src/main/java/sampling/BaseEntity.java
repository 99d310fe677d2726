package sampling;

public class BaseEntity extends entity.Entity {
}
