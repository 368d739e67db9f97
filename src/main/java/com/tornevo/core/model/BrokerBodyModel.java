/*
 * A broker and item body that starts empty and is filled through setters before use.
 */
package com.tornevo.core.model;

public class BrokerBodyModel {
    private String brokerId;
    private String brokerName;
    /**
     * brokerType has a getter but no setter, so the class's own methods never give it a value.
     */
    private String brokerType;
    private String itemId;
    private String itemType;

    /**
     * All fields start null here; setters fill them one by one.
     */
    public BrokerBodyModel() {
    }

    public String getBrokerId() {
        return brokerId;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public String getBrokerType() {
        return brokerType;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }
}
