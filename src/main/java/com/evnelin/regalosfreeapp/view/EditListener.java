/*
 * Contract for returning an edited name and region to a caller.
 */
package com.evnelin.regalosfreeapp.view;

public interface EditListener {
    void update(String name, String region);
}
