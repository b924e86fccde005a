package unnamed;

import java.io.Serializable;

/**
 * The free-form extra data of a video ("extendData"). Nothing reads its fields.
 */
public class ExtendData implements Serializable {
}
