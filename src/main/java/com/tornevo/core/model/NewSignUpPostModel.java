/*
 * Carries sign-up form values, namely contact details, password, location, college, gender,
 * height, weight and dob, as strings set once by the constructor, with no getters.
 */
package com.tornevo.core.model;

public class NewSignUpPostModel {
    private String email;
    private String password;
    private String phone;
    private String name;
    private String state;
    private String city;
    private String college;
    private String gender;
    private String height;
    private String weight;
    private String dob;

    /**
     * Takes eleven String parameters in a row, so the compiler cannot catch a swapped pair; call
     * sites must keep the email, password, phone, name, state, city, college, gender, height,
     * weight, dob order.
     */
    public NewSignUpPostModel(String email, String password, String phone, String name, String state, String city, String college, String gender, String height, String weight, String dob) {
        this.email = email;
        this.password = password;
        this.phone = phone;
        this.name = name;
        this.state = state;
        this.city = city;
        this.college = college;
        this.gender = gender;
        this.height = height;
        this.weight = weight;
        this.dob = dob;
    }
}
