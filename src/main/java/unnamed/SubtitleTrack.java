package unnamed;

import java.io.Serializable;

/**
 * One subtitle track of a video ("subtitle"). Nothing reads its fields.
 */
public class SubtitleTrack implements Serializable {
}
