/*
 * A chat participant in the form chatkit's user type expects, fixed at construction.
 */
package com.tornevo.core.model;

import com.stfalcon.chatkit.commons.models.IUser;

public class ChatUser implements IUser {
    private String id;
    private String name;
    private String avatar;

    public ChatUser(String id, String name, String avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        // Returned as given; AdapterFolderCourseChatModel builds each user with an empty avatar
        // string.
        return avatar;
    }
}
