package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The quiz game's short state of a stream ("game_dnd_info" of the stream's detail, "data" of the
 * game's short info): the game's status, its current question with that question's status, the
 * page the game shows (0 the questions, 1 the final rankings) and a message for a guest. The game
 * pages read it with Java getters; the JSON names are readings of those getters.
 */
public class GameDndInfo implements Serializable {
    @SerializedName("status")
    private Integer status;
    @SerializedName("current_question")
    private String currentQuestion;
    @SerializedName("current_question_status")
    private Integer currentQuestionStatus;
    @SerializedName("page")
    private Integer page;
    @SerializedName("message")
    private String message;

    public Integer getStatus() { return status; }

    public String getCurrentQuestion() { return currentQuestion; }

    public Integer getCurrentQuestionStatus() { return currentQuestionStatus; }

    public Integer getPage() { return page; }

    public String getMessage() { return message; }
}
