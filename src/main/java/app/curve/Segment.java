package app.curve;

import com.google.gson.JsonObject;

import app.curve11.Packet;

import app.curve20.Result;

import app.curve22.Input;

/**
 * The packet a TextSplitter hands on for one id: it is typed by the splitter's source and
 * carries no fields and no meta of its own.
 */
public class Segment implements Packet {
    public TextSplitter textSplitter;
    public String string;

    public Segment() {
    }

    public Segment(TextSplitter textSplitter, String string) {
        this.textSplitter = textSplitter;
        this.string = string;
    }

    @Override
    public Input getOwner() {
        return new Input("");
    }

    @Override
    public Input getType() {
        return new Input(this.string);
    }

    @Override
    public Result<?> getTypeName() {
        return TextSplitter.getSource(this.textSplitter);
    }

    @Override
    public void fillJson(JsonObject obj) {
    }

    @Override
    public JsonObject getMeta() {
        return null;
    }
}
