/*
 * Read-only holder of three strings for one prize entry: image, prize and price; nothing in the
 * class assigns them.
 */
package com.evnelin.regalosfreeapp.models;

public class DiamantesBean {

    private String imagen;
    private String premio;
    private String precio;

    public String getPremio() {
        return premio;
    }

    public String getImagen() {
        return imagen;
    }

    public String getPrecio() {
        return precio;
    }
}
