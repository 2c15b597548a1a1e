package app.board;

/**
 * A 2d bytes board of arbitrary size.
 *
 */
public final class ByteGrid {
    public final byte[][] cells;
    public final int width;
    public final int height;

    public ByteGrid(final int width, final int height) {
        this.cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public byte get(final int x, final int y) {
        return cells[y][x];
    }

    public void set(final int x, final int y, final int value) {
        cells[y][x] = (byte) value;
    }

    public void setFlag(final int x, final int y, final boolean flag) {
        cells[y][x] = (byte) (flag ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(width*2*height+2);

        for (int y = 0; y < height; ++y) {
            byte[] line = cells[y];
            for (int x = 0; x < width; ++x) {
                switch (line[x]) {
                    case 1:
                        builder.append(' ').append('1');
                        break;
                    case 0:
                        builder.append(' ').append('0');
                        break;
                    default:
                        builder.append("  ");
                }
            }
            builder.append('\n');
        }
        return builder.toString();
    }
}
