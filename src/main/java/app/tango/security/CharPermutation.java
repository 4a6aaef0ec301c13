package app.tango.security;

public class CharPermutation {
    public int high;
    public int low;

    // up to four characters whose mask bit matches go to the front, the others from index four on
    public static char[] permute(long mask, char[] chars, int bit) {
        // Keeps the input length; each character is placed exactly once.
        char[] result = new char[chars.length];
        int front = 0;
        int back = 4;
        for (int index = 0; index < chars.length; index++) {
            // Only mask bits 0 to 63 are read, because the shift distance wraps for longer arrays.
            if (((mask >>> index) & 1) != ((long) bit) || front >= 4) {
                if (back < result.length) {
                    result[back] = chars[index];
                    back++;
                    continue;
                } else {
                    result[front] = chars[index];
                }
            } else {
                result[front] = chars[index];
            }
            front++;
        }
        return result;
    }
}
