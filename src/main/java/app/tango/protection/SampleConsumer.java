/*
 * Passes every float[] it receives, together with the SensorSession given at construction, to
 * SensorTracker.access$4800.
 */
package app.tango.protection;

import java.util.function.Consumer;

final class SampleConsumer implements Consumer<float[]> {
    private final SensorSession target;

    public SampleConsumer(SensorSession target) {
        this.target = target;
    }

    @Override // java.util.function.Consumer
    public final void accept(float[] obj) {
        SensorTracker.access$4800(this.target, obj);
    }
}
