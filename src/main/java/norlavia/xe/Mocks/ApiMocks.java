/*
 * Singleton that builds a fixed JSON payload of contact entries, grouped under a data key into
 * telephones, mobiles and emails, next to a null error field. Callers get the one instance through
 * getInstance and then call MockCommunications.
 */
package norlavia.xe.Mocks;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiMocks {
    /**
     * Log tag taken from the runtime class's simple name and used only when parsing fails.
     */
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Created eagerly at class load, and the private constructor keeps it the only instance.
     */
    private static final ApiMocks ourInstance = new ApiMocks();

    public static ApiMocks getInstance() {
        return ourInstance;
    }

    private ApiMocks() {
    }

    /**
     * Parses the literal on every call, so each caller gets its own JSONObject and can change it
     * without affecting later callers.
     */
    public JSONObject MockCommunications(){
        JSONObject jobj=null;
        try {
            // The payload holds ten telephone, four mobile and three email entries, each with
            // message, visible, status and contact fields. In this data visible is true only for
            // the ACTIVATED, INITIAL and PROFILE statuses and false for every DELETED_ status.
            jobj = new JSONObject("{ \"data\": { \"telephones\": [ { \"message\": \"Διεγραμμένο καταχωρημένο τηλέφωνο\", \"visible\": false, \"status\": \"DELETED_INITIAL\", \"contact\": \"2100000001\" }, { \"message\": \"Διεγραμμένο καταχωρημένο τηλέφωνο\", \"visible\": false, \"status\": \"DELETED_INITIAL\", \"contact\": \"2100000002\" }, { \"message\": \"Διεγραμμένο πιστοποιημένο τηλέφωνο\", \"visible\": false, \"status\": \"DELETED_ACTIVATED\", \"contact\": \"2100000003\" }, { \"message\": \"Διεγραμμένο καταχωρημένο τηλέφωνο\", \"visible\": false, \"status\": \"DELETED_INITIAL\", \"contact\": \"2100000004\" }, { \"message\": \"Διεγραμμένο καταχωρημένο τηλέφωνο\", \"visible\": false, \"status\": \"DELETED_INITIAL\", \"contact\": \"2100000005\" }, { \"message\": \"Διεγραμμένο πιστοποιημένο τηλέφωνο\", \"visible\": false, \"status\": \"DELETED_ACTIVATED\", \"contact\": \"2100000006\" }, { \"message\": \"Διεγραμμένο πιστοποιημένο τηλέφωνο\", \"visible\": false, \"status\": \"DELETED_ACTIVATED\", \"contact\": \"2100000007\" }, { \"message\": \"Πιστοποιημένο τηλέφωνο\", \"visible\": true, \"status\": \"ACTIVATED\", \"contact\": \"2100000008\" }, { \"message\": \"Διεγραμμένο καταχωρημένο τηλέφωνο\", \"visible\": false, \"status\": \"DELETED_INITIAL\", \"contact\": \"2100000009\" }, { \"message\": \"Καταχωρημένο τηλέφωνο - όχι ενεργό\", \"visible\": true, \"status\": \"INITIAL\", \"contact\": \"2100000010\" } ], \"mobiles\": [ { \"message\": \"Διεγραμμένο καταχωρημένο τηλέφωνο\", \"visible\": false, \"status\": \"DELETED_INITIAL\", \"contact\": \"6900000001\" }, { \"message\": \"Διεγραμμένο πιστοποιημένο τηλέφωνο\", \"visible\": false, \"status\": \"DELETED_ACTIVATED\", \"contact\": \"6900000002\" }, { \"message\": \"Διεγραμμένο πιστοποιημένο τηλέφωνο\", \"visible\": false, \"status\": \"DELETED_ACTIVATED\", \"contact\": \"6900000003\" }, { \"message\": \"Διεγραμμένο πιστοποιημένο τηλέφωνο\", \"visible\": false, \"status\": \"DELETED_ACTIVATED\", \"contact\": \"6900000004\" } ], \"emails\": [ { \"message\": \"Διεγραμμένο καταχωρημένο email\", \"visible\": false, \"status\": \"DELETED_INITIAL\", \"contact\": \"ddd@ddd.ccc\" }, { \"message\": \"Πιστοποιημένο email\", \"visible\": true, \"status\": \"ACTIVATED\", \"contact\": \"user.one@mail.example\" }, { \"message\": \"Πιστοποιημένο email - Το username του προφίλ σας δεν μπορεί να διαγραφεί\", \"visible\": true, \"status\": \"PROFILE\", \"contact\": \"profile@mail.example\" } ] }, \"error\": null } ");
        } catch (JSONException e) {
            // A parse failure is only logged at debug level and is not rethrown, so jobj stays
            // null and callers must be ready for a null result.
            Log.d(this.TAG, e.getMessage());
        }
        return jobj;
    }
}
