package app.render4;

import app.curve11.CodecWrapper;
import app.render2.Settings;
import engine.curve15.SoundEvent;

public abstract class BaseView {
    public BaseView() {
    }

    public BaseView(CodecWrapper codecWrapper, Settings settings) {
    }

    public BaseView(SoundEvent soundEvent, Settings settings) {
    }

    public BaseView(app.curve15.SoundEvent soundEvent, Settings settings) {
    }
}
