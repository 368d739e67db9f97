// Stand-in for ChatKit (com.stfalcon.chatkit), which the registry doesn't serve: who wrote a message.
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
