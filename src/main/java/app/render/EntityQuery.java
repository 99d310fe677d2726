package app.render;

public class EntityQuery {
}
