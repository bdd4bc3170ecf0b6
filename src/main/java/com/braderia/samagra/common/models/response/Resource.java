/*
 * Serializable media item with id, title, description, type, relative thumbnail and content paths,
 * and an integer status. The two URL getters turn the stored relative paths into full URLs by
 * prefixing Constants.FILE_URL. Only the status has a setter.
 */
package com.braderia.samagra.common.models.response;

import com.braderia.samagra.common.Constants;

import java.io.Serializable;

public class Resource implements Serializable {
    private int id;
    private String content_title;
    private String content_description;
    private String content_thump_url;
    private String content_url;
    private String content_type;
    private int addToRLStatus;

    /**
     * The parameter order differs from the field order: content_type comes fourth, before the
     * thumbnail and content paths, so positional callers must pass them in that order.
     */
    public Resource(int id, String content_title, String content_description, String content_type, String content_thump_url, String content_url, int addToRLStatus) {
        this.id = id;
        this.content_title = content_title;
        this.content_description = content_description;
        this.content_thump_url = content_thump_url;
        this.content_url = content_url;
        this.content_type = content_type;
        this.addToRLStatus = addToRLStatus;
    }

    public int getId() {
        return id;
    }

    public String getContentTitle() {
        return content_title;
    }

    public String getContentDescription() {
        return content_description;
    }

    public String getContentType() {
        return content_type;
    }

    public String getContentThumpUrl() {
        // Plain concatenation: if the stored path is null, the result is FILE_URL followed by the
        // text 'null'.
        return Constants.FILE_URL + content_thump_url;
    }

    public String getContentUrl() {
        return Constants.FILE_URL + content_url;
    }

    public void setAddToRLStatus(int addToRLStatus) {
        this.addToRLStatus = addToRLStatus;
    }

    public int getAddToRLStatus() {
        return addToRLStatus;
    }
}
