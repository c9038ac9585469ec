/*
 * Holds an ad's online publication details. The caller supplies the publication list, and the
 * constructor builds the MessagesToDisplay from the given JSON object.
 */
package norlavia.xe.models.MyAdsModels;

import java.util.ArrayList;

import org.json.JSONObject;

public class InternetDetails {
    String title;
    ArrayList publications;
    MessagesToDisplay messages;
    Boolean highlighted;
    Boolean premium;

    public InternetDetails(String title, ArrayList<InternetPublication> publications, JSONObject messagesToDisplayObj, Boolean highlighted, Boolean premium) {
        this.title = title;
        this.publications = publications;
        this.highlighted = highlighted;
        this.premium = premium;
        // The messages object must not be null, since it is read without a check. Keys it lacks
        // become empty strings.
        parseAndAddMessageToDisplay(messagesToDisplayObj);
    }

    private void parseAndAddMessageToDisplay(JSONObject messagesToDisplayObj) {
        String messagesToDisplayMessage = messagesToDisplayObj.optString("message");
        String messagesToDisplayTooltip = messagesToDisplayObj.optString("tooltip");

        messages = new MessagesToDisplay(messagesToDisplayMessage, messagesToDisplayTooltip);

    }
}
