/*
 * Serializable pair of an id and a content string, both fixed by the constructor and read back
 * only through two getters.
 */
package com.braderia.samagra.common.models.response;

import java.io.Serializable;

public class TeacherPlanLo implements Serializable {
    private int id;
    private String content;

    public TeacherPlanLo(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
