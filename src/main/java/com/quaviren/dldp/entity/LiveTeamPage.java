/*
 * Plain data holder with nine Strings, four ints, a StoreApplyInfo reference and two nested beans
 * that each hold the same fourteen show_ Strings. Every member is a private field reached through
 * its own get/set pair, with no logic, validation or copying, so a getter returns exactly the
 * reference or number its setter last stored. Only the implicit no-argument constructor exists, so
 * a new instance starts with null Strings and objects and zero ints until its setters run. The
 * field and accessor names keep their snake_case spelling, so any binding that matches by name
 * depends on those exact spellings.
 */
package com.quaviren.dldp.entity;

public class LiveTeamPage {
    /**
     * All nine Strings start as null and no getter substitutes an empty value, so a caller that
     * reads one before it is set gets null and must check for it.
     */
    private String page_title;
    private String page_image;
    private String download;
    private String image;
    private String url;
    private String agreement;
    private String bak;
    private String status_text;
    private String phone;
    /**
     * require_field and required_field are two independent fields of two separate nested types.
     * Setting one leaves the other null or unchanged, so code that reads one of them must fill
     * that same one.
     */
    private RequireFieldBean require_field;
    /**
     * Held by reference: getApply_info returns the very object passed to setApply_info, so changes
     * made through it are seen by anything else holding it.
     */
    private StoreApplyInfo apply_info;
    /**
     * The four ints are set to 0 explicitly, which is also Java's default. On a fresh instance
     * getOpen_pay, getHas_phone, getStatus and getApply_status all return 0, so a reader cannot
     * tell an explicit 0 from a value that was never set.
     */
    private int open_pay = 0;
    private int has_phone = 0;
    /**
     * status and apply_status are separate numbers, and status_text is a separate String. Nothing
     * here derives one from another, so calling setStatus(1) leaves getStatus_text returning
     * whatever was stored before.
     */
    private int status = 0;
    private int apply_status = 0;
    private RequiredFieldBean required_field;

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the RequiredFieldBean field, which is not the RequireFieldBean returned by
     * getRequire_field further down; the two getters never read the same field.
     */
    public RequiredFieldBean getRequired_field() {
        return required_field;
    }

