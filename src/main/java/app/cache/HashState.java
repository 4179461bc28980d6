/*
 * Holds a four-lane 32-bit hash state seeded from fixed constants; mixBlock reads four
 * little-endian words through readIntLe, folds each into its own accumulator and clears the
 * pending byte count.
 */
package app.cache;

public final class HashState {
    private static final int INITIAL_A = 606290984;
    private static final int INITIAL_B = -2048144777;
    private static final int INITIAL_C = 0;
    private static final int INITIAL_D = 1640531535;

    public final int[] accumulators = new int[4];
    public final byte[] buffer = new byte[16];
    public int length;
    public int bufferSize;

    {
        accumulators[0] = INITIAL_A;
        accumulators[1] = INITIAL_B;
        accumulators[2] = INITIAL_C;
        accumulators[3] = INITIAL_D;
    }


    public static int readIntLe(int offset, byte[] input) {
        long num = 0L;
        for (int i = 0; i < 4; ++i) {
            // Masking with 0xFF stops sign extension, so a byte of -1 adds 255.
            final long bits = input[offset + i] & 0xFF;
            // Byte i lands at bit 8*i, so bytes 01 02 03 04 give 0x04030201.
            num |= bits << (i * 8);
        }
        return (int) (num & 0xFFFFFFFF);
    }


    private static final int PRIME1 = -1640531535;
    private static final int PRIME2 = -2048144777;

    // Mixes one 16-byte block into the four accumulators.
    public final void mixBlock(int offset, byte[] input) {
        int a = accumulators[0];
        int b = accumulators[1];
        int c = accumulators[2];
        int d = accumulators[3];

        // Each lane adds its word times PRIME2, rotates left 13 and multiplies by PRIME1, wrapping
        // modulo 2^32; offset must leave 16 readable bytes.
        a = Integer.rotateLeft(a + readIntLe(offset, input) * PRIME2, 13) * PRIME1;
        b = Integer.rotateLeft(b + readIntLe(offset + 4, input) * PRIME2, 13) * PRIME1;
        c = Integer.rotateLeft(c + readIntLe(offset + 8, input) * PRIME2, 13) * PRIME1;
        d = Integer.rotateLeft(d + readIntLe(offset + 12, input) * PRIME2, 13) * PRIME1;

        accumulators[0] = a;
        accumulators[1] = b;
        accumulators[2] = c;
        accumulators[3] = d;
        // The pending byte count returns to zero once a block is mixed.
        bufferSize = 0;
    }


}
