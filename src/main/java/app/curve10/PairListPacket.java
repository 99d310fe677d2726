package app.curve10;

public class PairListPacket {
}
