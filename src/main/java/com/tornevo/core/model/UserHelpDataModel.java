/*
 * One help request: user name, date and time, chosen reason, issue text, a photo string and the
 * response. All are Strings with no parsing or checks, and any of them may be null.
 */
package com.tornevo.core.model;

public class UserHelpDataModel {
    private String dateTime;
    private String issue;
    private String photo;
    private String reasonSelect;
    private String response;
    private String userName;

    public String getDateTime() {
        return dateTime;
    }

    public String getIssue() {
        return issue;
    }

    public String getPhoto() {
        return photo;
    }

    public String getReasonSelect() {
        return reasonSelect;
    }

    public String getResponse() {
        return response;
    }

    public String getUserName() {
        return userName;
    }
}
