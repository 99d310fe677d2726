package roster;

import java.util.List;

public class PlayerRoster {
    private List players;

    public List getPlayers() { return this.players; }
}
