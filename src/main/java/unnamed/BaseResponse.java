package unnamed;

/**
 * Envelope of the wallet server's answers: a result code and a message for the user.
 */
public class BaseResponse {
    public int code;
    public String message;
    public Integer status;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
