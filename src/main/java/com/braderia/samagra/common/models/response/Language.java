/*
 * Id-and-name pair fixed at construction; unlike the other models here it is not Serializable.
 */
package com.braderia.samagra.common.models.response;

public class Language {
    private int id;
    private String name;

    public Language(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
