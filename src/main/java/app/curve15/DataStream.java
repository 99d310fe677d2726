package app.curve15;

import app.curve22.Input;

public class DataStream {
    private int readByte;
    private Input readInput;
    private int i;
    private Input input;

    public int readByte() {
        return this.readByte;
    }

    public Input readInput() {
        return this.readInput;
    }

    public void writeByte(int i) {
        this.i = i;
    }

    public void writeInput(Input input) {
        this.input = input;
    }
}
