package world;

public class BaseEntity {
}
