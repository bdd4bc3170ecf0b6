/*
 * Serializable chapter entry with an id, a name, PDF and thumbnail paths, and a boxed Double size
 * that is null when absent. Both URL getters return Constants.FILE_URL joined to the stored path,
 * and each call also prints that URL to standard output.
 */
package com.braderia.samagra.common.models.response;

import com.braderia.samagra.common.Constants;

import java.io.Serializable;

public class TextBook implements Serializable {
    private int id;
    private String chapter_name;
    private String chapter_pdf_url;
    private String chapter_thumb_url;
    private Double size;

    public int getId() {
        return id;
    }

    public String getContent_title() {
        return chapter_name;
    }

    public String getChapter_pdf_url() {
        System.out.println("Alex: " + Constants.FILE_URL + chapter_pdf_url);
        return Constants.FILE_URL + chapter_pdf_url;
    }

    public String getChapter_thumb_url() {
        System.out.println("Alex: " + Constants.FILE_URL + chapter_thumb_url);
        return Constants.FILE_URL + chapter_thumb_url;
    }

    public Double getSize() {
        return size;
    }

}
