package realm.actors.players;

public class PathPoint {
}
