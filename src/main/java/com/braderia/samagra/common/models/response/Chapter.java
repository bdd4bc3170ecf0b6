/*
 * Id-and-chapter-name pair fixed at construction; Serializable so it can be put in a Bundle or
 * Intent.
 */
package com.braderia.samagra.common.models.response;

import java.io.Serializable;

public class Chapter implements Serializable {
    private int id;
    private String chapter_name;

    public Chapter(int id, String chapter_name) {
        this.id = id;
        this.chapter_name = chapter_name;
    }

    public int getId() {
        return id;
    }

    public String getChapterName() {
        return chapter_name;
    }
}
