/*
 * Extends the listing with vehicle fields: mileage, registration year, cc, category, edition, make
 * and model names with their tags and system values, and the green, taxfree and spotmechanic
 * strings. The constructor also fills the inherited owner, area and item type fields directly,
 * since they are package-visible. It turns the raw price texts into dot-grouped whole numbers.
 * When parsing fails the texts are left as they were passed in. The overridden owner, area and
 * item type accessors touch the same inherited fields as the base versions.
 */
package norlavia.xe.bins;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

public class AutoAdNorlavia extends AdNorlavia {

    String mileage;
    String registrationYear;
    String cc;
    String category;
    String edition;
    String make;
    String model;
    String makeTag;
    String modelTag;
    String modelSys;
    String makeSys;
    String price;
    String green;
    String taxfree;
    String spotmechanic;
    String oldPrice;
    /**
     * Stays empty unless both prices parse; then it holds the grouped difference of old minus
     * current price.
     */
    String priceDiff = "";


    public AutoAdNorlavia(JSONObject jsonObject, ArrayList<Asset> assets, PublicationNorlavia thePublication, String adTitle, String adUrl, String systemId, String mileage, String registrationYear, String cc, String category, String itemType, String edition, String make, String makeTag, String model, String modelTag, String modelSys, String makeSys, String price, String oldPrice,String green, String taxfree, String spotmechanic, String ownerPhone, String ownerMail, String ownerTypTag, String ownerEmailAddress, String ownerLogo, String ownerGroupId, String areaId) {

        super(jsonObject, assets, thePublication, adTitle, adUrl, systemId);

        this.mileage = mileage;
        this.registrationYear = registrationYear;
        this.cc = cc;
        this.category = category;
        this.itemType = itemType;
        this.edition = edition;
        this.make = make;
        this.makeTag = makeTag;
        this.model = model;
        this.modelTag = modelTag;
        this.modelSys = modelSys;
        this.makeSys = makeSys;
        this.price = price;
        this.oldPrice = oldPrice;

        this.ownerPhone = ownerPhone;
        this.ownerMail = ownerMail;
        this.ownerTypTag = ownerTypTag;
        this.ownerEmailAddress = ownerEmailAddress;
        this.ownerLogo = ownerLogo;
        this.ownerGroupId = ownerGroupId;
        this.areaId = areaId;

        this.green = green;
        this.taxfree = taxfree;
        this.spotmechanic = spotmechanic;

        //prices
        try {
            // Float parsing accepts decimals such as "12500.6". An empty or non-numeric price
            // throws here and jumps to the catch, so price, oldPrice and priceDiff keep their
            // passed-in values.
            float numericPrice = Float.parseFloat(price);


            // Rounds to a whole number, e.g. 12500.6 becomes "12501", so that Long.parseLong on
            // the next line accepts the text.
            this.price = String.format("%.0f", numericPrice);
            // Grouping uses the US locale's comma, whatever the device locale is, and the comma is
            // turned into a dot.
            this.price = String.format(Locale.US, "%,d", Long.parseLong(this.price)).replace(",", ".");

            // An empty oldPrice skips the difference and leaves priceDiff empty. The subtraction
            // below reads the still-raw oldPrice text. If that text does not parse, price is
            // already reformatted, oldPrice stays raw and priceDiff stays empty.
            if (!oldPrice.equals("")) {
                // oldPrice is replaced by the rounded difference to the current price
                this.oldPrice = String.format("%.0f", Float.parseFloat(this.oldPrice) - numericPrice);
                // Worked example: oldPrice "14000" with price 12500.6 gives 1499.4, stored as
                // "1499" and shown as "1.499". A lower old price gives a negative value such as
                // "-500".
                priceDiff = String.format(Locale.US, "%,d", Long.parseLong(this.oldPrice)).replace(",", ".");

            }


        } catch (NumberFormatException e) {
        }

    }

    @Override
    public String getAreaId() {
        return areaId;
    }

    public String getCategory() {
        return category;
    }

    public String getCc() {
        return cc;
    }

    public String getEdition() {
        return edition;
    }

    public String getGreen() {
        return green;
    }

    @Override
    public String getItemType() {
        return itemType;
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

    public String getMileage() {
        return mileage;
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

    public String getOldPrice() {
        return oldPrice;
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

    public String getSpotmechanic() {
        return spotmechanic;
    }

    public String getTaxfree() {
        return taxfree;
    }

    @Override
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public void setGreen(String green) {
        this.green = green;
    }

    @Override
    public void setItemType(String itemType) {
        this.itemType = itemType;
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

    public void setMileage(String mileage) {
        this.mileage = mileage;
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

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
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

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceDiff(String priceDiff) {
        this.priceDiff = priceDiff;
    }

    public void setRegistrationYear(String registrationYear) {
        this.registrationYear = registrationYear;
    }

    public void setSpotmechanic(String spotmechanic) {
        this.spotmechanic = spotmechanic;
    }

    public void setTaxfree(String taxfree) {
        this.taxfree = taxfree;
    }
}
