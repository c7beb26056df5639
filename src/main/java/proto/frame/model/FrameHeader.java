/*
 * Reads a fixed 12-byte frame header from an input source, using a caller-supplied scratch buffer,
 * into an immutable int count and long timestamp.
 */
package proto.frame.model;

import java.io.IOException;

public final class FrameHeader {
    public final int count;
    public final long timestamp;

    /**
     * The input must actually be a BufferedInputSource, or the cast throws ClassCastException.
     */
    public static FrameHeader read(InputSource input, ScratchBuffer buffer) throws IOException {
        // first 12 bytes: count first, timestamp second
        ((BufferedInputSource) input).readFully(buffer.data, 0, 12, false);
        buffer.setPosition(0);
        int count = buffer.readInt();
        long timestamp = buffer.readLong();
        return new FrameHeader(count, timestamp);
    }

    public FrameHeader(int count, long timestamp) {
        this.count = count;
        this.timestamp = timestamp;
    }
}
