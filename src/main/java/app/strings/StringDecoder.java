package app.strings;

import core.util.CollectionsUtil;

public class StringDecoder {

    public static final String[] buffer = {""};

    // Rebuilds a string from a packed token: the low half seeds the state, the high half gives the offset.
    public static String decodeString(long token) {

        var b = buffer;
        long v = token & 0xFFFFFFFFL;
        v ^= v >>> 33;
        v *= 7109453100751455733L;
        v ^= v >>> 28;
        v *= -3808689974395783757L;
        long seed = CollectionsUtil.mix(v >>> 32);
        v = CollectionsUtil.mix(seed);

        int offset = (int) (token >>> 32);
        offset ^= ((int) (seed >>> 32)) & 0xffff;
        offset ^= ((int) (v >>> 16)) & 0xffff0000;

        v = CollectionsUtil.nextState(offset, b, v);
        int length = (int) (v >>> 32) & 0xffff;
        var chars = new char[length];
        for (int i = 0; i < length; i++) {
            v = CollectionsUtil.nextState(offset + i + 1, b, v);
            chars[i] = (char) ((v >>> 32) & 0xffff);
        }

        return new String(chars);
    }
}
