package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** The payment QR code that post/create_qr_code makes for an order: the order's name and amount, and the code's content. */
public class CreateQRCodeResponseModel {
    private String name;
    private String amount;
    @SerializedName("image_content")
    private String imageContent;

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getImageContent() {
        return imageContent;
    }
}
