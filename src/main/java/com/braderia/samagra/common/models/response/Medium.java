/*
 * Id-and-name pair fixed at construction; TextBookFragment puts one with id 0 first in its list as
 * the prompt.
 */
package com.braderia.samagra.common.models.response;

import java.io.Serializable;

public class Medium implements Serializable {
    private int id;
    private String name;

    public Medium(int id, String name) {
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
