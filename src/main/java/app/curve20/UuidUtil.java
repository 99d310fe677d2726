package app.curve20;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** Derives UUIDs from names. */
public class UuidUtil {
    /** The name-based UUID of the name within the namespace: the same pair always gives the same UUID. */
    public static UUID generateUuid(UUID namespace, String name) {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocate(16 + nameBytes.length);
        buffer.putLong(namespace.getMostSignificantBits());
        buffer.putLong(namespace.getLeastSignificantBits());
        buffer.put(nameBytes);
        return UUID.nameUUIDFromBytes(buffer.array());
    }
}
