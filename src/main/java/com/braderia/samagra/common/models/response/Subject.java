/*
 * Serializable pair of a subject's numeric id and its name, both set once by the constructor and
 * read back only through two getters.
 */
package com.braderia.samagra.common.models.response;

import java.io.Serializable;

public class Subject implements Serializable {
    private int id;
    private String subject_name;

    public Subject(int id, String subject_name) {
        this.id = id;
        this.subject_name = subject_name;
    }

    public int getId() {
        return id;
    }

    public String getSubjectName() {
        return subject_name;
    }
}
