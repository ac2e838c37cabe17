/*
 * Receives the character item whose redeem button was tapped in the list.
 */
package com.evnelin.regalosfreeapp.view;

import com.evnelin.regalosfreeapp.models.PersonajesBean;

public interface RedimirListener {
    void redimir(PersonajesBean personajesBean);
}
