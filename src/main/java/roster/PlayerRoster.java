package roster;

public class PlayerRoster {
    private Object players;

    public Object getPlayers() { return this.players; }
}
