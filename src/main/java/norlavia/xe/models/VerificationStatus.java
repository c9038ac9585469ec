/*
 * Holds one contact of the user, either a phone number or an e-mail, with its kind and
 * verification state. UserManager builds these from account JSON and keeps them ordered in its
 * phone, e-mail and deleted lists. phoneForVerification starts as "". In the shown parsing it is
 * set only for pending landlines.
 */
package norlavia.xe.models;

public class VerificationStatus {


    public enum Type {
        CELL_PHONE, LOCAL_PHONE, EMAIL
    }

    /**
     * PLACEHOLDER entries have an empty contact and sit at the end of UserManager's phone and
     * e-mail lists. USER_LOGIN_EMAIL marks the profile e-mail, which UserManager keeps at index 0.
     */
    public enum VerificationStatusEnum {
        VERIFIED, UNVERIFIED, USER_LOGIN_EMAIL, PLACEHOLDER, DELETED_INITIAL, DELETED_ACTIVATED
    }

    String phoneNumberOrEmail;
    VerificationStatusEnum phoneStatus;
    Type type;
    String phoneForVerification;

    public VerificationStatus(String phoneNumberOrEmail, VerificationStatusEnum phoneStatus, Type type) {

        this.phoneNumberOrEmail = phoneNumberOrEmail;

        this.phoneStatus = phoneStatus;

        this.type = type;

        this.phoneForVerification = "";
    }

    public String getPhoneForVerification() {
        return phoneForVerification;
    }

    public String getPhoneNumberOrEmail() {
        return phoneNumberOrEmail;
    }

    public VerificationStatusEnum getPhoneStatus() {
        return phoneStatus;
    }

    public Type getType() {
        return type;
    }

    public boolean isEmail() {

        return false;
    }

    public boolean isPhone() {

        return true;
    }

    public void setPhoneForVerification(String phoneForVerification) {
        this.phoneForVerification = phoneForVerification;
    }

    public void setPhoneNumberOrEmail(String phoneNumberOrEmail) {
        this.phoneNumberOrEmail = phoneNumberOrEmail;
    }

    public void setPhoneStatus(VerificationStatusEnum phoneStatus) {
        this.phoneStatus = phoneStatus;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
