// Stand-in for Request (com.tonyodev.fetch2), which the registry doesn't serve: what to download
// (the URL), where to (the file) and the group it belongs to.
package com.tonyodev.fetch2;

public class Request {
    private final String url;
    private final String file;
    private final int id;
    private int groupId;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
        this.id = (url + "|" + file).hashCode();
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public String toString() {
        return "Request(id=" + id + ", url=" + url + ", file=" + file + ", group=" + groupId + ")";
    }
}
