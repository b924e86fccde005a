package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of game/dnd/buyer/tracking: a step of the viewer in the game of a stream (GameBaseFragment.submitAnswer:
 * the stream, game and question, the user, the step's code, whether it came late, when, and the platform).
 * The JSON names are readings: no file of the tree names them.
 */
public class GameTrackingRequest {
    @SerializedName("session_id")
    private String streamId;
    @SerializedName("session_game_id")
    private String gameId;
    @SerializedName("question_id")
    private String questionId;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("answer_index")
    private int answerIndex;
    @SerializedName("is_late")
    private boolean late;
    @SerializedName("timestamp")
    private int timestamp;
    @SerializedName("platform")
    private String platform;

    public String getStreamId() { return streamId; }
    public void setStreamId(String streamId) { this.streamId = streamId; }
    public String getGameId() { return gameId; }
    public void setGameId(String gameId) { this.gameId = gameId; }
    public String getQuestionId() { return questionId; }
    public void setQuestionId(String questionId) { this.questionId = questionId; }
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public int getAnswerIndex() { return answerIndex; }
    public void setAnswerIndex(int answerIndex) { this.answerIndex = answerIndex; }
    public boolean isLate() { return late; }
    public void setLate(boolean late) { this.late = late; }
    public int getTimestamp() { return timestamp; }
    public void setTimestamp(int timestamp) { this.timestamp = timestamp; }
    public String getPlatform() { return platform; }
    public void setPlatform(String platform) { this.platform = platform; }
}
