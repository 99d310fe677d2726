package content;

public enum StagedBlock {
    DATA_ID
}
