package game.task.types;

import app.curve13.Creature;
import app.render4.World;
import app.search5.PathRouteView;

public class EntityType {
    public static app.text.layout.EntityType<World> agents = new app.text.layout.EntityType<>("agents");

    public static app.text.layout.EntityType<Creature> creatures = new app.text.layout.EntityType<>("creatures");

    public static app.text.layout.EntityType<PathRouteView> sprites = new app.text.layout.EntityType<>("sprites");
}
