package core.util;

public final class CollectionsUtil {

    // One 64-bit mixing step.
    public static long mix(long v) {
        v ^= v >>> 33;
        v *= 0xff51afd7ed558ccdL;
        v ^= v >>> 33;
        v *= 0xc4ceb9fe1a85ec53L;
        v ^= v >>> 33;
        return v;
    }

    // The mixed state, with bits 32-47 holding the chunks' char at index, or 0 where they hold none.
    public static long nextState(final int index, final String[] chunks, final long state) {
        long c = 0;
        int rest = index;
        for (final String chunk : chunks) {
            if (rest < 0) break;
            if (rest < chunk.length()) {
                c = chunk.charAt(rest);
                break;
            }
            rest -= chunk.length();
        }
        return (mix(state) & ~0xffff00000000L) | (c << 32);
    }

}
