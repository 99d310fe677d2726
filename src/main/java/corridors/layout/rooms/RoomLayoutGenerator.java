package corridors.layout.rooms;

public class RoomLayoutGenerator {
}
