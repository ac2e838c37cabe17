/*
 * Holds one character's name, price and image as strings. The class has getters only and never
 * assigns the fields itself.
 */
package com.evnelin.regalosfreeapp.models;

public class PersonajesBean {

    private String nombre;
    private String precio;
    private String imagen;

    public String getNombre() {
        return nombre;
    }

    public String getPrecio() {
        return precio;
    }

    public String getImagen() {
        return imagen;
    }
}
