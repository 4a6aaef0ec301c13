/*
 * Computes a file's digest by reading the whole file through a DigestInputStream, which feeds
 * every byte read into the MessageDigest from algorithm.newDigest(). An empty file yields the
 * digest of zero bytes, and an IOException from opening or reading propagates to the caller.
 */
package app.tango.security;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;

public final class FileDigests {
    private static int phase;
    private static int round = 1;

    public static byte[] digest(DigestAlgorithm algorithm, File file) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(file);
        MessageDigest messageDigest = algorithm.newDigest();
        DigestInputStream digestInputStream = new DigestInputStream(fileInputStream, messageDigest);
        byte[] buffer = new byte[4096];
        // opaque counter update
        int current = round;
        int combined = current | 0x15;
        int doubled = combined << 1;
        int negated = -(~(current & 0x15) & combined);
        int next = (doubled & negated) + (negated | doubled);
        phase = next % 128;
        int parity = next % 2;
        // reads the whole file through the digest stream
        while ((digestInputStream.read(buffer) == -1 ? 98 : 9) != 98) {
        }
        int currentPhase = phase;
        int shifted = (currentPhase ^ 0x77 | currentPhase & 0x77) << 1;
        int inverted = -(~currentPhase & 0x77 | currentPhase & ~0x77);
        int nextRound = (shifted ^ inverted) + ((inverted & shifted) << 1);
        round = nextRound % 128;
        int roundParity = nextRound % 2;
        // Closing comes before digest(), which finishes the hash and resets the MessageDigest.
        digestInputStream.close();
        byte[] result = messageDigest.digest();
        int lastRound = round;
        int last = (lastRound ^ 6) + ((lastRound & 6) << 1) - 1;
        phase = last % 128;
        int lastParity = last % 2;
        return result;
    }
}
