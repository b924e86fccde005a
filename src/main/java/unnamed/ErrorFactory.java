/*
 * Builds error events for playback and entity operations. Each method returns a new CallEvent with
 * a fixed numeric code and an Exception carrying a message. Codes do not follow method order: 0 is
 * no internet, 1 detail, 2 token, 3 live linkplay, 4 VOD linkplay, 5 entity ID, 6 play all, 7
 * setup, 10 HQ list and 11 audio. The rest are 19 feature unavailable, 24 playback, 25 first item,
 * 26 first folder item and 27 player info.
 */
package unnamed;

public class ErrorFactory {
    /**
     * Every call builds new objects, so a caller can change a returned event without affecting
     * events returned by other calls.
     */
    public static CallEvent createDetailError() {
        Exception exception = new Exception("Cannot get detail of entity.");
        CallEvent result = new CallEvent();
        result.setCode(1);
        result.setException(exception);
        return result;
    }

    public static CallEvent createLiveLinkplayError() {
        Exception exception = new Exception("Cannot get linkplay of LIVE entity.");
        CallEvent result = new CallEvent();
        result.setCode(3);
        result.setException(exception);
        return result;
    }

    public static CallEvent createVodLinkplayError() {
        Exception exception = new Exception("Cannot get linkplay of VOD entity.");
        CallEvent result = new CallEvent();
        result.setCode(4);
        result.setException(exception);
        return result;
    }

    /**
     * One code, 5, covers both a null and an empty entity id.
     */
    public static CallEvent createEntityIdError() {
        Exception exception = new Exception("Entity ID cannot be null or empty.");
        CallEvent result = new CallEvent();
        result.setCode(5);
        result.setException(exception);
        return result;
    }

    public static CallEvent createLinkplayPlayAllError() {
        Exception exception = new Exception("Tried to play all linkplay of this entity, but failed.");
        CallEvent result = new CallEvent();
        result.setCode(6);
        result.setException(exception);
        return result;
    }

    public static CallEvent createTokenError() {
        // Code 2 covers both a null and an empty streaming token.
        Exception exception = new Exception("Token streaming cannot be null or empty.");
        CallEvent result = new CallEvent();
        result.setCode(2);
        result.setException(exception);
        return result;
    }

    public static CallEvent createSetupFailedError() {
        Exception exception = new Exception("Setup failed");
        CallEvent result = new CallEvent();
        result.setCode(7);
        result.setException(exception);
        return result;
    }


    public static CallEvent createFeatureUnavailableError() {
        Exception exception = new Exception("Cannot use this feature at this time");
        CallEvent result = new CallEvent();
        result.setCode(19);
        result.setException(exception);
        return result;
    }

    public static CallEvent createFirstFolderItemError() {
        // Shares its message with createFirstItemError, so only the code tells the two apart: 26
        // here versus 25 there.
        Exception exception = new Exception("This is the first item of playlist/folder");
        CallEvent result = new CallEvent();
        result.setCode(26);
        result.setException(exception);
        return result;
    }

    public static CallEvent createFirstItemError() {
        Exception exception = new Exception("This is the first item of playlist/folder");
        CallEvent result = new CallEvent();
        result.setCode(25);
        result.setException(exception);
        return result;
    }

    public static CallEvent createPlayerInfoError() {
        Exception exception = new Exception("Cannot get player infor");
        CallEvent result = new CallEvent();
        result.setCode(27);
        result.setException(exception);
        return result;
    }

    public static CallEvent createPlaybackError() {
        Exception exception = new Exception("Error: Playback exception");
        CallEvent result = new CallEvent();
        result.setCode(24);
        result.setException(exception);
        return result;
    }

    public static CallEvent createHqListNullError() {
        Exception exception = new Exception("Error getHQList null");
        CallEvent result = new CallEvent();
        result.setCode(10);
        result.setException(exception);
        return result;
    }

    public static CallEvent createAudioNullError() {
        Exception exception = new Exception("Error audio null");
        CallEvent result = new CallEvent();
        result.setCode(11);
        result.setException(exception);
        return result;
    }

    public static CallEvent createNoInternetError() {
        Exception exception = new Exception("No internet connection.");
        CallEvent result = new CallEvent();
        // Code 0 marks the no-internet case, so a zero code from these events is still an error.
        result.setCode(0);
        result.setException(exception);
        return result;
    }
}
