package app.search;

public class ResultPacket {
}
