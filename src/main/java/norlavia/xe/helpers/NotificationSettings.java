package norlavia.xe.helpers;

/*
This class contains our notification hub settings.
*/

public class NotificationSettings {

    /**
     * These are public and non-final, so any code can reassign these settings at runtime.
     */
    public static String HubName = "<notification-hub-name>";
    /**
     * The key name says this grants listen access; the connection string is read as a whole by
     * whatever uses it.
     */
    public static String HubListenConnectionString = "Endpoint=sb://notifications.example/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=<shared-access-key>";
    // sender id of the push messaging project
    public static String SenderId = "<sender-id>";

}
