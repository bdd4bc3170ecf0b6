/*
 * Gson-bound response that groups resources by kind. The JSON arrays 'videos', 'audio', 'images',
 * 'docs' and 'inter' each become a list of Resource, and 'adminResourcedata' becomes a list of
 * AdminResourceList.
 */
package com.braderia.samagra.common.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResourceResponse extends BaseResponse {
    /**
     * None of these fields is initialized, so each getter returns null, not an empty list, when
     * its key is missing.
     */
    @SerializedName("videos")
    private ArrayList<Resource> videoList;
    @SerializedName("audio")
    private ArrayList<Resource> audioList;
    @SerializedName("images")
    private ArrayList<Resource> imagesList;
    @SerializedName("docs")
    private ArrayList<Resource> docsList;
    @SerializedName("inter")
    private ArrayList<Resource> interList;
    @SerializedName("adminResourcedata")
    private ArrayList<AdminResourceList> adminResourceLists;

    public ArrayList<Resource> getVideoList() {
        return videoList;
    }

    public ArrayList<Resource> getAudioList() {
        return audioList;
    }

    public ArrayList<Resource> getImagesList() {
        return imagesList;
    }

    public ArrayList<Resource> getDocsList() {
        return docsList;
    }

    public ArrayList<Resource> getInterList() {
        return interList;
    }

    public ArrayList<AdminResourceList> getAdminResourceLists() {
        return adminResourceLists;
    }
}
