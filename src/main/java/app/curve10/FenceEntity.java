package app.curve10;

public class FenceEntity extends app.search2.BlockEntity {
}
