package game.entity.base;

public class BaseEntity {
}
