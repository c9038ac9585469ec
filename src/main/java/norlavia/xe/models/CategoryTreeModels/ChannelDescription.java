package norlavia.xe.models.CategoryTreeModels;

/**
 * The description object of one allowed channel, as Channel flattens it: id, tag, channel tag,
 * type and title.
 */
public class ChannelDescription {
    /**
     * The fields are package-private with no getters, so only code in this package can read them.
     */
    String id;
    String tag;
    String tdTag;
    String type;
    String title;

    public ChannelDescription(String id, String tag, String tdTag, String type, String title) {
        this.id = id;
        this.tag = tag;
        this.tdTag = tdTag;
        this.type = type;
        this.title = title;
    }
}
