package app.search3;

import app.curve5.Actor;

public class CurveSampler extends Controller {
    private Actor actor;

    public CurveSampler(Actor actor) {
        this.actor = actor;
    }
}
