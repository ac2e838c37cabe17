/*
 * Mutable profile record in which every value is kept as a String, puntos included, so any numeric
 * use needs parsing by the caller.
 */
package com.evnelin.regalosfreeapp.models;

public class UserBean {

    private String username;
    private String mensaje;
    private String idGame;
    private String puntos;
    /**
     * Unlike the other fields, this name is capitalised; setNickRealJuego writes to it without
     * this because its parameter differs only in case.
     */
    private String NickRealJuego;
    private String region;

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public String getPuntos() {
        return puntos;
    }

    public String getNickRealJuego() {
        return NickRealJuego;
    }

    public String getRegion() {
        return region;
    }

    public String getUsername() {
        return username;
    }

    public String getIdGame() {
        return idGame;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setIdGame(String idGame) {
        this.idGame = idGame;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setPuntos(String puntos) {
        this.puntos = puntos;
    }

    public void setNickRealJuego(String nickRealJuego) {
        NickRealJuego = nickRealJuego;
    }
}
