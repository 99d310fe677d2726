package app.animation.curve;

import app.search4.TextWrapper;

public class PageItem {
    public boolean free;

    public boolean isFree() {
        return this.free;
    }

    public boolean alive;
    public TextWrapper team;
    public boolean type;

    public boolean isAlive() {
        return this.alive;
    }

    public TextWrapper getTeam() {
        return this.team;
    }

    public boolean getType() {
        return this.type;
    }
}
