package app.aim;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import app.search.sorted.BlockState;

public class ArgumentReader {
    /**
     * The block states by the names command text gives them. The host's registry is not in this
     * project; this plain stand-in holds what callers put in it.
     */
    public static final Map<String, BlockState> STATES = new HashMap<>();

    public StringReader stringReader;
    public boolean second;
    /** The flag {@link #configure} sets; kept for the host's reader. */
    public boolean option;

    public ArgumentReader() {
    }

    public ArgumentReader(StringReader stringReader, boolean second) {
        this.stringReader = stringReader;
        this.second = second;
    }

    public ArgumentReader configure(boolean option) {
        this.option = option;
        return this;
    }

    /** Reads a block state name, up to the next space, and gives the state it names. */
    public BlockState read() throws CommandSyntaxException {
        int start = this.stringReader.getCursor();
        while (this.stringReader.canRead() && this.stringReader.peek() != ' ') {
            this.stringReader.expect(this.stringReader.peek());
        }
        String name = this.stringReader.getString().substring(start, this.stringReader.getCursor());
        BlockState state = STATES.get(name);
        if (state == null) {
            throw new CommandSyntaxException("Unknown block state '" + name + "'", this.stringReader.getString(), start);
        }
        return state;
    }
}
