package sampling;

public class BaseEntity {
}
