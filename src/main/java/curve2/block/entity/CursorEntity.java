package curve2.block.entity;

public class CursorEntity {
}
