/*
 * Holds an owner's profile and contact details as strings, filled in one step by the constructor
 * and then readable and replaceable field by field. The only processing happens in the
 * constructor, which strips every slash from both phone numbers. The setters store what they are
 * given unchanged, so a number set later keeps its slashes.
 */
package norlavia.xe.bins;

public class Owner {
    /**
     * The fields are package-private, so classes in this package can read or write them directly,
     * bypassing the accessors and their rules.
     */
    String address;
    String area;
    String category;
    String city;
    String companyName;
    String country;
    String desc;
    String doy;
    String domainName;
    String email;
    String logo;
    String name;
    String occupation;
    String phone;
    String phone3;
    String service;
    String subcategory;
    String title;
    String username;
    String uuid;
    String web;
    String zipCode;

    /**
     * Arguments are positional and in a different order from the fields: the list starts with
     * zipCode, uuid and email and ends with phone, doy and desc. A caller that swaps two adjacent
     * strings still compiles but stores them in the wrong fields.
     */
    public  Owner(String zipCode, String uuid, String email, String category, String address, String name, String occupation, String companyName,
                  String service, String username, String subcategory, String logo, String title, String country, String domainName, String area,
                  String web, String city, String phone3, String phone, String doy, String desc){
        this.zipCode = zipCode;
        this.uuid = uuid;
        this.email = email;
        this.category = category;
        this.address = address;
        this.name = name;
        this.occupation = occupation;
        this.companyName = companyName;
        this.service = service;
        this.username = username;
        this.subcategory  = subcategory;
        this.logo = logo;
        this.title = title;
        this.country = country;
        this.domainName = domainName;
        this.area = area;
        this.web = web;
        this.city = city;
        // phone3 and phone must be non-null, since replaceAll is called on them. It removes every
        // slash, so "12/34/56" becomes "123456". The other arguments are stored as passed, null
        // included.
        this.phone3 = phone3.replaceAll("/","");
        this.phone = phone.replaceAll("/","");
        this.doy = doy;
        this.desc = desc;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getCategory() {
        return category;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCountry() {
        return country;
    }

    public String getDesc() {
        return desc;
    }

    public String getDomainName() {
        return domainName;
    }

    public String getDoy() {
        return doy;
    }

    public String getEmail() {
        return email;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getOccupation() {
        return occupation;
    }

    /**
     * Returns the number as last stored. It is slash-free if it came through the constructor and
     * raw if it was set later through setPhone.
     */
    public String getPhone() {
        return phone;
    }

    public String getPhone3() {
        return phone3;
    }

    public String getService() {
        return service;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWeb() {
        return web;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setDoy(String doy) {
        this.doy = doy;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setPhone(String phone) {
        // Stores the value as given, so slashes are kept here, unlike in the constructor;
        // setPhone3 behaves the same way.
        this.phone = phone;
    }

    public void setPhone3(String phone3) {
        this.phone3 = phone3;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
