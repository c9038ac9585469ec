/*
 * Models one transaction group and the channels allowed for it, building a Channel for each
 * element of the given JSON array during construction.
 */
package norlavia.xe.models.CategoryTreeModels;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionGroup {
    String id;
    String title;
    /**
     * This list is typed only through its initializer. The getter returns this same list, so a
     * caller that changes it changes the group.
     */
    ArrayList allowedChannels = new ArrayList <Channel> ();

    public TransactionGroup(String id,
                            String title,
                            JSONArray allowedChannels_jsonArray) throws JSONException {
        this.id = id;
        this.title = title;

        parseAllowedChannels(allowedChannels_jsonArray);
    }

    private void parseAllowedChannels(JSONArray allowedChannels_jsonArray) throws JSONException {
        for (int i = 0; i < allowedChannels_jsonArray.length(); i++) {
            // Each element must be a JSON object for this cast to work. Paid defaults to false
            // when the key is absent, and an absent channel key passes null on to Channel.
            JSONObject singleChannels = (JSONObject) allowedChannels_jsonArray.get(i);
            String channel_title = singleChannels.optString("title");
            String channel_position = singleChannels.optString("position");
            Boolean channel_paid = singleChannels.optBoolean("paid", false);
            JSONObject channel_description_object = singleChannels.optJSONObject("channel");

            Channel channel = new Channel(channel_title, channel_position, channel_paid, channel_description_object);
            allowedChannels.add(channel);
        }
    }

    public ArrayList <Channel> getAllowedChannels() {
        return allowedChannels;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
