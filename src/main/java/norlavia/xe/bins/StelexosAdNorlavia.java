/*
 * Holds one listing ad on top of what AdNorlavia stores: make and model (each also as a tag and a
 * system value), registration year, category, edition, prices and owner contact data. The
 * constructor passes the JSON, assets, publication, title, URL and system id to the superclass and
 * copies every other argument into fields, some of them inherited. It then turns the numeric price
 * into display text. When an old price is given, that field is replaced by the drop from old to
 * new price, and the same drop is also kept, grouped, in priceDiff. The accessors only read or
 * overwrite fields and never reformat.
 */
package norlavia.xe.bins;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

public class StelexosAdNorlavia extends AdNorlavia {

    @Override
    public String getAreaId() {
        return areaId;
    }

    @Override
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    @Override
    public String getOwnerEmailAddress() {
        return ownerEmailAddress;
    }

    @Override
    public void setOwnerEmailAddress(String ownerEmailAddress) {
        this.ownerEmailAddress = ownerEmailAddress;
    }


    String registrationYear;
    String category;
    /**
     * Stays empty when no old price was given or when either price fails to parse.
     */
    String priceDiff="";
    String edition;
    String model,modelTag,modelSys,makeSys,make,makeTag;

    @Override
    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getMakeTag() {
        return makeTag;
    }

    public void setMakeTag(String makeTag) {
        this.makeTag = makeTag;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModelTag() {
        return modelTag;
    }

    public void setModelTag(String modelTag) {
        this.modelTag = modelTag;
    }

    public String getModelSys() {
        return modelSys;
    }

    public void setModelSys(String modelSys) {
        this.modelSys = modelSys;
    }

    public String getMakeSys() {
        return makeSys;
    }

    public void setMakeSys(String makeSys) {
        this.makeSys = makeSys;
    }

    @Override
    public String getItemType() {
        return itemType;
    }

    public StelexosAdNorlavia(JSONObject jsonObject, ArrayList<Asset> assets, PublicationNorlavia pub,String adTitle,String adUrl,String systemId,String itemSystemType,String registrationYear,String category,String itemType,String edition,String make, String makeTag,String model,String modelTag,String modelSys,String makeSys,String price,String oldPrice,String ownerPhone,String ownerMail,String ownerTypTag,String ownerEmailAddress,String ownerLogo,String ownerGID,String areaId) {
        super(jsonObject,assets,pub,adTitle,adUrl,systemId);
        this.registrationYear = registrationYear;
        this.category = category;
        this.itemType = itemType;
        this.itemSystemType = itemSystemType;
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
        this.ownerGroupId = ownerGID;
        this.areaId = areaId;
        // Example: price "12500.4" parses to 12500.4, "%.0f" rounds it to "12500", and grouping
        // gives "12,500" and then "12.500". Any NumberFormatException is swallowed. An unparsable
        // price stays as passed and priceDiff stays empty. If only the old price fails, price is
        // already formatted while oldPrice keeps its raw text.
        try {
            float priceFlt = Float.parseFloat(price);
            this.price = String.format("%.0f",priceFlt);
            // "%,d" groups with the US locale's comma, whatever the device locale is, and
            // replacing ',' gives dots.
            this.price = String.format(Locale.US, "%,d",Long.parseLong(this.price)).replace(",",".");
            // An empty old price means there is no earlier price. The difference is taken against
            // the unrounded float: old "13000" minus 12500.4 gives 499.6, which is stored as "500"
            // in both oldPrice and priceDiff. A lower old price gives a negative result, e.g.
            // 11500 against 12500 becomes "-1.000".
            if(!oldPrice.equals("")) {
                float oldPriceFlt = Float.parseFloat(this.oldPrice);
                this.oldPrice = String.format("%.0f", oldPriceFlt - priceFlt);
                priceDiff = String.format(Locale.US, "%,d", Long.parseLong(this.oldPrice)).replace(",", ".");
            }
        }catch(NumberFormatException e){

        }
    }

    public String getOldPrice() {
        return oldPrice;
    }

    /**
     * Stores the value as given and does not recompute priceDiff, so after this call the two
     * fields can disagree.
     */
    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Unlike the constructor, this applies no formatting, so getPrice returns exactly the text
     * passed here.
     */
    public void setPrice(String price) {
        this.price = price;
    }



    /**
     * After construction these hold display text rather than raw numbers: price is dot-grouped,
     * and oldPrice holds the price drop.
     */
    String price,oldPrice;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getRegistrationYear() {
        return registrationYear;
    }

    public void setRegistrationYear(String registrationYear) {
        this.registrationYear = registrationYear;
    }
    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }



    @Override
    public String getOwnerPhone() {
        return ownerPhone;
    }

    @Override
    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    @Override
    public String getOwnerMail() {
        return ownerMail;
    }

    @Override
    public void setOwnerMail(String ownerMail) {
        this.ownerMail = ownerMail;
    }


    @Override
    public String getOwnerTypTag() {
        return ownerTypTag;
    }

    @Override
    public void setOwnerTypTag(String ownerTypTag) {
        this.ownerTypTag = ownerTypTag;
    }

    public String getPriceDiff() {
        return priceDiff;
    }

    public void setPriceDiff(String priceDiff) {
        this.priceDiff = priceDiff;
    }

    @Override
    public String getOwnerGroupId() {
        return ownerGroupId;
    }

    @Override
    public void setOwnerGroupId(String ownerGroupId) {
        this.ownerGroupId = ownerGroupId;
    }
}
