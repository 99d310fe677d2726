package render;

public class EntityData {
}
