package app.render4;

import java.util.UUID;

public class UuidPacket {
    public UuidPacket() {
    }

    public UuidPacket(UUID uUID) {
    }
}
