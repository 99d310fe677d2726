package curve2.block.entity;

public class CursorEntity extends app.search2.BlockEntity {
}
