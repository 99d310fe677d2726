package app;

import app.curve12.ChatPrinter;
import java.io.IOException;

public interface PageWriter {
    interface Packet {
    }

    default void write(app11.DataStream stream) throws IOException {
    }

    default void writeFooter(app11.DataStream stream) throws IOException {
    }

    default void accept(ChatPrinter element) {
    }

    default void write(stream.DataStream stream) throws IOException {
    }

    default void writeFooter(stream.DataStream stream) throws IOException {
    }

    default void setOwner(ChatPrinter printer) {
    }

    default void write(app.DataStream dataStream) throws IOException {
    }

    default void writeFooter(app.DataStream dataStream) throws IOException {
    }

    default void handle(ChatPrinter printer) {
    }

    default void write(app4.DataStream stream) throws IOException {
    }

    default void writeFooter(app4.DataStream stream) throws IOException {
    }
}
