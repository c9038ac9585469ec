/*
 * Represents a property ad on top of AdNorlavia. The constructor forwards the JSON, assets,
 * publication, title, URL and system id to the parent and stores the remaining arguments, some of
 * them in inherited owner, area and item-type fields. It then normalises the price: the price
 * becomes a whole number with dot thousands separators, priceDiff holds the formatted old price
 * minus the new one when an old price is given, and intprice holds the price as an int. Setters
 * only store values, so none of these three derived values is recomputed afterwards.
 */
package norlavia.xe.bins;

import gr.xe.androidx.maps.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class PropertyAdNorlavia extends AdNorlavia {

    String bathrooms;
    String bedrooms;
    String category;
    String condition;
    String constructionYear;
    String edition;
    String hasAutonomousHeating;
    String hasGarden;
    String make;
    String makeSys;
    String makeTag;
    String masterBedrooms;
    String model;
    String modelSys;
    String modelTag;
    String oldPrice;
    String orientation;
    String price;
    /**
     * Stays 0 when the price is empty, or when it cannot be parsed as an int once the dots are
     * removed.
     */
    int intprice = 0;
    /**
     * Stays empty unless a non-empty old price parses as a number.
     */
    String priceDiff = "";
    String registrationYear;
    boolean seen = false;
    String squareMeters;
    LatLng location;
    String type;
    public String placeId;

    /**
     * Starts null rather than empty, so a reader must check for null before iterating.
     */
    public List<PropertyAdNorlavia> similarAds = null;

    /**
     * _price and _oldPrice must be non-null: both are dereferenced by equals or by parsing, and
     * only NumberFormatException is caught. The make and model arguments run make, makeTag, model,
     * modelTag, modelSys, makeSys, so swapping any two of these strings compiles silently.
     */
    public PropertyAdNorlavia(JSONObject json ,ArrayList<Asset> assets, PublicationNorlavia publication,
                                String adTitle, String adUrl, String systemId, String _registrationYear, String _category, String _propertyItemType, String _edition,
                                String _make, String _makeTag, String _model, String _modelTag, String _modelSys, String _makeSys,
                                String _price, String _oldPrice, String _squareMeters, String _masterBedrooms, String _bedrooms, String _constructionYear,
                                String _orientation, String _hasAutonomousHeating, String _hasGarden, String _bathrooms,
                                LatLng _location, String _ownerPhone, String _ownerMail, String _ownerTypTag,
                                String _ownerEmailAddress, String _ownerLogo, String _ownerGroupId, String _areaId, String _condition, String _type){
        super(json, assets, publication, adTitle, adUrl ,systemId);
        this.registrationYear = _registrationYear;
        this.category = _category;
        this.edition = _edition;
        this.make = _make;
        // The property item type goes into the inherited itemType field, which getItemType
        // returns. The separate _type argument is stored in type.
        this.itemType = _propertyItemType;
        this.makeTag = _makeTag;
        this.model = _model;
        this.modelTag = _modelTag;
        this.modelSys = _modelSys;
        this.makeSys = _makeSys;
        this.price = _price;
        this.oldPrice = _oldPrice;
        this.squareMeters = _squareMeters;
        this.masterBedrooms = _masterBedrooms;
        this.bedrooms = _bedrooms;
        this.constructionYear = _constructionYear;
        this.orientation = _orientation;
        this.hasAutonomousHeating = _hasAutonomousHeating;
        this.hasGarden = _hasGarden;
        this.bathrooms = _bathrooms;

        this.location = _location;

        this.ownerPhone = _ownerPhone;
        this.ownerMail = _ownerMail;
        this.ownerTypTag = _ownerTypTag;
        this.ownerEmailAddress = _ownerEmailAddress;
        this.ownerLogo = _ownerLogo;
        this.ownerGroupId = _ownerGroupId;
        this.areaId = _areaId;
        this.type = _type;
        this.condition = _condition;
        // placeId is not among the arguments and starts empty.
        this.placeId = "";

        try {
            // For example, "134999.6" parses, rounds to "135000" through %.0f, and becomes
            // "135.000". If _price does not parse as a float, for instance when it is empty, the
            // catch leaves price holding the raw argument and priceDiff empty.
            float price_float = Float.parseFloat(_price);
            this.price = String.format("%.0f", price_float);
            long price_long = Long.parseLong(this.price);
            // Uses a dot as the thousands separator, so 1234567 becomes "1.234.567". The digits
            // are grouped with commas in the US locale, whatever the device locale is.
            this.price = String.format(Locale.US, "%,d", price_long).replace(",", ".");
            // If the old price fails to parse, price keeps its formatted value and priceDiff stays
            // empty. An old price of "150000" and a price of "135000" give 15000, so priceDiff
            // becomes "15.000". A lower old price gives a negative value such as "-5.000".
            if (!_oldPrice.equals("")) {
                float oldPrice_float = Float.parseFloat(oldPrice);
                price_float = oldPrice_float - price_float;
                // The unformatted difference is kept in a local string, so getOldPrice still
                // returns the price that was passed in.
                String diff = String.format("%.0f", price_float);
                price_long = Long.parseLong(diff);
                priceDiff = String.format(Locale.US, "%,d", price_long).replace(",", ".");
            }
        } catch(NumberFormatException e) {
        }
        // This runs on the formatted price, so the dots are stripped back out: "1.234.567" gives
        // 1234567. It fails, prints the exception and leaves intprice at 0 for values above
        // 2147483647, and for a raw price that is still not an integer once the dots are removed.
        if(!_price.equals("")){
            try
            {
                intprice = Integer.parseInt( price.replace(".","") );
            }
            catch( NumberFormatException e )
            {
                System.out.println( "Could not parse " + e );
            }
        }
    }

    /**
     * These overrides read and write the inherited fields that the constructor filled.
     */
    @Override
    public String getAreaId() {
        return areaId;
    }

    public String getBathrooms() {
        return bathrooms;
    }

    public String getBedrooms() {
        return bedrooms;
    }

    public String getCategory() {
        return category;
    }

    public String getCondition() {
        return condition;
    }

    public String getConstructionYear() {
        return constructionYear;
    }

    public String getEdition() {
        return edition;
    }

    public String getHasAutonomousHeating() {
        return hasAutonomousHeating;
    }

    public String getHasGarden() {
        return hasGarden;
    }

    public int getIntprice() {
        return intprice;
    }

    @Override
    public String getItemType(){
        return itemType;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getMake() {
        return make;
    }
    public String getMakeSys() {
        return makeSys;
    }
    public String getMakeTag() {
        return makeTag;
    }

    public String getMasterBedrooms() {
        return masterBedrooms;
    }

    public String getModel() {
        return model;
    }
    public String getModelSys() {
        return modelSys;
    }
    public String getModelTag() {
        return modelTag;
    }

    /**
     * Returns the old price exactly as passed. getPrice, by contrast, returns the dot-grouped form
     * when the price parsed.
     */
    public String getOldPrice() {
        return oldPrice;
    }

    public String getOrientation() {
        return orientation;
    }

    @Override
    public String getOwnerEmailAddress() {
        return ownerEmailAddress;
    }

    @Override
    public String getOwnerGroupId() {
        return ownerGroupId;
    }

    @Override
    public String getOwnerMail() {
        return ownerMail;
    }

    @Override
    public String getOwnerPhone() {
        return ownerPhone;
    }

    @Override
    public String getOwnerTypTag() {
        return ownerTypTag;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceDiff() {
        return priceDiff;
    }

    public String getRegistrationYear() {
        return registrationYear;
    }

    public String getSquareMeters() {
        return squareMeters;
    }

    public String getType() {
        return type;
    }

    public boolean isSeen() {
        return seen;
    }

    @Override
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setBathrooms(String bathrooms) {
        this.bathrooms = bathrooms;
    }

    public void setBedrooms(String bedrooms) {
        this.bedrooms = bedrooms;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setConstructionYear(String constructionYear) {
        this.constructionYear = constructionYear;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public void setHasAutonomousHeating(String hasAutonomousHeating) {
        this.hasAutonomousHeating = hasAutonomousHeating;
    }

    public void setHasGarden(String hasGarden) {
        this.hasGarden = hasGarden;
    }

    /**
     * Independent of price: setting either one does not update the other.
     */
    public void setIntprice(int intprice) {
        this.intprice = intprice;
    }
    @Override
    public void setItemType(String itemType){
        this.itemType = itemType;
    }
    public void setLocation(LatLng location) {
        this.location = location;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setMakeSys(String makeSys) {
        this.makeSys = makeSys;
    }

    public void setMakeTag(String makeTag) {
        this.makeTag = makeTag;
    }

    public void setMasterBedrooms(String masterBedrooms) {
        this.masterBedrooms = masterBedrooms;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setModelSys(String modelSys) {
        this.modelSys = modelSys;
    }

    public void setModelTag(String modelTag) {
        this.modelTag = modelTag;
    }

    /**
     * Does not recompute priceDiff.
     */
    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    @Override
    public void setOwnerEmailAddress(String ownerEmailAddress) {
        this.ownerEmailAddress = ownerEmailAddress;
    }

    @Override
    public void setOwnerGroupId(String ownerGroupId) {
        this.ownerGroupId = ownerGroupId;
    }

    @Override
    public void setOwnerMail(String ownerMail) {
        this.ownerMail = ownerMail;
    }

    @Override
    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    @Override
    public void setOwnerTypTag(String ownerTypTag) {
        this.ownerTypTag = ownerTypTag;
    }

    /**
     * Stores the string as given, with no reformatting and no change to intprice.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceDiff(String priceDiff) {
        this.priceDiff = priceDiff;
    }

    public void setRegistrationYear(String registrationYear) {
        this.registrationYear = registrationYear;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public void setSquareMeters(String squareMeters) {
        this.squareMeters = squareMeters;
    }

    public void setType(String type) {
        this.type = type;
    }
}
