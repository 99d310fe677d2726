package entity.render6;

public class EntityRef {
}
