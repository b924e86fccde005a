/*
 * Callback contract for toggling mute and video, joining a room, and receiving call events.
 */
package unnamed;

public interface CallEventHandler {

    void setMuted(boolean muted);

    void setVideoEnabled(boolean enabled);

    void onJoinRoom(boolean firstFlag, boolean secondFlag, CallParticipant callParticipant, EventData data);

    void onCallEvent(CallEvent callEvent);


}
