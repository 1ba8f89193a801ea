/*
 * Chains playback milestones INIT, START, Q1, Q2, Q3 through next, each with its progress fraction
 * and the PlaybackEventAction fired there; constants appear in reverse because an enum constant
 * cannot reference a later one.
 */
package ads.measurement.events;

import kotlin.jvm.functions.Function1;

public enum QuartileState {
    Q3(0.75f, null, PlaybackEventAction.THIRD_QUARTILE_ACTION),
    Q2(0.5f, Q3, PlaybackEventAction.MIDPOINT_ACTION),
    Q1(0.25f, Q2, PlaybackEventAction.FIRST_QUARTILE_ACTION),
    START(0.0f, Q1, PlaybackEventAction.START_ACTION),
    INIT(0.0f, START, null);

    public final Function1 handler;
    public final float progress;
    public final QuartileState next;

    QuartileState(final float progress, final QuartileState next, final Function1 handler) {
        this.progress = progress;
        this.next = next;
        this.handler = handler;
    }
}
