package app3.search2;

import render7.PathPhase;

public class TextLayouts {
    public Object prepareResult;

    public TextLayouts() {
    }

    public Object prepare(Object objectValue, PathPhase pathPhase, boolean flag) {
        return this.prepareResult;
    }
}
