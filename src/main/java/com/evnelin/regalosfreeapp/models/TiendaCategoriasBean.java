/*
 * Mutable pair of a category URL and a category name, set together by the constructor and
 * changeable one at a time through the setters.
 */
package com.evnelin.regalosfreeapp.models;

public class TiendaCategoriasBean {

    private String urlCategoria;
    private String nameCategoria;

    public TiendaCategoriasBean(String urlCategoria, String nameCategoria) {
        this.urlCategoria = urlCategoria;
        this.nameCategoria = nameCategoria;
    }

    public String getUrlCategoria() {
        return urlCategoria;
    }

    public void setUrlCategoria(String urlCategoria) {
        this.urlCategoria = urlCategoria;
    }

    public String getNameCategoria() {
        return nameCategoria;
    }

    public void setNameCategoria(String nameCategoria) {
        this.nameCategoria = nameCategoria;
    }
}
