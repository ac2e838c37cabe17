/*
 * Relative backend paths used as constants in ApiData annotations.
 */
package com.evnelin.regalosfreeapp.commons.services;

public class EndPoints {

    /**
     * Without a leading slash, each path is appended to the base URL's path instead of replacing
     * it.
     */
    public static final String LISTA_ITEMS_PERSONAJES = "Data/getListPersonajes";
    public static final String INSERT_USER = "Usuario/registro";
    public static final String LOGIN = "Usuario/login";
    public static final String GET_DATA_USER = "Usuario/getDataUser";
    public static final String GET_CLAVE = "Usuario/clave";
    public static final String SAVE_MONEDAS = "Usuario/saveMonedas";
    public static final String UPDATE_PERFIL = "Usuario/updatePerfil";
    public static final String LISTA_ITEMS_DIAMANTES = "Data/getDiamantes";
    public static final String OBTENER_PREMIO = "Premios/redimirPremio";

}
