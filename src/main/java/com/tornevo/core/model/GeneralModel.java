/*
 * User profile record: id, username, name, email, phone, password, state, district, aadharImage
 * and aadharStatus, five info fields and a blank flag. Every field is private with a getter only,
 * so values stay null or default unless filled reflectively.
 */
package com.tornevo.core.model;

public class GeneralModel {
    private String aadharImage;
    /**
     * A boxed Integer, so it can be null; assigning a null result to an int, as in int s =
     * getAadharStatus(), throws NullPointerException.
     */
    private Integer aadharStatus;
    private String district;
    private String email;
    private String id;
    private String infoOne;
    private String infoThree;
    private String infoTwo;
    private String infofive;
    private String infofour;
    private String name;
    private String password;
    private String phone;
    private String state;
    private String username;
    /**
     * A primitive boolean, so isBlank returns false whenever the value was never set.
     */
    private boolean blank;

    public String getAadharImage() {
        return aadharImage;
    }

    public Integer getAadharStatus() {
        return aadharStatus;
    }

    public String getDistrict() {
        return district;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getInfoOne() {
        return infoOne;
    }

    public String getInfoThree() {
        return infoThree;
    }

    public String getInfoTwo() {
        return infoTwo;
    }

    public String getInfofive() {
        return infofive;
    }

    public String getInfofour() {
        return infofour;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getState() {
        return state;
    }

    public String getUsername() {
        return username;
    }

    public boolean isBlank() {
        return blank;
    }
}
