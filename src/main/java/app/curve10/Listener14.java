package app.curve10;

import app.curve8.TextLayout3;

public class Listener14 {
    public TextLayout3 textLayout3;

    public Listener14() {
    }

    public Listener14(TextLayout3 textLayout3) {
        this.textLayout3 = textLayout3;
    }

}
