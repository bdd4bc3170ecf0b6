/*
 * Serializable pair of a topic's numeric id and its name, both set once by the constructor and
 * read back only through two getters.
 */
package com.braderia.samagra.common.models.response;

import java.io.Serializable;

public class Topic implements Serializable {
    private int id;
    private String topic_name;

    public Topic(int id, String topic_name) {
        this.id = id;
        this.topic_name = topic_name;
    }

    public int getId() {
        return id;
    }

    public String getTopicName() {
        return topic_name;
    }
}