    public void setRequired_field(RequiredFieldBean required_field) {
        this.required_field = required_field;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public int getHas_phone() {
        return has_phone;
    }

    public void setHas_phone(int has_phone) {
        this.has_phone = has_phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBak() {
        return bak;
    }

    public void setBak(String bak) {
        this.bak = bak;
    }

    public StoreApplyInfo getApply_info() {
        return apply_info;
    }

    public void setApply_info(StoreApplyInfo apply_info) {
        this.apply_info = apply_info;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getApply_status() {
        return apply_status;
    }

    public void setApply_status(int apply_status) {
        this.apply_status = apply_status;
    }

    /**
     * The agreement accessors sit between getStatus and setStatus, but that pair still reads and
     * writes the single int status.
     */
    public int getStatus() {
        return status;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public String getPage_image() {
        return page_image;
    }

    public void setPage_image(String page_image) {
        this.page_image = page_image;
    }

    /**
     * Returns the RequireFieldBean held in require_field; it is filled only through
     * setRequire_field, never through setRequired_field.
     */
    public RequireFieldBean getRequire_field() {
        return require_field;
    }

    public void setRequire_field(RequireFieldBean require_field) {
        this.require_field = require_field;
    }

    public int getOpen_pay() {
        return open_pay;
    }

    public void setOpen_pay(int open_pay) {
        this.open_pay = open_pay;
    }


    /**
     * Holds fourteen show_ values as Strings rather than booleans, so whatever on/off meaning they
     * carry is decided by the code that reads them, and any value never set stays null. Its fields
     * and accessors match RequireFieldBean member for member, but the two types have no common
     * supertype here, so an instance of one cannot be passed where the other is expected.
     */
    public static class RequiredFieldBean {
        private String show_phone;
        private String show_user_name;
        private String show_address;
        private String show_bank_card;
        private String show_id_card;
        private String show_id_card_pic;
        private String show_store_name;
        private String show_store_location;
        private String show_store_category;
        private String show_license_code;
        private String show_license_pic;
        private String show_bank_user;
        private String show_bank;
        private String show_open_bank;

        /**
         * Like every getter in this bean, returns the stored String with no default, so an unset
         * value comes back as null.
         */
        public String getShow_phone() {
            return show_phone;
        }

        public void setShow_phone(String show_phone) {
            this.show_phone = show_phone;
        }

        public String getShow_user_name() {
            return show_user_name;
        }

        public void setShow_user_name(String show_user_name) {
            this.show_user_name = show_user_name;
        }

        public String getShow_address() {
            return show_address;
        }

        public void setShow_address(String show_address) {
            this.show_address = show_address;
        }

        public String getShow_bank_card() {
            return show_bank_card;
        }

        public void setShow_bank_card(String show_bank_card) {
            this.show_bank_card = show_bank_card;
        }

        public String getShow_id_card() {
            return show_id_card;
        }

        public void setShow_id_card(String show_id_card) {
            this.show_id_card = show_id_card;
        }

        public String getShow_id_card_pic() {
            return show_id_card_pic;
        }

        public void setShow_id_card_pic(String show_id_card_pic) {
            this.show_id_card_pic = show_id_card_pic;
        }

        public String getShow_store_name() {
            return show_store_name;
        }

        public void setShow_store_name(String show_store_name) {
            this.show_store_name = show_store_name;
        }

        public String getShow_store_location() {
            return show_store_location;
        }

        public void setShow_store_location(String show_store_location) {
            this.show_store_location = show_store_location;
        }

        public String getShow_store_category() {
            return show_store_category;
        }

        public void setShow_store_category(String show_store_category) {
            this.show_store_category = show_store_category;
        }

        public String getShow_license_code() {
            return show_license_code;
        }

        public void setShow_license_code(String show_license_code) {
            this.show_license_code = show_license_code;
        }

        public String getShow_license_pic() {
            return show_license_pic;
        }

        public void setShow_license_pic(String show_license_pic) {
            this.show_license_pic = show_license_pic;
        }

        public String getShow_bank_user() {
            return show_bank_user;
        }

        public void setShow_bank_user(String show_bank_user) {
            this.show_bank_user = show_bank_user;
        }

        public String getShow_bank() {
            return show_bank;
        }

        public void setShow_bank(String show_bank) {
            this.show_bank = show_bank;
        }

        public String getShow_open_bank() {
            return show_open_bank;
        }

        /**
         * Like every setter here, overwrites without checking, so passing null clears the stored
         * value.
         */
        public void setShow_open_bank(String show_open_bank) {
            this.show_open_bank = show_open_bank;
        }
    }

    /**
     * Same fourteen String fields as RequiredFieldBean, and it is the type of the outer
     * require_field. Editing the members of one bean does not change the other, so if both should
     * accept the same values, both must be edited.
     */
    public static class RequireFieldBean {
        private String show_phone;
        private String show_user_name;
        private String show_address;
        private String show_bank_card;
        private String show_id_card;
        private String show_id_card_pic;
        private String show_store_name;
        private String show_store_location;
        private String show_store_category;
        private String show_license_code;
        private String show_license_pic;
        private String show_bank_user;
        private String show_bank;
        private String show_open_bank;

        /**
         * Returns the stored String unchanged; null when setShow_phone was never called.
         */
        public String getShow_phone() {
            return show_phone;
        }

        public void setShow_phone(String show_phone) {
            this.show_phone = show_phone;
        }

        public String getShow_user_name() {
            return show_user_name;
        }

        public void setShow_user_name(String show_user_name) {
            this.show_user_name = show_user_name;
        }

        public String getShow_address() {
            return show_address;
        }

        public void setShow_address(String show_address) {
            this.show_address = show_address;
        }

        public String getShow_bank_card() {
            return show_bank_card;
        }

        public void setShow_bank_card(String show_bank_card) {
            this.show_bank_card = show_bank_card;
        }

        public String getShow_id_card() {
            return show_id_card;
        }

        public void setShow_id_card(String show_id_card) {
            this.show_id_card = show_id_card;
        }

        public String getShow_id_card_pic() {
            return show_id_card_pic;
        }

        public void setShow_id_card_pic(String show_id_card_pic) {
            this.show_id_card_pic = show_id_card_pic;
        }

        public String getShow_store_name() {
            return show_store_name;
        }

        public void setShow_store_name(String show_store_name) {
            this.show_store_name = show_store_name;
        }

        public String getShow_store_location() {
            return show_store_location;
        }

        public void setShow_store_location(String show_store_location) {
            this.show_store_location = show_store_location;
        }

        public String getShow_store_category() {
            return show_store_category;
        }

        public void setShow_store_category(String show_store_category) {
            this.show_store_category = show_store_category;
        }

        public String getShow_license_code() {
            return show_license_code;
        }

        public void setShow_license_code(String show_license_code) {
            this.show_license_code = show_license_code;
        }

        public String getShow_license_pic() {
            return show_license_pic;
        }

        public void setShow_license_pic(String show_license_pic) {
            this.show_license_pic = show_license_pic;
        }

        public String getShow_bank_user() {
            return show_bank_user;
        }

        public void setShow_bank_user(String show_bank_user) {
            this.show_bank_user = show_bank_user;
        }

        public String getShow_bank() {
            return show_bank;
        }

        public void setShow_bank(String show_bank) {
            this.show_bank = show_bank;
        }

        public String getShow_open_bank() {
            return show_open_bank;
        }

        /**
         * Last setter of this bean; it replaces the value with no check, so null is stored as
         * given.
         */
        public void setShow_open_bank(String show_open_bank) {
            this.show_open_bank = show_open_bank;
        }
    }
}
