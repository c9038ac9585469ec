/*
 * Plain holder pairing a message with its tooltip text.
 */
package norlavia.xe.models.MyAdsModels;

public class MessagesToDisplay {
    String message;
    String tooltip;

    public MessagesToDisplay(String message, String tooltip) {
        this.message = message;
        this.tooltip = tooltip;
    }
}
