package replay;

/** The stream a replay record is written to and read back from: app4.DataStream's queue of values. */
public class DataStream extends app4.DataStream {
}
