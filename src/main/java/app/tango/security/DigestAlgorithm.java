/*
 * Each call to newDigest supplies a MessageDigest for one algorithm.
 */
package app.tango.security;

import java.security.MessageDigest;

/**
 * Makes a new MessageDigest for one algorithm.
 */
public interface DigestAlgorithm {
    MessageDigest newDigest();
}
