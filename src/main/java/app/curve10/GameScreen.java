package app.curve10;

import app.curve7.WanderingFlyer;

public class GameScreen {
    public WanderingFlyer wanderingFlyer;

    public GameScreen() {
    }

    public GameScreen(WanderingFlyer wanderingFlyer) {
        this.wanderingFlyer = wanderingFlyer;
    }

}
