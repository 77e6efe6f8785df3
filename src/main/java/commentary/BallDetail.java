package commentary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One comment line of a ball. Type "EndOfOver" marks the over's summary; any other type is the
 * ball's own comment.
 */
public class BallDetail {
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Text")
    @Expose
    private String text;

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
