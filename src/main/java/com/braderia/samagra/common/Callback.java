/*
 * Generic single-method interface that takes one value of type T and returns nothing, so a caller
 * can hand over an action to run later.
 */
package com.braderia.samagra.common;

public interface Callback<T>{
    void execute(T t);
}
