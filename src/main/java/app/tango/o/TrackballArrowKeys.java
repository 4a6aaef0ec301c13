/*
 * BaseMessage subclass adding only a no-argument and a message-taking constructor.
 */
package app.tango.o;

public class TrackballArrowKeys extends BaseMessage {
    public TrackballArrowKeys() {
    }

    public TrackballArrowKeys(String message) {
        super(message);
    }
}
