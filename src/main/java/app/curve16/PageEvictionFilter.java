package app.curve16;

import app.curve7.WanderingFlyer;

public class PageEvictionFilter {
    private WanderingFlyer wanderingFlyer;

    public PageEvictionFilter(WanderingFlyer wanderingFlyer) {
        this.wanderingFlyer = wanderingFlyer;
    }
}
