/*
 * Holds an ad's print publication details. During construction it builds a PaperPublication for
 * each element of the given array and a MessagesToDisplay from the given object.
 */
package norlavia.xe.models.MyAdsModels;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaperDetail {
    String title;
    ArrayList publications = new ArrayList<>();
    MessagesToDisplay messages;
    boolean sponsored;
    boolean featured;

    public PaperDetail(String title, JSONArray publications, JSONObject messagesToDisplayObj, boolean sponsored, boolean feautured) throws JSONException {
        this.title = title;
        this.sponsored = sponsored;
        this.featured = feautured;
        // Publications are parsed before messages. Both arguments must not be null, because each
        // is read without a check.
        parseAndAddPaperPublications(publications);
        parseAndAddMessagesToDisplay(messagesToDisplayObj);

    }

    private void parseAndAddMessagesToDisplay(JSONObject messagesToDisplayObj) {
        String messagesToDisplayMessage = messagesToDisplayObj.optString("message");
        String messagesToDisplayTooltip = messagesToDisplayObj.optString("tooltip");

        messages = new MessagesToDisplay(messagesToDisplayMessage, messagesToDisplayTooltip);

    }

    private void parseAndAddPaperPublications(JSONArray publications) throws JSONException {
        for (int i = 0; i < publications.length(); i++) {
            // Each element must be a JSON object for this cast to work. The three values are read
            // under dotted key names, and any that are absent become empty strings.
            JSONObject singlePaperPublications = (JSONObject) publications.get(i);
            String paperPublicationPublicationDate = singlePaperPublications.optString("paperpublication.publicationdate");
            String paperPublicationTdChannel = singlePaperPublications.optString("paperpublication.channel");
            String paperPublicationLabel = singlePaperPublications.optString("paperpublication.label");

            PaperPublication paperPublication = new PaperPublication(paperPublicationPublicationDate, paperPublicationTdChannel, paperPublicationLabel);
            this.publications.add(paperPublication);
        }
    }
}
