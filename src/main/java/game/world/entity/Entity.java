package game.world.entity;

public class Entity extends pages.PageItem {
}
