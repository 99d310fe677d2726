package content.blocks.entity;

public class FenceBlockEntity {
}
