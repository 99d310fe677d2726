package app.render5;

import app.curve10.ChannelKind;
import app.curve16.Key;
import app.curve23.CellPos;
import app.curve8.Vector2;
import app.curve9.TextSpan;
import app.render3.Element;
import app.sampling.BeeItem;
import app.search.Cursor;
import java.util.List;
import java.util.Optional;

public class ActionRegistry<T> {
    public void activate(ChannelKind channelKind) {
    }

    public void add(ChannelKind channelKind) {
    }

    public void add(Key key) {
    }

    public static void add(ActionRegistry<?> actionRegistry, Key key, Optional<? extends Element> optional) {
    }

    public boolean contains(Key key) {
        return false;
    }

    public boolean containsChannel(ChannelKind channelKind) {
        return false;
    }

    public Optional<Long> find(Key key) {
        return null;
    }

    public Cursor get(Key key) {
        return null;
    }

    public boolean has(ChannelKind channelKind) {
        return false;
    }

    public boolean has(Key key) {
        return false;
    }

    public <U> Optional<U> lookup(Key<U> key) {
        return null;
    }

    public void put(Key key, CellPos cellPos) {
    }

    public void put(Key key, Vector2 vector2) {
    }

    public void put(Key key, TextSpan textSpan) {
    }

    public void put(Key key, int i) {
    }

    public void put(Key key, Object object, Object object2) {
    }

    public void put(Key key, List list) {
    }

    public void put(Key key, Optional optional) {
    }

    public void put(Key key, long l) {
    }

    public void register(ChannelKind channelKind) {
    }

    public void register(Key key, TextSpan textSpan) {
    }

    public void register(Key key, Optional<BeeItem> optional) {
    }

    public void remove(ChannelKind channelKind) {
    }

    public void remove(Key key) {
    }

    public void touchEntry(Key key) {
    }
}
