/*
 * Holds an ad publication's template id, text, HTML text, product, start date and isNewSeconds
 * value. The constructor rewrites the start date as a day-month-year string for display.
 */
package norlavia.xe.bins;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PublicationNorlavia {

    private final String TAG = getClass().getSimpleName();
    String dateStart;
    int isNewSeconds;
    String product;
    String templateId;
    String text;
    String textHtml;

    public  PublicationNorlavia(int _isnewSeconds, String _templateId, String _text, String _dateStart, String _product, String _textHtml){
        this.isNewSeconds = _isnewSeconds;
        this.templateId = _templateId;
        this.text = _text;
        this.dateStart = _dateStart;
        this.textHtml = _textHtml;

        // The zone suffix, with its leading space, is swapped for Z only so that the string
        // matches the quoted literal 'Z' in the pattern. Because that Z is a literal, the
        // formatter reads the time in the device's default zone, not in UTC or Athens time.
        // _dateStart must be non-null.
        _dateStart = _dateStart.replace(" Europe/Athens","Z");
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        Date date;
        try {
            date = formatter.parse(_dateStart);
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            // Only the day, month and year survive, as dd/MM/yyyy. Input that fails to parse
            // leaves dateStart empty and logs the error message.
            this.dateStart = dateFormat.format(date);
        } catch (ParseException e) {
            this.dateStart = "";
            Log.d(TAG, e.getMessage());
        }
        this.product = _product;
    }

    public String getDateStart() {
        return dateStart;
    }

    public int getIsNewSeconds() {
        return isNewSeconds;
    }

    public String getProduct() {
        return product;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getText() {
        return text;
    }

    public String getTextHtml() {
        return textHtml;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public void setIsNewSeconds(int isNewSeconds) {
        this.isNewSeconds = isNewSeconds;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setText(String text) {
        this.text = text;
    }
}
