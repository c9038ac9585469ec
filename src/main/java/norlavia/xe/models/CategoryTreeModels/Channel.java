/*
 * Holds one sales channel entry. The title, position and paid flag come from the caller. The
 * constructor unpacks the nested description object into a ChannelDescription straight away, so
 * the description is ready as soon as the object exists.
 */
package norlavia.xe.models.CategoryTreeModels;

import org.json.JSONObject;

public class Channel {
    ChannelDescription channelDescription;

    String title;
    String position;
    Boolean paid;

    public Channel(String title, 
                   String position, 
                   Boolean paid, 
                   JSONObject channel_description_object) {
        this.title = title;
        this.position = position;
        this.paid = paid;

        // The description object must not be null, because it is read without a check. Keys it
        // lacks become empty strings through optString.
        parseChannelDescription(channel_description_object);
    }

    private void parseChannelDescription(JSONObject channel_description_object) {
        String channel_id = channel_description_object.optString("id");
        String channel_tag = channel_description_object.optString("tag");
        String channel_td_tag = channel_description_object.optString("channel");
        String channel_type = channel_description_object.optString("type");
        String channel_title = channel_description_object.optString("title");

        channelDescription = new ChannelDescription(channel_id, channel_tag, channel_td_tag, channel_type, channel_title);
    }

    public ChannelDescription getChannelDescription() {
        return channelDescription;
    }

    public Boolean getPaid() {
        return paid;
    }

    public String getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
