/*
 * Callback that a category card uses to report which category was tapped.
 */
package com.evnelin.regalosfreeapp.ui.home;

import com.evnelin.regalosfreeapp.models.TiendaCategoriasBean;

public interface HomeListener {
    void home(TiendaCategoriasBean item);
}
