/*
 * A chat room's id and name, read through getRoom_id and getRoom_name.
 */
package com.tornevo.core.model;

public class FolderCourseChatRoomModel {
    private String room_id;
    private String room_name;

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_name() {
        return room_name;
    }
}
